/*
 * Checks the goods detail web screen and the JavaScript bridge it registers as
 * android_goodsdetails: each bridge call starts its own screen with extras taken from the call's
 * arguments. The page address gets the logged-in user's id appended, the share button sends the
 * title and that address through a chooser, and returning from the cart started by the page
 * reopens the same goods address. Link handling reuses the host check from the pay page tests.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;

import org.junit.Test;

public class GoodsDetailsWebActivityTest extends AppTest {
	/**
	 * A goods page on the local server; it already has a query, so the user id is appended with &
	 * rather than the ?u_id=1 the pay pages get.
	 */
	static final String GOODS = "http://127.0.0.1:8630/page/goods?goods_id=1";

	static WebView web(android.app.Activity a) {
		return (WebView) a.findViewById(R.id.activity_webview);
	}

	@Test
	public void pageCallsOpenTheirScreens() {
		login();
		GoodsDetailsWebActivity a = start(GoodsDetailsWebActivity.class, new Intent().putExtra("message_url", GOODS).putExtra("title", "红富士苹果")); // as the goods lists send it
		assertEquals(GOODS + "&u_id=1", shadowOf(web(a)).getLastLoadedUrl());
		ChargWebViewActivityTest.keepsToItsHost(a, web(a));
		GoodsDetailsWebActivity.androidinterface js = (GoodsDetailsWebActivity.androidinterface) shadowOf(web(a)).getJavascriptInterface("android_goodsdetails");

		// The first argument arrives as total_money and the fifth as goods_id.
		js.openBuy("12.80", "0.00", "http://127.0.0.1:8630/page/list?goods_list=1:1", "红富士苹果 ×1", "1:1", "0.01", "1", "1", "1");
		Intent buy = started(a);
		assertEquals(SubmitOrderActivity.class.getName(), buy.getComponent().getClassName());
		assertEquals("1:1", buy.getStringExtra("goods_id"));
		assertEquals("12.80", buy.getStringExtra("total_money"));
		assertEquals("1", buy.getStringExtra("type1"));

		// The first argument becomes shop_id.
		js.openMerchantDetails("1", "", "鲜果超市", "朝阳区建国路88号");
		Intent shop = started(a);
		assertEquals(MerchantDetailsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("1", shop.getStringExtra("shop_id"));

		js.openLogin();
		assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());

		a.findViewById(R.id.window_head_right_image_one).performClick();
		Intent share = started(a);
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		// The share text is the title, a space and the loaded address including the user id.
		assertEquals("红富士苹果 " + GOODS + "&u_id=1", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

		js.openCartFrament();
		Intent cart = started(a);
		assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
		// back from the cart returns to the same goods page
		CartActivity c = start(CartActivity.class, cart);
		// Back is sent to the cart directly; the cart then starts the goods page again with an
		// intent whose address is checked below.
		c.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		GoodsDetailsWebActivity back = start(GoodsDetailsWebActivity.class, started(c));
		assertEquals(GOODS + "&u_id=1", shadowOf(web(back)).getLastLoadedUrl());
	}
}
