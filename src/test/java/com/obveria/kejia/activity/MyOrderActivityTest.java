/*
 * Tests the order list. A tab switch reloads the list, an order row opens its web page with the
 * order's URL, and a confirmed long press deletes the order and reloads an empty list. Each load
 * is delayed and shows a dialog, so loaded() must run after every action that reloads.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MyOrderActivityTest extends AppTest {

	/** Lets the delayed list load start, then waits for its reply. */
	private static void loaded() {
		// Advances the main looper's clock 200 ms so that a load posted with a delay runs; without
		// it, the dialog check below could pass before the load starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void tabsListTapAndDelete() {
		login();
		MyOrderActivity a = start(MyOrderActivity.class, new Intent().putExtra("status", "1"));
		ListView lv = ((PullToRefreshListView) a.findViewById(R.id.my_order_refresh_listview)).getRefreshableView();
		loaded();
		// The list for status 1 starts empty, while the review tab holds the one order.
		assertEquals(0, lv.getAdapter().getCount());
		a.findViewById(R.id.my_order_type_review).performClick();
		loaded();
		assertEquals(1, lv.getAdapter().getCount());
		// The row view is built from the adapter directly, so the state text can be read without a
		// layout pass.
		TextView row = (TextView) lv.getAdapter().getView(0, null, lv).findViewById(R.id.state);
		assertEquals("待评价", row.getText().toString());

		lv.performItemClick(null, 0, 0);
		Intent page = started(a);
		assertEquals(OrderDetailsWebActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://127.0.0.1:8630/page/order?order_id=1", page.getStringExtra("message_url"));

		// The long-press listener is called directly, and the confirm dialog's positive button
		// does the delete.
		lv.getOnItemLongClickListener().onItemLongClick(lv, null, 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		loaded();
		assertEquals(0, lv.getAdapter().getCount());
	}
}
