/*
 * Picture-handling fragment whose camera path is the external storage root, the same path
 * BasePictureActivity returns.
 */
package com.obveria.kejia.base;

import android.os.Environment;

import cn.zcx.android.widget.activity.PictureHandlerFragment;

public class BasePictureFragment extends PictureHandlerFragment {
	@Override
	protected String getCameraAbsolutePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				.toString();
	}
}
