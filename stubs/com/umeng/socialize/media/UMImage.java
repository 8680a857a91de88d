// Stand-in for the Umeng share SDK: the image of a share, by its address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
	public final String imageUrl;

	public UMImage(Context context, String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
