/*
 * Gets the device location through the Baidu location client and caches the last longitude,
 * latitude and address in static fields shared by every caller. A cached fix is handed back at
 * once unless a refresh is forced. Otherwise a client is started, and the result goes to the
 * listener when the client calls back.
 */
package com.obveria.kejia.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.obveria.network.application.BaseApplication;

public class LocationUtil {
	
	/**
	 * 0.0 marks "no fix yet", so a real fix at exactly 0 longitude or latitude counts as missing
	 * and causes a new request.
	 */
	public static final double ERR = 0.0;
	private static double LNG = ERR;
	private static double LAT = ERR;
	private static String ADDRESS = "";
	
	public interface OnGetLocationLis {
		void OnSuccess(double lng, double lat, String address);
		void OnFail();
	}
	
	/**
	 * With force false and a cached fix, the cache is returned at once. Otherwise a new request
	 * updates the cache and hands lis the new fix when it comes.
	 */
	public static void getLocation(final OnGetLocationLis lis, boolean force) {
		if(!force && LNG != ERR && LAT != ERR){
			if(lis != null)
				lis.OnSuccess(LNG, LAT, ADDRESS);
		}else{
			final LocationClient locationClient = new LocationClient(BaseApplication.INSTANCE);
	        LocationClientOption option = new LocationClientOption();
	        option.setOpenGps(true);
	        option.setCoorType("bd09ll");
	        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
	        // The client is stopped after the first non-null fix, so repeat scans matter only
	        // until then.
	        option.setScanSpan(300); 		// 启动定位服务，定时发送请求
	        option.setIsNeedAddress(true);// 设置是否需要地址信息
	        
	        locationClient.setLocOption(option);
	        locationClient.registerLocationListener(new BDLocationListener() {

				@Override
				public void onReceiveLocation(BDLocation location) {
					// A null result calls OnFail and then also OnSuccess with the cached values,
					// which may still be 0.0, 0.0 and "". The client isn't stopped in this branch,
					// so a later fix still arrives here.
					if (location == null) {
						if(lis != null){
							lis.OnFail();
							lis.OnSuccess(LNG, LAT, ADDRESS);
						}
					} else {
						LNG = location.getLongitude();
						LAT = location.getLatitude();
						ADDRESS = location.getAddrStr();
						if (lis != null)
							lis.OnSuccess(LNG, LAT, ADDRESS);
						if (locationClient != null && locationClient.isStarted()) {
							locationClient.stop();
						}
					}
				}
	        	
			});
	        
	        // The client must be started before requestLocation asks it for a fix.
	        locationClient.start();
	        locationClient.requestLocation();
		}
	}
}
