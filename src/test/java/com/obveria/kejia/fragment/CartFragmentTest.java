/*
 * Attaches a CartFragment to a bare FragmentActivity and checks the URL its WebView loads first.
 * It then calls the object the fragment registered as the page's "android" interface, as the page
 * script would, and checks which screen each call starts and with which extras. Logging in alone
 * is not enough: the test calls onResume by hand and then expects the URL with the user id. The
 * same host checks from ChargWebViewActivityTest then run on this WebView and on CartActivity's.
 */
package com.obveria.kejia.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.activity.CartActivity;
import com.obveria.kejia.activity.ChargWebViewActivityTest;
import com.obveria.kejia.activity.GoodsDetailsWebActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.SubmitOrderActivity;

import org.junit.Test;

public class CartFragmentTest extends AppTest {
	/**
	 * Before login the URL ends at "u_id=" with no id; once login() has run, the test expects this
	 * text with "1" appended.
	 */
	static final String CART = "https://mall.example/action/ac_order/shopping_cart_change?u_id=";

	@Test
	public void cartPageCallsAndReload() {
		FragmentActivity host = start(FragmentActivity.class, null);
		CartFragment cart = new CartFragment();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, cart).commit();
		// commit only queues the transaction; running it now is what makes cart.getView() below
		// non-null.
		host.getSupportFragmentManager().executePendingTransactions();
		WebView web = (WebView) cart.getView().findViewById(R.id.activity_webview);
		assertEquals(CART, shadowOf(web).getLastLoadedUrl());
		// The cast fails unless the fragment registered a CartFragment.androidinterface under the
		// name "android".
		CartFragment.androidinterface page = (CartFragment.androidinterface) shadowOf(web).getJavascriptInterface("android");

		page.openLogin();
		assertEquals(LoginActivity.class.getName(), started(host).getComponent().getClassName());
		login();
		// Called directly: the reload with the id is expected from resuming, not from login()
		// itself.
		cart.onResume();
		assertEquals(CART + "1", shadowOf(web).getLastLoadedUrl());

		// Of the nine arguments the test ties only the first to total_money and the fifth to
		// goods_id.
		page.openSubmitOrder("25.60", "0.00", "http://127.0.0.1:8630/page/list?goods_list=1:2", "红富士苹果 ×2", "1:2", "0.01", "1", "1", "1");
		Intent buy = started(host);
		assertEquals(SubmitOrderActivity.class.getName(), buy.getComponent().getClassName());
		assertEquals("1:2", buy.getStringExtra("goods_id"));
		assertEquals("25.60", buy.getStringExtra("total_money"));

		page.openGoods("红富士苹果", "http://127.0.0.1:8630/page/goods?goods_id=1", "");
		Intent goods = started(host);
		assertEquals(GoodsDetailsWebActivity.class.getName(), goods.getComponent().getClassName());
		assertEquals("http://127.0.0.1:8630/page/goods?goods_id=1", goods.getStringExtra("message_url"));

		ChargWebViewActivityTest.keepsToItsHost(host, web);
		CartActivity c = start(CartActivity.class, null); // the cart page as an activity
		WebView activityWeb = (WebView) c.findViewById(R.id.activity_webview);
		// CartActivity loads the URL with the id at once, because login() already ran earlier in
		// this test.
		assertEquals(CART + "1", shadowOf(activityWeb).getLastLoadedUrl());
		ChargWebViewActivityTest.keepsToItsHost(c, activityWeb);
	}
}
