/*
 * Follows an order after submission. The success screen's buttons lead to the tab screen or the
 * order page. The order page's JavaScript interface reloads the page only after a successful
 * payment. Its review path posts a review, after which the order has nothing left to review.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.alipay.sdk.pay.demo.AlipayActivity;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.fragment.TabMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderOkActivityTest extends AppTest {
	/**
	 * The details page must load exactly this order URL.
	 */
	static final String ORDER = "http://127.0.0.1:8630/page/order?order_id=1";

	@Test
	public void orderPageThenReview() {
		login();
		OrderOkActivity ok = start(OrderOkActivity.class, new Intent().putExtra("url", ORDER).putExtra("money", "25.60").putExtra("jifen", "0").putExtra("pay_type_w", "0"));
		ok.findViewById(R.id.takeout_shop_btn).performClick();
		Intent tabs = started(ok);
		assertEquals(TabMainActivity.class.getName(), tabs.getComponent().getClassName());
		// The shop button returns to the main screen at tab 0.
		assertEquals("0", tabs.getStringExtra("tab_index"));
		ok.findViewById(R.id.takeout_bill_btn).performClick();
		OrderDetailsWebActivity d = start(OrderDetailsWebActivity.class, started(ok));
		WebView web = (WebView) d.findViewById(R.id.activity_webview);
		assertEquals(ORDER, shadowOf(web).getLastLoadedUrl());
		// The page's JavaScript reaches the app through the object registered as
		// android_orderdetails, and the test calls its methods directly.
		OrderDetailsWebActivity.androidinterface js = (OrderDetailsWebActivity.androidinterface) shadowOf(web).getJavascriptInterface("android_orderdetails");

		// unpaid: the page stays; paid: it reloads
		web.loadUrl("about:blank");
		js.openPay("1", "1", "25.60");
		// Running the queued main-thread work lets the unpaid attempt finish before the test
		// checks that nothing reloaded.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
		// Makes the next payment report success.
		AlipayActivity.setNextSuccess(true);
		js.openPay("1", "1", "25.60");
		waitFor(() -> ORDER.equals(shadowOf(web).getLastLoadedUrl()));

		js.openEvaluate("1");
		EvaluateListActivity list = start(EvaluateListActivity.class, started(d));
		ListView lv = (ListView) list.findViewById(R.id.evaluate_list);
		waitFor(() -> lv.getAdapter().getCount() == 1);
		lv.performItemClick(null, 0, 0);
		EvaluateActivity e = start(EvaluateActivity.class, started(list));
		e.findViewById(R.id.window_head_right_image_one).performClick();
		// A review with no text is refused with a toast.
		assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
		((EditText) e.findViewById(R.id.dish_review_pingjia)).setText("很甜");
		e.findViewById(R.id.window_head_right_image_one).performClick();
		waitFor(e::isFinishing);
		assertEquals("评论成功", ShadowToast.getTextOfLatestToast());

		// After the review, opening the list for order 1 again must show nothing left to review.
		EvaluateListActivity again = start(EvaluateListActivity.class, new Intent().putExtra("orderId", "1"));
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(0, ((ListView) again.findViewById(R.id.evaluate_list)).getAdapter().getCount());
	}
}
