package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J22: collections and messages. */
public class CollectMessageTest extends AppTest {

	private static ListView list(Activity a, int id) {
		return ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
	}

	/** Long-presses row 0, confirms, and checks a fresh screen shows one row less. */
	private static void uncollect(Class<? extends Activity> screen, int count) {
		ListView l = list(start(screen, null), R.id.index_list_refresh_listview);
		waitFor(() -> l.getAdapter().getCount() == count);
		l.getOnItemLongClickListener().onItemLongClick(l, l.getChildAt(0), 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> l.getAdapter().getCount() == count - 1);
		ListView again = list(start(screen, null), R.id.index_list_refresh_listview);
		waitFor(() -> again.getAdapter().getCount() == count - 1);
	}

	@Test
	public void deleteGoodsCollection() {
		login();
		uncollect(CollectListActivity.class, 2);
	}

	@Test
	public void uncollectShop() {
		login();
		uncollect(CollectShopListActivity.class, 1);
	}

	@Test
	public void openAndClearMessages() {
		login();
		MessageListActivity screen = start(MessageListActivity.class, null);
		ListView l = list(screen, R.id.message_list_refresh_listview);
		waitFor(() -> l.getChildCount() == 1);
		l.performItemClick(l.getChildAt(0), 0, 0);
		Intent web = started(screen);
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
		assertTrue(web.getStringExtra("URL").endsWith("/page/messages?id=1"));
		screen.findViewById(R.id.window_head_right_image_one).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.message_delete_all_dialog_determine).performClick();
		waitFor(() -> l.getAdapter().getCount() == 0);
	}
}
