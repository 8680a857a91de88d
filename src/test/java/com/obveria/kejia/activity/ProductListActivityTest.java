/*
 * Opens a category's product list and checks three things. The list must hold every good of the
 * category and its sub-categories. Scrolling to the end must load nothing more and say so in the
 * footer. Tapping a row must open the goods page for that item.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GoodsEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;

public class ProductListActivityTest extends AppTest {
	@Test
	public void listsTheCategoryPageByPage() {
		ProductListActivity a = start(ProductListActivity.class, new Intent()
				.putExtra("cate_type", "2").putExtra("cate_id", "10").putExtra("cate_title", "生鲜"));
		PullToRefreshListView p = (PullToRefreshListView) a.findViewById(R.id.product_grid_list_refresh_listview);
		ListView list = p.getRefreshableView();
		waitFor(() -> list.getCount() == 7); // the 7 goods under 生鲜 and its sub-categories
		assertEquals("赣南脐橙", ((GoodsEntity) list.getItemAtPosition(2)).getGoods_name());

		swipeToEnd(list);
		// The footer is the third child of the pull-to-refresh view.
		TextView footer = (TextView) p.getChildAt(2);
		waitFor(() -> footer.getVisibility() == View.VISIBLE && footer.getText().toString().equals("没有更多数据了"));
		// The count is unchanged after the load-more attempt.
		assertEquals(7, list.getCount());

		// Row 2 holds goods 3, whose id ends the page URL.
		list.performItemClick(null, 2, 2);
		Intent d = started(a);
		assertEquals(GoodsDetailsWebActivity.class.getName(), d.getComponent().getClassName());
		assertTrue(d.getStringExtra("message_url").endsWith("goods_id=3"));
		assertEquals("赣南脐橙", d.getStringExtra("title"));
	}
}
