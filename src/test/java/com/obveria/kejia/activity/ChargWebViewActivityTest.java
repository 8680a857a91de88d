/*
 * Exercises the three web pay screens through the JavaScript bridge each registers as android. A
 * page call to zhifucard makes the screen start a payment activity carrying a JSON charge; the
 * test runs WXPayEntryActivity on that intent, told in advance whether to succeed, and hands its
 * result back to the calling screen. pay and next chain these steps and return the intent the
 * screen starts after a paid charge. Further tests check that each page loads over https and keeps
 * links on its own host, and that back walks the page history before finishing.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The recharge, one-yuan and shake pages pay through the Ping++ stand-in. */
public class ChargWebViewActivityTest extends AppTest {
	private static Object js(Activity a, String url) {
		WebView web = (WebView) a.findViewById(R.id.activity_webview);
		// The screen appends the logged-in user's id, 1 after login, to its page address before
		// loading it.
		assertEquals(url + "?u_id=1", shadowOf(web).getLastLoadedUrl());
		return shadowOf(web).getJavascriptInterface("android");
	}

	private static Intent next(Activity a) {
		// The screen starts its next activity only after its own work completes, so the test polls
		// before taking the intent.
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return started(a);
	}

	/** Waits for the charge the page's call made, pays it (or not) and returns what the screen starts next. */
	private Intent pay(Activity a, boolean success, int amount) {
		Intent charge = next(a);
		// The charge amount is in hundredths: the third zhifucard argument, e.g. "100", is
		// expected as 10000, and "1" as 100.
		assertEquals(amount, JSON.parseObject(charge.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getIntValue("amount"));
		// Set before the pay activity is built, since it decides the result that activity finishes
		// with.
		WXPayEntryActivity.setNextSuccess(success);
		Activity p = Robolectric.buildActivity(WXPayEntryActivity.class, charge).setup().get();
		// Delivers the pay activity's result code and data to the calling screen as
		// onActivityResult would see them.
		shadowOf(a).receiveResult(charge, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
		// A refused payment starts nothing further, so there is no intent to wait for.
		if (!success) return null;
		return next(a);
	}

	@Test
	public void rechargeCancelledThenPaid() {
		login();
		ChargWebViewActivity a = start(ChargWebViewActivity.class, null);
		ChargWebViewActivity.androidinterface page = (ChargWebViewActivity.androidinterface) js(a, ChargWebViewActivity.WEB_URL);
		page.zhifucard("alipay", "1", "100", "100");
		pay(a, false, 10000);
		// The cancelled payment is reported in a dialog with the pay-cancel text.
		assertEquals(a.getString(R.string.pay_cancel), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		page.zhifucard("alipay", "1", "100", "100");
		Intent done = pay(a, true, 10000);
		assertEquals("2", ShopApplication.UserPF.readGoodsNum());
		FourInfoActivity f = start(FourInfoActivity.class, done);
		// The success screen shows the amount taken from the intent the recharge screen started.
		assertEquals("成功充值100元", ((TextView) f.findViewById(R.id.money)).getText().toString());
	}

	@Test
	public void oneYuanPaid() {
		login();
		OneGoodsActivity a = start(OneGoodsActivity.class, null);
		((OneGoodsActivity.androidinterface) js(a, OneGoodsActivity.WEB_URL)).zhifucard("wx", "1", "1", "3");
		// A paid one-yuan order goes to the result screen, not the info screen the other two pages
		// use.
		assertEquals(OneGoodsResultActivity.class.getName(), pay(a, true, 100).getComponent().getClassName());
		assertEquals("1", ShopApplication.UserPF.readShopNum());
	}

	@Test
	public void shakePaid() {
		login();
		YyWebViewactivity a = start(YyWebViewactivity.class, null);
		((YyWebViewactivity.androidinterface) js(a, YyWebViewactivity.WEB_URL)).zhifucard("alipay", "1", "2", "5");
		Intent done = pay(a, true, 200);
		assertEquals(FourInfoActivity.class.getName(), done.getComponent().getClassName());
		// The fourth zhifucard argument, "5", comes back as the saleprice extra.
		assertEquals("5", done.getStringExtra("saleprice"));
	}

	/** A link on the page's own host opens in the page; one to another host goes to the system, away from the page's bridge. */
	public static void keepsToItsHost(Activity a, WebView web) {
		WebViewClient client = shadowOf(web).getWebViewClient();
		// False means the WebView loads the link itself; the same page address with an extra
		// parameter stays on its host.
		assertFalse(client.shouldOverrideUrlLoading(web, shadowOf(web).getLastLoadedUrl() + "&p=2"));
		// True means the screen took the link, here by starting an intent for the foreign address.
		assertTrue(client.shouldOverrideUrlLoading(web, "https://other.example/pay"));
		assertEquals("https://other.example/pay", started(a).getDataString());
	}

	@Test
	public void pagesOverHttpsKeepToTheirHost() {
		// No login here; the checks need only the loaded address and the WebViewClient.
		for (Activity a : new Activity[] {start(ChargWebViewActivity.class, null), start(OneGoodsActivity.class, null), start(YyWebViewactivity.class, null)}) {
			WebView web = (WebView) a.findViewById(R.id.activity_webview);
			assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://"));
			keepsToItsHost(a, web);
		}
	}

	private static void key(Activity a, int code) {
		// Sent as a down/up pair so the screen sees a whole key press whichever half it handles.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
	}

	@Test
	public void backGoesBackInThePageFirstAndOtherKeysPass() {
		for (Activity a : new Activity[] {start(ChargWebViewActivity.class, null), start(YyWebViewactivity.class, null)}) {
			WebView web = (WebView) a.findViewById(R.id.activity_webview);
			// Two history entries let the WebView go back, so the first back steps back in the
			// page and the second, with nothing behind, finishes the screen.
			shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
			shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl() + "&p=2"); // a link followed in the page
			key(a, KeyEvent.KEYCODE_BACK);
			assertFalse(a.isFinishing());
			key(a, KeyEvent.KEYCODE_BACK);
			assertTrue(a.isFinishing());
		}
		// A key other than back is not consumed, so onKeyDown returns false.
		assertFalse(start(OneGoodsActivity.class, null).onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
	}
}
