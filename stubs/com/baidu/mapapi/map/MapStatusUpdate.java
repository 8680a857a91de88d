// Stand-in for the Baidu map SDK: a change of the map's view, which the stand-in map does not draw.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
