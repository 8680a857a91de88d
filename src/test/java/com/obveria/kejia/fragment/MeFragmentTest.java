/*
 * Two tests open tab 4 of TabMainActivity. Logged out, the name field shows the not-logged-in
 * text, and the orders entry starts LoginActivity. Logged in, the name, VIP mark, balance, points
 * and favourite counts are checked. The entries then start MyOrderActivity with status "5" and
 * MyInfoActivity.
 */
package com.obveria.kejia.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.MyInfoActivity;
import com.obveria.kejia.activity.MyOrderActivity;

import org.junit.Test;

/** The me tab, logged out and logged in. */
public class MeFragmentTest extends AppTest {

	/**
	 * Throws ClassCastException if the view with this id is not a TextView.
	 */
	private static String text(TabMainActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void loggedOutLeadsToLogin() {
		TabMainActivity a = start(TabMainActivity.class, null);
		TabMainActivityTest.tab(a, 4);
		assertEquals("您还未登录", text(a, R.id.me_user_name_textview));
		a.findViewById(R.id.me_order_layout).performClick();
		assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
	}

	@Test
	public void loggedInShowsTheAccount() {
		login();
		TabMainActivity a = start(TabMainActivity.class, null);
		TabMainActivityTest.tab(a, 4);
		assertEquals("小明", text(a, R.id.me_user_name_textview));
		assertEquals(View.VISIBLE, a.findViewById(R.id.me_vip).getVisibility());
		// The name is asserted at once, but the balance only after waiting for a reply. The counts
		// below are checked without waiting, so they must be in place once the balance is.
		waitFor(() -> text(a, R.id.me_balance).equals("余额：￥200.00"));
		assertEquals("500", text(a, R.id.pay_point));
		assertEquals("2", text(a, R.id.goods_collect));
		assertEquals("1", text(a, R.id.shop_collect));
		a.findViewById(R.id.top_menu_4).performClick();
		Intent orders = started(a);
		assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
		assertEquals("5", orders.getStringExtra("status"));
		a.findViewById(R.id.me_top_layout).performClick();
		assertEquals(MyInfoActivity.class.getName(), started(a).getComponent().getClassName());
	}
}
