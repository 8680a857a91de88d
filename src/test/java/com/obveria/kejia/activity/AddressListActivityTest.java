/*
 * Drives the address list screen against the server. Each test logs in, inserts a second address
 * through the app's action layer and waits for its reply, then starts the screen and waits for
 * both rows. One test marks the screen as opened for a result by the order-submission screen and
 * checks that tapping a row stores that address in the user preferences and finishes with
 * RESULT_OK. The other uses the long-press menu to move the default marker and then delete a row.
 * The helpers read rows through the pull-to-refresh wrapper's inner ListView.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.ShopApplication.UserPF;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class AddressListActivityTest extends AppTest {

	private static ListView list(Activity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.index_list_refresh_listview)).getRefreshableView();
	}

	/**
	 * Asks the adapter for a row view with no view to recycle, so it reads position i's data
	 * whether or not that row is laid out on screen.
	 */
	private static String type(ListView l, int i) {
		return ((TextView) l.getAdapter().getView(i, null, l).findViewById(R.id.type)).getText().toString();
	}

	/**
	 * Calls the long-click listener directly with no row view, then picks entry item of the dialog
	 * it opened; in the tests below entry 0 makes the row the default and entry 1 deletes it.
	 */
	private static void longPress(ListView l, int i, int item) {
		l.getOnItemLongClickListener().onItemLongClick(l, null, i, i);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	/** A second address, newest first in the list. */
	private static void addAddress() {
		// A one-element array because the anonymous handler can only capture effectively final
		// locals; the handler sets it when the server accepts the insert.
		boolean[] added = { false };
		AppAction.getInstance().postAddressInsert(RuntimeEnvironment.getApplication(), "北京市海淀区中关村大街1号", "小红", "13900000000", "39.98",
				"116.31", "3层", new HttpResponseHandler() {
					@Override
					public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
						added[0] = true;
					}
				});
		waitFor(() -> added[0]);
	}

	@Test
	public void pickForSubmitOrder() {
		login();
		addAddress();
		AddressListActivity a = start(AddressListActivity.class, null);
		// Makes the screen look as if the order-submission screen started it for a result, so a
		// row tap picks the address and returns it.
		shadowOf(a).setCallingActivity(new ComponentName(a.getPackageName(), "com.obveria.kejia.activity.SubmitOrderActivity"));
		ListView l = list(a);
		// Two rows: the account's existing address plus the one just added.
		waitFor(() -> l.getCount() == 2);
		shadowOf(l).performItemClick(0);
		// Row 0 is the newest address, id 2; the stored selection joins the street and the floor
		// detail, "…1号" + "3层".
		assertEquals("2", UserPF.readAddressId());
		assertEquals("北京市海淀区中关村大街1号3层", UserPF.readAddressSel());
		assertEquals("小红", UserPF.readAddressName());
		assertEquals("13900000000", UserPF.readAddressPhone());
		assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
		assertTrue(a.isFinishing());
	}

	@Test
	public void setDefaultAndDelete() {
		login();
		addAddress();
		AddressListActivity a = start(AddressListActivity.class, null);
		ListView l = list(a);
		waitFor(() -> l.getCount() == 2);
		// Before any change the older address, row 1, carries the default marker and the new one
		// shows an empty label.
		assertEquals("", type(l, 0));
		assertEquals("默认", type(l, 1));
		longPress(l, 0, 0);
		waitFor(() -> l.getCount() == 2 && type(l, 0).equals("默认"));
		assertEquals("", type(l, 1));
		// Entry 1 deletes row 0, the current default; the one address left then shows as default.
		longPress(l, 0, 1);
		waitFor(() -> l.getCount() == 1);
		assertEquals("默认", type(l, 0));
		shadowOf(l).performItemClick(0);
		// A tap on the remaining row leaves its id, 1, as the stored address id.
		assertEquals("1", UserPF.readAddressId());
	}
}
