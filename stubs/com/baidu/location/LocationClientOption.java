// Stand-in for the Baidu location SDK: request options, which the stand-in device does not need.
package com.baidu.location;

public class LocationClientOption {
	public enum LocationMode {
		Hight_Accuracy, Battery_Saving, Device_Sensors
	}

	/**
	 * These setters store nothing here, unlike the real SDK's options.
	 */
	public void setOpenGps(boolean open) {
	}

	public void setCoorType(String type) {
	}

	public void setLocationMode(LocationMode mode) {
	}

	public void setScanSpan(int millis) {
	}

	public void setIsNeedAddress(boolean need) {
	}
}
