/*
 * Tests order submission for a logged-in user. open() launches the submit screen with the extras a
 * goods page passes and waits for the saved address to show. Each test then picks a payment
 * method, taps confirm and follows the screen that starts. Cash on delivery goes straight to the
 * success screen. An online payment first spends the balance and sends only the rest as a charge,
 * whose result pay() feeds back.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.app.ShopApplication.UserPF;
import com.obveria.kejia.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class SubmitOrderActivityTest extends AppTest {
	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The screen as the goods page's openBuy opens it for n of goods 1 (12.80 each). */
	private SubmitOrderActivity open(int n, String total) {
		// The goods string is id:count, so open(2, "25.60") orders two of goods 1 at 2 × 12.80.
		return open("1:" + n, total, "1");
	}

	/**
	 * Set by open(), so that a test can pause and resume the screen around a child screen.
	 */
	private ActivityController<SubmitOrderActivity> screen;

	/**
	 * The same goods string fills the list, index and id extras. The wait relies on login having
	 * saved the address that the screen shows.
	 */
	private SubmitOrderActivity open(String goods, String total, String type1) {
		login();
		screen = launch(SubmitOrderActivity.class, new Intent().putExtra("total_money", total).putExtra("freight_price", "0.00")
				.putExtra("goods_list_message_url", "http://127.0.0.1:8630/page/list?goods_list=" + goods).putExtra("goods_list_index", goods)
				.putExtra("goods_id", goods).putExtra("integral_ratio", "0.01").putExtra("micro_time", "1").putExtra("type", "1").putExtra("type1", type1));
		SubmitOrderActivity a = screen.get();
		waitFor(() -> text(a, R.id.address_text).equals("北京市朝阳区建国路88号2号楼501"));
		return a;
	}

	private Intent waitStarted(Activity a) {
		// The next screen starts only after the server replies, so the test polls with peek, which
		// leaves the intent for started() to take.
		waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		return started(a);
	}

	/** Runs the Ping++ stand-in on the charge the screen sent and hands its result back. */
	private void pay(Activity a, Intent charge) {
		// Runs the payment screen fully on the charge intent, then hands its result code and data
		// to the submit screen as a returning child screen would.
		Activity p = Robolectric.buildActivity(WXPayEntryActivity.class, charge).setup().get();
		shadowOf(a).receiveResult(charge, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
	}

	@Test
	public void cashOnDeliveryWithRemark() {
		SubmitOrderActivity a = open(2, "25.60");
		// nothing saved (as for a user with no default address at login): the screen keeps the address it shows
		UserPF.saveAddressId("");
		UserPF.saveAddressSel("");
		UserPF.saveAddressName("");
		UserPF.saveAddressPhone("");
		a.findViewById(R.id.remark).performClick();
		// The screen is paused before the input screen opens and resumed after its result, and the
		// address check after resume depends on this order.
		screen.pause();
		Intent edit = started(a);
		InputTextActivity in = start(InputTextActivity.class, edit);
		((EditText) in.findViewById(R.id.input_text_editext)).setText("放门口");
		// Three characters typed against a limit of 100.
		assertEquals("3/100", text(in, R.id.input_size_textview));
		in.findViewById(R.id.window_head_right_image_one).performClick();
		// The input screen's result is delivered while the submit screen is paused, before resume.
		shadowOf(a).receiveResult(edit, shadowOf(in).getResultCode(), shadowOf(in).getResultIntent());
		screen.resume();
		assertEquals("放门口", text(a, R.id.remark_text));
		assertEquals("北京市朝阳区建国路88号2号楼501", text(a, R.id.address_text));

		a.findViewById(R.id.arrive_rb).performClick();
		a.findViewById(R.id.sure_btn).performClick();
		Intent ok = waitStarted(a);
		assertEquals(OrderOkActivity.class.getName(), ok.getComponent().getClassName());
		// Cash on delivery reports pay type 0.
		assertEquals("0", ok.getStringExtra("pay_type_w"));

		MyOrderActivity list = start(MyOrderActivity.class, new Intent().putExtra("status", "2"));
		ListView lv = ((com.pullrefresh.ui.PullToRefreshListView) list.findViewById(R.id.my_order_refresh_listview)).getRefreshableView();
		waitFor(() -> lv.getAdapter().getCount() == 1);
		assertEquals("合计：￥25.60", ((TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.price)).getText().toString());
	}

	@Test
	public void onlinePayBeyondBalance() {
		SubmitOrderActivity a = open(20, "256.00");
		// the balance of 200 goes first; 56 is left to pay online
		assertEquals("200.00", text(a, R.id.play_balbance));
		// The amount left shows with one decimal, 56.0, the same figure later passed as money.
		assertEquals("56.0", text(a, R.id.total_money));
		a.findViewById(R.id.sure_btn).performClick();
		Intent charge = waitStarted(a);
		// The charge amount is in cents, so 56.0 becomes 5600.
		assertEquals(5600, JSON.parseObject(charge.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE")).getIntValue("amount"));

		pay(a, charge);
		// Without success set, the payment comes back cancelled and the screen shows the cancel
		// message.
		assertEquals(a.getString(R.string.pay_cancel), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		WXPayEntryActivity.setNextSuccess(true);
		// The same charge is replayed after success is set.
		pay(a, charge);
		Intent ok = started(a);
		assertEquals(OrderOkActivity.class.getName(), ok.getComponent().getClassName());
		assertEquals("56.0", ok.getStringExtra("money"));
	}

	@Test
	public void groupBuyOrder() {
		// Goods 3, one unit, with type1 2 for a group buy.
		SubmitOrderActivity a = open("3:1", "9.90", "2");
		a.findViewById(R.id.arrive_rb).performClick();
		a.findViewById(R.id.sure_btn).performClick();
		Intent ok = waitStarted(a);
		assertEquals(OrderOkActivity.class.getName(), ok.getComponent().getClassName());
		// The new order's page carries order_id=2.
		assertTrue(ok.getStringExtra("url").endsWith("/page/order?order_id=2"));
	}
}
