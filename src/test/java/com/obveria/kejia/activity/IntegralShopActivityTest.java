/*
 * Walks a logged-in user through the points mall: the gift list and balance, a refresh, an order
 * placed directly through AppAction, then the exchange-record and points-log screens the header
 * buttons open. The order is placed before those two screens start, since each one checks the row
 * the order adds.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;

/** The points mall, points log and exchange records. */
public class IntegralShopActivityTest extends AppTest {

	/**
	 * Pull-to-refresh widgets wrap the real ListView, and this unwraps it.
	 */
	private static ListView list(Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void mallPointsAndRecords() {
		login();
		IntegralShopActivity shop = start(IntegralShopActivity.class, null);
		ListView gifts = list(shop, R.id.gift_center_list_refresh_listview);
		// The test waits on child count, not item count, so that the rows are laid out and their
		// views can be read.
		waitFor(() -> gifts.getChildCount() == 3);
		assertEquals("我的积分:500", text(shop.getWindow().getDecorView(), R.id.my_scroll_text));
		assertEquals("可兑换", text(gifts.getChildAt(0), R.id.gift_item_right));
		// With a balance of 500, the first gift shows as exchangeable and the third as
		// unaffordable.
		assertEquals("积分不足", text(gifts.getChildAt(2), R.id.gift_item_right));
		pullDown(gifts);
		long pulled = System.currentTimeMillis();
		// A refresh is given a full second, and the count staying at 3 shows that reloading
		// replaces rows rather than appending them.
		waitFor(() -> System.currentTimeMillis() - pulled > 1000);
		assertEquals(3, gifts.getCount());

		// A one-slot array lets the callback set a flag that the lambda below can read. Only
		// onResponseSuccess is overridden, so if the request fails, done stays false.
		boolean[] done = new boolean[1];
		AppAction.getInstance().postMallorder(shop, "1", "2", "1", "小明", "13800000000", "100", new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				done[0] = true;
			}
		});
		waitFor(() -> done[0]);

		shop.findViewById(R.id.my_scroll_right).performClick();
		ListView orders = list(start(ExchangeRecordActivity.class, started(shop)), R.id.convert_list_refresh_listview);
		waitFor(() -> orders.getChildCount() == 1);
		assertEquals("环保购物袋", text(orders.getChildAt(0), R.id.exchange_name));
		shop.findViewById(R.id.my_scroll_left).performClick();
		ListView points = list(start(PointListActivity.class, started(shop)), R.id.point_list_refresh_listview);
		waitFor(() -> points.getChildCount() == 2);
		// The newest log row is the -100 that matches the 100 passed with the order above.
		assertEquals("-100", text(points.getChildAt(0), R.id.point_record_point));
	}
}
