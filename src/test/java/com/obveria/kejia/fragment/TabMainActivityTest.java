/*
 * launch keeps the ActivityController, so the first test can deliver a new intent. That test reads
 * the five tab titles and checks that no dialog shows. It then switches tabs, logging in before
 * the cart tab, moves to a tab through tab_index and presses back twice. The other two tests set
 * the installed versionCode to 0 so an update is offered. One cancels the dialog, and the other
 * leaves while StubServer's class lock is held. The static tab() helper is also used by
 * MeFragmentTest and SendFragmentTest.
 */
package com.obveria.kejia.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.server.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start, the five tabs, the version check, back twice and tab_index. */
public class TabMainActivityTest extends AppTest {

	/** Taps tab i of the indicator. */
	static void tab(TabMainActivity a, int i) {
		((ViewGroup) a.findViewById(R.id.tabmain_indicator)).getChildAt(i).performClick();
	}

	@Test
	public void tabsSwitchPages() {
		// The controller, not just the activity, is needed for newIntent below.
		ActivityController<TabMainActivity> screen = launch(TabMainActivity.class, null);
		TabMainActivity a = screen.get();
		ViewGroup tabs = (ViewGroup) a.findViewById(R.id.tabmain_indicator);
		String names = "";
		// The titles are joined in order, so one assert checks the count, the order and the text
		// of every tab.
		for (int i = 0; i < tabs.getChildCount(); i++) {
			names += ((TextView) tabs.getChildAt(i)).getText();
		}
		assertEquals("首页分类发现购物车我的", names);
		assertNull(ShadowDialog.getLatestDialog()); // the server's version is the installed one
		ViewPager pager = (ViewPager) a.findViewById(R.id.tabmain_viewPager);

		tab(a, 1);
		assertEquals(1, pager.getCurrentItem());
		// Waits for the classify tab's left list to fill, so its load is done before the test
		// moves on.
		waitFor(() -> ((ListView) a.findViewById(R.id.left_list)).getChildCount() == 3);
		login();
		tab(a, 3);
		WebView cart = (WebView) a.findViewById(R.id.activity_webview);
		assertTrue(shadowOf(cart).getLastLoadedUrl().endsWith("?u_id=1")); // the cart reloads when shown

		// tab_index is a String extra, "2", not an int, and it goes to the running activity, whose
		// pager must switch.
		screen.newIntent(new Intent().putExtra("tab_index", "2"));
		assertEquals(2, pager.getCurrentItem());

		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// Two presses in a row: the first leaves the activity running, and only the second
		// finishes it.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(a.isFinishing());
		a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(a.isFinishing());
	}

	@Test
	public void olderInstallAsksToUpdate() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
		TabMainActivity a = start(TabMainActivity.class, null);
		waitFor(() -> ShadowDialog.getLatestDialog() != null);
		Dialog update = ShadowDialog.getLatestDialog();
		// Cancelling the update dialog must finish the activity at once, with no wait.
		update.findViewById(R.id.update_dialog_cancel).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void updateReplyAfterLeavingShowsNoDialog() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
		synchronized (StubServer.class) { // the server is busy until the user has left
			TabMainActivity a = start(TabMainActivity.class, null);
			KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
			a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
			a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		}
		long left = System.currentTimeMillis();
		// This is a second of wall time after the lock is released, so the held-back version reply
		// can land; no dialog may show even then.
		waitFor(() -> System.currentTimeMillis() - left > 1000);
		assertNull(ShadowDialog.getLatestDialog());
	}
}
