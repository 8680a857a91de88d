/*
 * Covers the goods and shop collection lists and the message list against the server. list waits
 * until the inner ListView has laid out child rows, and remove drives the long-press confirm
 * dialog and waits for the server's toast. The goods test reopens the screen to check the removed
 * collect id is gone; the message test pages from 10 to 12 items, opens one as a web page and
 * clears them all; the last test clears while offline and checks only that the wait dialog goes
 * away.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.CollectListEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Collections and messages. */
public class CollectMessageTest extends AppTest {

	private static ListView list(Activity a, int id) {
		ListView l = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
		// Child views rather than adapter items, so there are rows to long-press and tap.
		waitFor(() -> l.getChildCount() > 0);
		return l;
	}

	/** Long-presses the first row and confirms; waits for the server's answer. */
	private static void remove(ListView l, String answer) {
		l.getOnItemLongClickListener().onItemLongClick(l, l.getChildAt(0), 0, 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Matching the exact toast text ties the wait to this removal's reply.
		waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void deleteGoodsCollection() {
		login();
		ListView l = list(start(CollectListActivity.class, null), R.id.index_list_refresh_listview);
		// The first row's collect id, kept to check it no longer appears after reopening.
		String id = ((CollectListEntity) l.getAdapter().getItem(0)).getCollect_id();
		remove(l, "删除成功");
		// A new screen loads the list again, so the check does not rest on the old adapter.
		ListAdapter again = list(start(CollectListActivity.class, null), R.id.index_list_refresh_listview).getAdapter();
		for (int i = 0; i < again.getCount(); i++) {
			assertNotEquals(id, ((CollectListEntity) again.getItem(i)).getCollect_id());
		}
	}

	@Test
	public void uncollectShop() {
		login();
		ListView l = list(start(CollectShopListActivity.class, null), R.id.index_list_refresh_listview);
		remove(l, "已取消收藏");
		// Expects the adapter empty after this one removal.
		assertEquals(0, l.getAdapter().getCount());
	}

	@Test
	public void openAndClearMessages() {
		login();
		MessageListActivity screen = start(MessageListActivity.class, null);
		ListView l = list(screen, R.id.message_list_refresh_listview);
		// Adapter counts: a first page of 10, then 2 more after swiping to the end.
		waitFor(() -> l.getAdapter().getCount() == 10);
		swipeToEnd(l);
		waitFor(() -> l.getAdapter().getCount() == 12);
		l.performItemClick(l.getChildAt(0), 0, 0);
		Intent web = started(screen);
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
		// The tapped message opens the web screen with a URL ending in that message's id.
		assertTrue(web.getStringExtra("URL").endsWith("/page/messages?id=1"));
		// The head's right icon opens the clear-all dialog.
		screen.findViewById(R.id.window_head_right_image_one).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.message_delete_all_dialog_determine).performClick();
		// Waits for the toast and the emptied adapter together.
		waitFor(() -> "消息已清空".equals(ShadowToast.getTextOfLatestToast()) && l.getAdapter().getCount() == 0);
	}

	@Test
	public void failedClearLetsTheScreenGo() throws Exception {
		login();
		MessageListActivity screen = start(MessageListActivity.class, null);
		list(screen, R.id.message_list_refresh_listview);
		offline(() -> {
			screen.findViewById(R.id.window_head_right_image_one).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.message_delete_all_dialog_determine).performClick();
			// Taken right after confirming, so it is the wait dialog shown while the clear request
			// runs; the test passes only once that dialog is dismissed despite the failure.
			Dialog wait = ShadowDialog.getLatestDialog();
			waitFor(() -> !wait.isShowing());
		});
	}
}
