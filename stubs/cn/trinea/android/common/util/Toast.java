// Stand-in for the trinea common library's Toast helper.
package cn.trinea.android.common.util;

import android.content.Context;

public class Toast {

	public static void show(Context context, CharSequence text) {
		android.widget.Toast.makeText(context, text, android.widget.Toast.LENGTH_SHORT).show();
	}
}
