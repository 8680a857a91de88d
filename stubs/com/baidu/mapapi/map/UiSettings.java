// Stand-in for the Baidu map SDK: the map's gesture settings (unused).
package com.baidu.mapapi.map;

public class UiSettings {
}
