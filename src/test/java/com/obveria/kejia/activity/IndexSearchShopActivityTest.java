/*
 * Drives the home search screen against the local server: a hot word from the grid and a typed
 * word each open a search, and an empty box is refused. The typed search's intent is then used to
 * start the results screen, whose list is checked.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GoodsEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class IndexSearchShopActivityTest extends AppTest {
	@Test
	public void hotOrTypedWordSearchesGoods() {
		IndexSearchShopActivity a = start(IndexSearchShopActivity.class, null);
		GridView hot = (GridView) a.findViewById(R.id.hot_search_gridView);
		// The hot words arrive asynchronously, so the grid is polled until all five are in before
		// position 0 is read.
		waitFor(() -> hot.getCount() == 5);
		assertEquals("苹果", hot.getItemAtPosition(0));
		// Position 1 holds the second word, which becomes the "key" extra of the search it starts.
		hot.performItemClick(null, 1, 1);
		assertEquals("牛奶", started(a).getStringExtra("key"));

		a.findViewById(R.id.window_head_right_textview).performClick();
		assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
		// started(a) is null here because the empty search opened nothing after the earlier
		// hot-word search.
		assertNull(started(a));

		((EditText) a.findViewById(R.id.search_shop_search_edittext)).setText("米");
		a.findViewById(R.id.window_head_right_textview).performClick();
		// The intent the typed search produced is replayed to launch the results screen.
		SearchListActivity s = start(SearchListActivity.class, started(a));
		ListView list = ((PullToRefreshListView) s.findViewById(R.id.index_list_refresh_listview)).getRefreshableView();
		waitFor(() -> list.getCount() == 2);
		assertEquals("东北大米5kg", ((GoodsEntity) list.getItemAtPosition(0)).getGoods_name());
		assertEquals("泰国香米", ((GoodsEntity) list.getItemAtPosition(1)).getGoods_name());
	}
}
