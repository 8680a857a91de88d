/*
 * Opens the distribution web page through WebViewActivity for the stored user.
 */
package com.obveria.kejia.activity;

import android.os.Bundle;

import com.obveria.kejia.app.ShopApplication;

/**
 * 功能:分销页面(SendFragment 的 oneurl)
 */
public class AllDistributionViewactivity extends WebViewActivity {

	public static final String ONE_URL = "http://shop.example/phone_web/yy_psy/yp_psy";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras go in before super.onCreate, which reads them; u_id carries the stored user id.
		getIntent().putExtra(URL, ONE_URL + "?u_id=" + ShopApplication.UserPF.readUserId());
		getIntent().putExtra(WEB_TITLE, "分销");
		super.onCreate(savedInstanceState);
	}
}
