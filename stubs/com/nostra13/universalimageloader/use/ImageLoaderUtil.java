// Stand-in for the app's Universal Image Loader options helper: memory- and disk-cached display options.
package com.nostra13.universalimageloader.use;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageLoaderUtil {

	private static final DisplayImageOptions POINTS = new DisplayImageOptions.Builder().cacheInMemory(true)
			.cacheOnDisk(true).build();

	public static DisplayImageOptions getPoints() {
		return POINTS;
	}
}
