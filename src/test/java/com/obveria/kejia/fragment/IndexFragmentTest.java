/*
 * Each test starts TabMainActivity with the home tab in front and reads its banner, tile grid and
 * pull-to-refresh shop list. The data comes from the local server on port 8630 that StubServer
 * controls, at a fix set through LocationClient.setFix. The first test fills the tab, pages to the
 * end, and then checks the class and extras of the screen that each tile, banner, shop and header
 * icon starts. The second moves the fix and pulls to refresh. The third taps while holding
 * StubServer's class lock. The fourth stops the server and expects the grid from data kept by an
 * earlier start.
 */
package com.obveria.kejia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.daimajia.slider.library.SliderLayout;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.activity.CaptureActivity;
import com.obveria.kejia.activity.IndexSearchShopActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.MerchantDetailsActivity;
import com.obveria.kejia.activity.NearbyListActivity;
import com.obveria.kejia.activity.ProductListActivity;
import com.obveria.kejia.activity.SpecialListActivity;
import com.obveria.kejia.activity.WebViewActivity;
import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.server.StubServer;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;

/** The home tab's header, its shops at the device's fix, and where each part leads. */
public class IndexFragmentTest extends AppTest {

	/**
	 * Used for the header icons, where only the started class is checked, not any extras.
	 */
	private static String opened(TabMainActivity a, View v) {
		v.performClick();
		return started(a).getComponent().getClassName();
	}

	/** The refreshes that the start asked for come back, each asking for the shops again. */
	private static void settle() throws InterruptedException {
		// The test uses three fixed rounds of 300 ms (at least 900 ms), because no view state
		// marks that every chained request is done. The always-true waitFor is called only for
		// what it does before checking its condition.
		for (int i = 0; i < 3; i++) {
			Thread.sleep(300);
			waitFor(() -> true);
		}
	}

	@Test
	public void homeFilledAndLeadsOn() throws Exception {
		TabMainActivity a = start(TabMainActivity.class, null);
		SliderLayout banner = (SliderLayout) a.findViewById(R.id.index_slider_img);
		GridView grid = (GridView) a.findViewById(R.id.index_type_gridview);
		PullToRefreshListView p = (PullToRefreshListView) a.findViewById(R.id.index_list_refresh_listview);
		ListView shops = p.getRefreshableView();
		// Position 0 of the shop list is a header row (see the third test), so the first shop is
		// at position 1.
		waitFor(() -> grid.getCount() == 8 && shops.getCount() == 4);
		assertEquals(2, banner.getChildCount() - 1); // two slides, then the dots
		assertEquals("鲜果超市", ((ShopItemEntity) shops.getItemAtPosition(1)).getShop_name()); // nearest to the fix
		settle();
		// Swiping to the end asks for another page. The wait passes only when the layout's third
		// child reads the no-more-data text, so that reply added no shops.
		swipeToEnd(shops);
		waitFor(() -> ((TextView) p.getChildAt(2)).getText().toString().equals("没有更多数据了"));

		// The view argument is null; tiles 0, 4 and 5 lead to three different kinds of screen.
		grid.performItemClick(null, 0, 0);
		Intent nearby = started(a);
		assertEquals(NearbyListActivity.class.getName(), nearby.getComponent().getClassName());
		assertEquals("附近商家", nearby.getStringExtra("cate_title"));
		grid.performItemClick(null, 4, 4); // the points mall, logged out
		assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
		grid.performItemClick(null, 5, 5);
		Intent products = started(a);
		assertEquals(ProductListActivity.class.getName(), products.getComponent().getClassName());
		// This tile sends cate_id "10" with cate_type "2", while the classify screen's tiles send
		// "1".
		assertEquals("10", products.getStringExtra("cate_id"));
		assertEquals("2", products.getStringExtra("cate_type"));

		a.findViewById(R.id.special_two_item_3).performClick();
		Intent special = started(a);
		assertEquals(SpecialListActivity.class.getName(), special.getComponent().getClassName());
		assertEquals("6", special.getStringExtra("special_id"));
		// Child 0 is the first slide, since the dots come last (see the count above); its page URL
		// goes in the "URL" extra.
		banner.getChildAt(0).performClick();
		Intent page = started(a);
		assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
		assertEquals("http://127.0.0.1:8630/page/banners?id=1", page.getStringExtra("URL"));
		// long_me carries the distance as display text, "4.8km", not as a number.
		shops.performItemClick(null, 1, 1);
		Intent shop = started(a);
		assertEquals(MerchantDetailsActivity.class.getName(), shop.getComponent().getClassName());
		assertEquals("1", shop.getStringExtra("shop_id"));
		assertEquals("4.8km", shop.getStringExtra("long_me"));
		assertEquals(CaptureActivity.class.getName(), opened(a, a.findViewById(R.id.window_head_left_image)));
		assertEquals(IndexSearchShopActivity.class.getName(), opened(a, a.findViewById(R.id.window_head_right_image_one)));
	}

	@Test
	public void shopsFollowANewFix() throws Exception {
		PullToRefreshListView p = (PullToRefreshListView) start(TabMainActivity.class, null)
				.findViewById(R.id.index_list_refresh_listview);
		ListView shops = p.getRefreshableView();
		waitFor(() -> shops.getCount() == 4);
		settle();
		waitFor(() -> p.getChildAt(0).getVisibility() == View.GONE); // no refresh under way
		// setFix is static, so it changes the fix for later tests too. That is why the finally
		// block restores the Beijing fix the other tests expect.
		LocationClient.setFix(31.2397, 121.4998, "上海市浦东新区陆家嘴");
		try {
			pullDown(shops);
			// getCount() > 1 is checked first so that getItemAtPosition(1) exists.
			waitFor(() -> shops.getCount() > 1 && "浦东生鲜馆".equals(((ShopItemEntity) shops.getItemAtPosition(1)).getShop_name()));
			LocationClient.setFix(31.2397, 121.4998, ""); // a fix without an address
			pullDown(shops);
			// With no address, the test only requires that the refresh ends, not any change to the
			// list.
			waitFor(() -> p.getChildAt(0).getVisibility() == View.GONE); // the refresh ends
		} finally {
			LocationClient.setFix(39.9150, 116.4040, "北京市东城区王府井大街");
		}
	}

	@Test
	public void tilesAndHeaderRowBeforeTheDataOpenNothing() {
		synchronized (StubServer.class) { // the server is busy: no reply lands before the taps
			TabMainActivity a = start(TabMainActivity.class, null);
			a.findViewById(R.id.special_item_1).performClick();
			ListView shops = ((PullToRefreshListView) a.findViewById(R.id.index_list_refresh_listview)).getRefreshableView();
			// Both taps happen before any data has arrived, and assertNull(started(a)) checks that
			// neither started a screen.
			shops.performItemClick(shops.getChildAt(0), 0, 0); // the header row
			assertNull(started(a));
		}
	}

	@Test
	public void cachedHeaderShowsWithoutTheServer() throws Exception {
		GridView grid = (GridView) start(TabMainActivity.class, null).findViewById(R.id.index_type_gridview);
		waitFor(() -> grid.getCount() == 8);
		// The first screen is ended and the server stopped, so the second start can fill the grid
		// only from what the first start kept.
		endScreens();
		StubServer.stop();
		try {
			GridView again = (GridView) start(TabMainActivity.class, null).findViewById(R.id.index_type_gridview);
			// There is no wait here: all eight tiles must be in place when start returns, not
			// after a reply.
			assertEquals(8, again.getCount());
		} finally {
			// Restarted on 8630, the port in the URLs these tests expect, so later tests find the
			// server again.
			StubServer.start(8630);
		}
	}
}
