// Stand-in for the Baidu location SDK: the device's fix is a setting (setFix); start()/requestLocation() hand it to the listeners on the main looper.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private static double lat = 39.9150, lng = 116.4040;
	private static String addr = "北京市东城区王府井大街";
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private boolean started;

	public static void setFix(double latitude, double longitude, String address) {
		lat = latitude;
		lng = longitude;
		addr = address;
	}

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	/**
	 * Ignored here: unlike the Baidu SDK, a scan span brings no repeated fixes, and each start()
	 * or requestLocation() posts just one.
	 */
	public void setLocOption(LocationClientOption option) {
	}

	public boolean isStarted() {
		return started;
	}

	public void start() {
		started = true;
		requestLocation();
	}

	public void stop() {
		started = false;
	}

	public void requestLocation() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners))
					if (started)
						l.onReceiveLocation(new BDLocation(lat, lng, addr, 30f));
			}
		});
	}
}
