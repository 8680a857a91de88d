/*
 * Tests the shop page: the header text taken from intent extras, the goods list with paging,
 * filtering by category, sorting by price, and the collect button both signed out and signed in.
 * The second test toggles the collect state twice against the server. It then stops the server to
 * check that a failed toggle closes its dialog, and restarts the server in finally so later tests
 * still have it.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GoodsEntity;
import com.obveria.server.StubServer;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MerchantDetailsActivityTest extends AppTest {
	/**
	 * These are the extras a shop list passes to this page. Each test starts from a copy, so
	 * anything put on its intent stays out of this shared one.
	 */
	private static final Intent SHOP = new Intent().putExtra("shop_id", "1").putExtra("shop_name", "鲜果超市")
			.putExtra("shop_address", "朝阳区建国路88号").putExtra("open_time", "08:00-22:00").putExtra("long_me", "4.9km");

	private static String text(MerchantDetailsActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Tab t's button is the t-th child of the first child. Its dropdown is child 1 + t, whose
	 * first child is the option list, and father is the position clicked in it.
	 */
	private static void tab(ExpandTabView etv, int t, int father) {
		((ViewGroup) etv.getChildAt(0)).getChildAt(t).performClick();
		((ListView) ((ExpandView<?>) etv.getChildAt(1 + t)).getChildAt(0)).performItemClick(null, father, father);
	}

	private static int icon(View v) {
		// The resource id the background was made from tells which collect icon is showing.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	@Test
	public void shopGoodsByCategoryAndSort() {
		ActivityController<MerchantDetailsActivity> screen = launch(MerchantDetailsActivity.class, new Intent(SHOP));
		MerchantDetailsActivity a = screen.get();
		assertEquals("鲜果超市", text(a, R.id.shop_name));
		assertEquals("08:00-22:00", text(a, R.id.open_time));
		assertEquals("4.9km", text(a, R.id.item_index_shop_distance));
		PullToRefreshListView p = (PullToRefreshListView) a.findViewById(R.id.detauks_list_refresh_listview);
		ListView list = p.getRefreshableView();
		// The third child of the pull-to-refresh view is the footer text used for load-more
		// messages.
		TextView footer = (TextView) p.getChildAt(2);
		ExpandTabView etv = (ExpandTabView) a.findViewById(R.id.head_tab);
		ListView cates = (ListView) ((ExpandView<?>) etv.getChildAt(1)).getChildAt(0);
		// Both the goods and the category options load asynchronously, and both must be in before
		// the tabs are used.
		waitFor(() -> list.getCount() == 4 && cates.getCount() == 3);
		swipeToEnd(list);
		waitFor(() -> footer.getText().toString().equals("没有更多数据了")); // page 2 is empty

		tab(etv, 0, 2); // 乳品
		waitFor(() -> list.getCount() == 2);
		assertEquals("纯牛奶12盒", ((GoodsEntity) list.getItemAtPosition(0)).getGoods_name());
		tab(etv, 1, 2); // 价格最低
		// Sorting changes the first row, so the test waits on that row's name rather than on the
		// count.
		waitFor(() -> ((GoodsEntity) list.getItemAtPosition(0)).getGoods_name().equals("进口牛奶1L"));
		list.performItemClick(null, 0, 0);
		assertEquals("进口牛奶1L", started(a).getStringExtra("title"));

		View collect = a.findViewById(R.id.window_head_right_image_two);
		collect.performClick();
		// Signed out, the collect button opens the login screen instead of collecting.
		assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
		assertEquals("请登录后操作", ShadowToast.getTextOfLatestToast());
		login();
		screen.pause().resume(); // back from the login screen: the user's collection shows
		waitFor(() -> icon(collect) == R.drawable.collcet_sel);
	}

	@Test
	public void collectToggles() throws Exception {
		login();
		MerchantDetailsActivity a = start(MerchantDetailsActivity.class, new Intent(SHOP));
		View collect = a.findViewById(R.id.window_head_right_image_two);
		waitFor(() -> icon(collect) == R.drawable.collcet_sel); // collected in the seed
		collect.performClick();
		waitFor(() -> icon(collect) == R.drawable.collcet_no);
		collect.performClick();
		waitFor(() -> icon(collect) == R.drawable.collcet_sel);

		StubServer.stop(); // no network: the toggle fails and the page is usable again
		try {
			collect.performClick();
			// The loading dialog shows at once, before the request fails.
			assertTrue(ShadowDialog.getLatestDialog().isShowing());
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		} finally {
			// Restarting here keeps the server up for later tests even if an assertion above
			// fails.
			startServer();
		}
	}
}
