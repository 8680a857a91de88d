/*
 * Keeps one shared progress dialog in a static field. Showing a new dialog first dismisses the old
 * one, and dismissing always clears the field, even when dismiss throws.
 */
package com.obveria.kejia.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局共用的加载对话框：同一时间只显示一个。
 */
public class PRogDialog {
	private static ProgressDialog dialog;

	public static void showProgressDialog(Context context, String msg) {
		ProgressDialogDismiss();
		dialog = new ProgressDialog(context);
		dialog.setMessage(msg);
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void ProgressDialogDismiss() {
		if (dialog != null) {
			try {
				dialog.dismiss();
			} catch (RuntimeException e) {
				// 所属界面已关闭
			}
			dialog = null;
		}
	}
}
