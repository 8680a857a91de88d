// Stand-in for the Baidu map SDK: draws nothing, keeps the markers; tests reach them with getMarkers() and performMarkerClick(Marker).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	private final List<Marker> markers = new ArrayList<Marker>();
	private OnMarkerClickListener markerListener;

	BaiduMap() {
	}

	public void setMapStatus(MapStatusUpdate update) {
	}

	public void animateMapStatus(MapStatusUpdate update) {
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerListener = listener;
	}

	/**
	 * Only MarkerOptions work here: any other OverlayOptions fails the cast, while the Baidu SDK
	 * also draws other kinds such as polylines and circles.
	 */
	public Overlay addOverlay(OverlayOptions options) {
		Marker m = new Marker(((MarkerOptions) options).position);
		markers.add(m);
		return m;
	}

	public void clear() {
		markers.clear();
	}

	public void setMyLocationEnabled(boolean enabled) {
	}

	public void setMyLocationData(MyLocationData data) {
	}

	public void setMyLocationConfigeration(MyLocationConfiguration config) {
	}

	public List<Marker> getMarkers() {
		return markers;
	}

	public boolean performMarkerClick(Marker marker) {
		return markerListener != null && markerListener.onMarkerClick(marker);
	}
}
