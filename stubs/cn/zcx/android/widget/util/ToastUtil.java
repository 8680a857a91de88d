// Stand-in for the zcx widget library's toast helper.
package cn.zcx.android.widget.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	public static void Show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
