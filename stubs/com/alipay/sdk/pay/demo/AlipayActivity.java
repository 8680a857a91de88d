// Stand-in for the Alipay SDK's pay screen: answers unpaid (onPayFail) unless a test called setNextSuccess(true).
package com.alipay.sdk.pay.demo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class AlipayActivity extends Activity {
	private static boolean nextSuccess;

	public static void setNextSuccess(boolean success) {
		nextSuccess = success;
	}

	public void pay(String orderId, String subject, String body, String price) {
		final boolean ok = nextSuccess;
		nextSuccess = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (ok)
					onPaySuccess(new PayResult("9000", "支付成功"));
				else
					onPayFail(new PayResult("6001", "未支付"));
			}
		});
	}

	protected void onPaySuccess(PayResult result) {
	}

	protected void onPayFail(PayResult result) {
	}
}
