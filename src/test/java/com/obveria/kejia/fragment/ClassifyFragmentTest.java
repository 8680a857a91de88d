/*
 * Resets the static classifyFragment, attaches ClassifyFragment.getInstance() to a bare host and
 * polls until both lists hold the expected rows. The test checks that a subcategory item can be
 * serialized. It then picks another category, waits for the right list to change, and taps a tile
 * in the grid of the second row, checking the ProductListActivity extras. Finally, the same
 * getInstance() fragment moves to a second host. A category is tapped there as soon as the views
 * exist, and the test checks after one second that nothing has overwritten the pick.
 */
package com.obveria.kejia.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obveria.kejia.AppTest;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.activity.ProductListActivity;
import com.obveria.kejia.entity.ClassTwoCate;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

public class ClassifyFragmentTest extends AppTest {
	@Test
	public void subCategoryOpensItsProducts() throws Exception {
		// As at the app's start: no tab screen of an earlier test has left its lists or a load in flight.
		ReflectionHelpers.setStaticField(ClassifyFragment.class, "classifyFragment", null);
		FragmentActivity host = start(FragmentActivity.class, null);
		host.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, ClassifyFragment.getInstance()).commit();
		// The commit is not run at once here, so the test polls until the fragment's view is in
		// the host.
		waitFor(() -> host.findViewById(R.id.left_list) != null);
		ListView left = (ListView) host.findViewById(R.id.left_list);
		ListView right = ((PullToRefreshListView) host.findViewById(R.id.takeout_dish_refresh_listview))
				.getRefreshableView();
		// Three left rows and two right items are what the test expects for the first category.
		waitFor(() -> left.getChildCount() == 3 && right.getCount() == 2);
		assertEquals("水果", ((ClassTwoCate) right.getItemAtPosition(0)).getCat_name());
		// writeObject throws NotSerializableException if ClassTwoCate or anything it holds is not
		// Serializable, failing the test.
		new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(right.getItemAtPosition(0)); // as when passed to a screen

		left.getChildAt(1).performClick(); // 粮油
		// The first category also had two rows, so the count alone cannot show the new reply
		// landed; the first name "米面" does.
		waitFor(() -> right.getChildCount() == 2
				&& "米面".equals(((ClassTwoCate) right.getItemAtPosition(0)).getCat_name()));
		// getChildAt(1) is the second drawn row; its gridView1 holds that subcategory's tiles, and
		// child 0 is the first tile.
		ViewGroup grid = (ViewGroup) right.getChildAt(1).findViewById(R.id.gridView1);
		grid.getChildAt(0).performClick(); // 花生油
		Intent i = started(host);
		assertEquals(ProductListActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("221", i.getStringExtra("cate_id"));
		assertEquals("花生油", i.getStringExtra("cate_title"));
		assertEquals("1", i.getStringExtra("cate_type"));

		// The next tab screen: a pick made before its class_zero_cate reply lands stays.
		host.getSupportFragmentManager().beginTransaction().remove(ClassifyFragment.getInstance()).commit();
		host.getSupportFragmentManager().executePendingTransactions();
		// classifyFragment is not reset this time, so whatever getInstance keeps from the first
		// host stays in play.
		FragmentActivity next = start(FragmentActivity.class, null);
		next.getSupportFragmentManager().beginTransaction()
				.add(android.R.id.content, ClassifyFragment.getInstance()).commit();
		next.getSupportFragmentManager().executePendingTransactions();
		ListView nextLeft = (ListView) next.findViewById(R.id.left_list);
		ListView nextRight = ((PullToRefreshListView) next.findViewById(R.id.takeout_dish_refresh_listview))
				.getRefreshableView();
		// The row is built straight from the adapter, so the tap does not wait for layout or for
		// any reply.
		nextLeft.getAdapter().getView(2, null, nextLeft).performClick(); // 乳品
		long tapped = System.currentTimeMillis();
		// This is a fixed second of wall time rather than a condition. It gives the earlier load's
		// reply time to land and replace the pick, if it were going to.
		waitFor(() -> System.currentTimeMillis() - tapped > 1000);
		assertEquals("牛奶", ((ClassTwoCate) nextRight.getItemAtPosition(0)).getCat_name());
	}
}
