/*
 * Activity base that launches a payment screen with a charge string and shows simple alert
 * dialogs. ping builds an explicit intent to an activity inside this app's own package and starts
 * it for a result with request code 1.
 */
package com.obveria.kejia.base;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;

public class BasePingActivity extends BaseActivity{
	// ping++
		private static final int REQUEST_CODE_PAYMENT = 1;
		/**
		 * ping++ 支付
		 */
		protected void ping(String data) {
			// A null charge shows an error dialog and nothing is launched. An empty string is not
			// caught here and still launches.
			if (data == null) {
				showMsg("请求出错");
				return;
			} else {
				Intent intent = new Intent();
				String packageName = getPackageName();
				// The target class name is the app's package name plus .wxapi.WXPayEntryActivity.
				// If no such activity is declared, startActivityForResult throws
				// ActivityNotFoundException.
				ComponentName componentName = new ComponentName(packageName,
						packageName + ".wxapi.WXPayEntryActivity");
				intent.setComponent(componentName);
				intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", data);
				startActivityForResult(intent, REQUEST_CODE_PAYMENT);
			}
		}

		/**
		 * 提示对话框
		 */
		protected void showMsg(String msg) {
			if (msg == null || msg.length() == 0) {
				msg = "";
			}
			// Creates and shows a dialog, so this must run on the UI thread. The OK button has no
			// listener and just dismisses the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(msg);
			builder.setTitle("提示");
			builder.setPositiveButton("OK", null);
			builder.create().show();
		}
}
