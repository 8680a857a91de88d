/*
 * Opens each goods list screen with the extras its callers pass, waits for the server's items,
 * pages to the end and checks that tapping an item starts the goods detail web screen with that
 * item's message_url. reachEnd relies on the pull-to-refresh wrapper's third child being the
 * footer that shows the end-of-data text. The group-buy test also drives the two-level category
 * tab and a sort tab through ExpandTabView's children, and the ranking test pages from 10 to 13
 * rows.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GoodsEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;

/** The special, flash-sale, group-buy and ranking lists, each listed, paged and opening a goods page. */
public class GoodsListsTest extends AppTest {
	private static String name(AdapterView<?> v, int pos) {
		return ((GoodsEntity) v.getItemAtPosition(pos)).getGoods_name();
	}

	/** Swipes the list up to its end and waits until the next page was asked for and found empty. */
	private static void reachEnd(Activity a, int id) {
		PullToRefreshListView p = (PullToRefreshListView) a.findViewById(id);
		swipeToEnd(p.getRefreshableView());
		// Third child of the wrapper, the footer, as in the other list tests.
		TextView footer = (TextView) p.getChildAt(2);
		// Both conditions together mark that the next page came back empty.
		waitFor(() -> footer.getVisibility() == View.VISIBLE && footer.getText().toString().equals("没有更多数据了"));
	}

	private static void opens(Activity a, AdapterView<?> v, int pos) {
		// A null view: the click handler gets only the position and id.
		v.performItemClick(null, pos, pos);
		Intent d = started(a);
		assertEquals(GoodsDetailsWebActivity.class.getName(), d.getComponent().getClassName());
		// The intent carries the same message_url as the tapped item.
		assertEquals(((GoodsEntity) v.getItemAtPosition(pos)).getMessage_url(), d.getStringExtra("message_url"));
	}

	private static void tab(ExpandTabView etv, int t, int father, int son) {
		((ViewGroup) etv.getChildAt(0)).getChildAt(t).performClick();
		ExpandView<?> ev = (ExpandView<?>) etv.getChildAt(1 + t);
		((ListView) ev.getChildAt(0)).performItemClick(null, father, father);
		if (son >= 0)
			((ListView) ev.getChildAt(1)).performItemClick(null, son, son);
	}

	@Test
	public void specialList() {
		SpecialListActivity a = start(SpecialListActivity.class,
				new Intent().putExtra("special_id", "3").putExtra("special_name", "米面粮油"));
		AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.gridView1);
		waitFor(() -> grid.getCount() == 3);
		assertEquals("东北大米5kg", name(grid, 0));
		ListView body = ((PullToRefreshListView) a.findViewById(R.id.index_list_refresh_listview)).getRefreshableView();
		body.performItemClick(body.getChildAt(0), 0, 0); // the header, outside the grid
		assertNull(started(a));
		reachEnd(a, R.id.index_list_refresh_listview);
		// Paging to the end leaves the grid at 3 items.
		assertEquals(3, grid.getCount());
		opens(a, grid, 2);
	}

	@Test
	public void spikeList() {
		SpikeListActivity a = start(SpikeListActivity.class, new Intent().putExtra("cate_title", "秒杀"));
		AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.spike_list_grid);
		waitFor(() -> grid.getCount() == 2);
		reachEnd(a, R.id.spike_grid_view_refresh_listview);
		assertEquals(2, grid.getCount());
		opens(a, grid, 1);
	}

	@Test
	public void groupListByCategoryAndSort() {
		GroupListActivity a = start(GroupListActivity.class, new Intent().putExtra("cate_title", "团购"));
		AdapterView<?> grid = (AdapterView<?>) a.findViewById(R.id.product_grid);
		ExpandTabView etv = (ExpandTabView) a.findViewById(R.id.group_head_tab);
		// Also waits for the category panel's first list to hold 4 entries, so the tab has entries
		// to pick.
		waitFor(() -> grid.getCount() == 3 && ((ListView) ((ExpandView<?>) etv.getChildAt(1)).getChildAt(0)).getCount() == 4);
		reachEnd(a, R.id.group_list_refresh_listview);
		tab(etv, 0, 1, 0); // 生鲜 > 水果
		waitFor(() -> grid.getCount() == 2);
		assertEquals("赣南脐橙", name(grid, 0));
		View footer = ((ViewGroup) a.findViewById(R.id.group_list_refresh_listview)).getChildAt(2);
		assertEquals(View.GONE, footer.getVisibility()); // more pages may load again
		tab(etv, 1, 2, -1); // 价格升序
		// Ascending price puts this item first.
		waitFor(() -> name(grid, 0).equals("砂糖橘"));
		opens(a, grid, 0);
	}

	@Test
	public void rankList() {
		RankListActivity a = start(RankListActivity.class, new Intent().putExtra("cate_title", "排行榜"));
		ListView list = ((PullToRefreshListView) a.findViewById(R.id.ranklist_list_refresh_listview)).getRefreshableView();
		// 10 rows on the first page and 13 after swiping, so the last item is at position 12.
		waitFor(() -> list.getCount() == 10);
		assertEquals("纯牛奶12盒", name(list, 0));
		swipeToEnd(list);
		waitFor(() -> list.getCount() == 13);
		opens(a, list, 12);
	}
}
