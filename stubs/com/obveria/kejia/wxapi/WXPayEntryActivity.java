// Stand-in for the Ping++ payment screen: answers "cancel" ("fail" for an unreadable charge), "success" only after a test's setNextSuccess(true).
package com.obveria.kejia.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;

public class WXPayEntryActivity extends Activity {
	private static boolean nextSuccess;

	public static void setNextSuccess(boolean success) {
		nextSuccess = success;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Unlike Ping++, no payment channel opens and nothing is charged before pay_result is set.
		boolean success = nextSuccess;
		nextSuccess = false;
		String result = success ? "success" : "cancel";
		try {
			if (JSON.parseObject(getIntent().getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")) == null)
				result = "fail";
		} catch (RuntimeException e) {
			result = "fail";
		}
		Intent data = new Intent();
		data.putExtra("pay_result", result);
		data.putExtra("error_msg", "fail".equals(result) ? "invalid_charge" : "");
		data.putExtra("extra_msg", "");
		setResult(RESULT_OK, data);
		finish();
	}
}
