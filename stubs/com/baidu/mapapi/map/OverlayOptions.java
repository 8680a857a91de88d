// Stand-in for the Baidu map SDK: what addOverlay draws.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
