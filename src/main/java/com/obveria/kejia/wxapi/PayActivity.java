package com.obveria.kejia.wxapi;

import android.app.Activity;

/**
 * WeChat-pay helper that SubmitOrderActivity creates; its payments go through the Ping++ screen,
 * so it holds nothing.
 */
public class PayActivity {
	/**
	 * Nothing is kept from activity; creating one has no effect.
	 */
	public PayActivity(Activity activity) {
	}
}
