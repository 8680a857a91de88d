// Stand-in for the Baidu location SDK: one fix of the device.
package com.baidu.location;

public class BDLocation {
	private final double latitude, longitude;
	private final String addr;
	private final float radius;

	BDLocation(double latitude, double longitude, String addr, float radius) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.addr = addr;
		this.radius = radius;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public String getAddrStr() {
		return addr;
	}

	public float getRadius() {
		return radius;
	}
}
