// Stand-in for the trinea common library's screen helper.
package cn.trinea.android.common.util;

import android.content.Context;

public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
