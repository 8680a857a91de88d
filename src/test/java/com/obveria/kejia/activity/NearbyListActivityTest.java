/*
 * Tests the nearby shops list and its map. The list, ordered by distance from the location fix, is
 * checked first. The map screen it opens must then carry a marker for each listed shop, and a
 * marker's overlay opens that shop. The filter tabs narrow the list step by step before a row
 * opens the shop page with its extras. The second test stops the server after the shop list has
 * arrived, so the shops' pictures cannot load, and checks that the markers still appear.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.server.StubServer;
import com.pullrefresh.ui.PullToRefreshListView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class NearbyListActivityTest extends AppTest {
	private static String shop(ListView l, int pos) {
		return ((ShopItemEntity) l.getItemAtPosition(pos)).getShop_name();
	}

	/**
	 * Each marker keeps its ShopItemEntity under "info" in its extra info. The names are gathered
	 * as a set so they can be compared regardless of order.
	 */
	private static Set<String> marked(BaiduMap map) {
		Set<String> s = new HashSet<>();
		for (Marker m : map.getMarkers())
			s.add(((ShopItemEntity) m.getExtraInfo().get("info")).getShop_name());
		return s;
	}

	/**
	 * Opens tab t from the tab strip (child 0) and clicks position father in that tab's option
	 * list, which is held in child 1 + t.
	 */
	private static void tab(ExpandTabView etv, int t, int father) {
		((ViewGroup) etv.getChildAt(0)).getChildAt(t).performClick();
		((ListView) ((ExpandView<?>) etv.getChildAt(1 + t)).getChildAt(0)).performItemClick(null, father, father);
	}

	@Test
	public void shopsNearTheFixOnListAndMap() {
		NearbyListActivity a = start(NearbyListActivity.class, new Intent().putExtra("cate_title", "附近商家"));
		PullToRefreshListView p = (PullToRefreshListView) a.findViewById(R.id.group_list_refresh_listview);
		ListView list = p.getRefreshableView();
		waitFor(() -> list.getCount() == 4);
		assertEquals("粮油便利店", shop(list, 0)); // nearest to the fix at 王府井
		assertEquals("浦东生鲜馆", shop(list, 3));

		a.findViewById(R.id.window_head_right_image_one).performClick();
		Intent m = started(a);
		// The map button passes the fix's latitude as a string extra.
		assertEquals("39.915", m.getStringExtra("lat"));
		NearbyMapActivity map = start(NearbyMapActivity.class, m);
		BaiduMap baidu = ((MapView) map.findViewById(R.id.map_mapview)).getMap();
		Set<String> listed = new HashSet<>();
		for (int i = 0; i < 4; i++)
			listed.add(shop(list, i));
		waitFor(() -> listed.equals(marked(baidu))); // each listed shop has its marker
		// Marker 1 is selected first, so the overlay click below opens that shop.
		baidu.performMarkerClick(baidu.getMarkers().get(1));
		map.findViewById(R.id.map_over_layout).performClick();
		Intent shop = started(map);
		assertEquals("鲜果超市", shop.getStringExtra("shop_name"));
		assertEquals("08:00-22:00", shop.getStringExtra("open_time"));

		ExpandTabView etv = (ExpandTabView) a.findViewById(R.id.group_head_tab);
		tab(etv, 2, 1); // 最新入驻
		waitFor(() -> shop(list, 0).equals("浦东生鲜馆"));
		// The filters combine: the category cuts the four shops to 2, and the district below cuts
		// those to 1.
		tab(etv, 1, 2); // 果蔬店
		waitFor(() -> list.getCount() == 2);
		tab(etv, 0, 2); // 海淀区
		waitFor(() -> list.getCount() == 1);
		list.performItemClick(null, 0, 0);
		Intent d = started(a);
		assertEquals(MerchantDetailsActivity.class.getName(), d.getComponent().getClassName());
		assertEquals("绿叶果蔬店", d.getStringExtra("shop_name"));
		assertEquals("2", d.getStringExtra("shop_id"));
		assertEquals("07:30-21:00", d.getStringExtra("open_time"));
		// long_me carries the distance from the fix, here 10.7km.
		assertEquals("10.7km", d.getStringExtra("long_me"));
	}

	private static BaiduMap map(NearbyMapActivity a) {
		return ((MapView) a.findViewById(R.id.map_mapview)).getMap();
	}

	/** Shops whose pictures can't be had (no network, or none given) still get their markers. */
	@Test
	public void mapMarksShopsWhosePicturesFail() throws Exception {
		// Only create() runs, so the screen asks for its shop list but has not started yet.
		ActivityController<NearbyMapActivity> c = Robolectric.buildActivity(NearbyMapActivity.class, new Intent().putExtra("lat", "39.915").putExtra("lng", "116.404")).create();
		// Sleeps in 10 ms steps, up to 500 times (about 5 s), until the main looper has work
		// queued, which means the list reply has been posted.
		for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
			Thread.sleep(10); // the shop list has come; its pictures are not asked for yet
		// With the server down, every picture request made after this point fails.
		StubServer.stop();
		try {
			// Starting and resuming now lets the queued list reply place the markers.
			BaiduMap list = map(c.start().resume().get());
			waitFor(() -> list.getMarkers().size() == 4);
			ShopItemEntity shop = JSON.parseObject("{shop_id:'1',shop_name:'鲜果超市',shop_lat:'39.9087',shop_lng:'116.4600'}", ShopItemEntity.class);
			for (String img : new String[] {"", "http://127.0.0.1:8630/img/s1.png"}) { // one shop: no picture, or one that fails to load
				shop.setShop_img(img);
				// A single shop passed under "ShopItemEntity" must get exactly one marker, and its
				// loading dialog must close.
				BaiduMap one = map(start(NearbyMapActivity.class, new Intent().putExtra("ShopItemEntity", shop)));
				waitFor(() -> one.getMarkers().size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
			}
		} finally {
			startServer();
			// The server is restarted first, and then the hand-built controller is torn down.
			c.pause().stop().destroy();
		}
	}
}
