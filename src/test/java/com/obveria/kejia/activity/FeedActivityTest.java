/*
 * Drives the feed screens against the server: liking and commenting, paging with a like on the
 * second page, loading while offline, and posting with two pictures picked through the album
 * screen before liking, opening and deleting that post from the own-posts list. Rows are read from
 * the list's child views, so checks see what is laid out rather than adapter data. post11 sends
 * posts through the app's action layer and waits on a counter the reply handlers raise;
 * likeTurnsIcon drives the main looper by hand to see a row's icon change before a reload replaces
 * the row.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** The feed, a post's comments, posting with a picture, and the own posts. */
public class FeedActivityTest extends AppTest {

	private static ListView list(Activity a) {
		return ((PullToRefreshListView) a.findViewById(R.id.feed_list_refresh_listview)).getRefreshableView();
	}

	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/** Taps like on a row: whether its own icon turns when the reply lands, before the list reloads (the clock stands still). */
	private static boolean likeTurnsIcon(View row) throws InterruptedException {
		// Icons are compared by the drawable resource each background was created from.
		View icon = row.findViewById(R.id.click_img);
		int before = shadowOf(icon.getBackground()).getCreatedFromResId();
		row.findViewById(R.id.relativeLayout_click).performClick();
		// Up to 100 rounds of 50 ms, about 5 seconds of real time, running queued main-thread work
		// each round so the reply's update can land.
		for (int i = 0; i < 100 && shadowOf(icon.getBackground()).getCreatedFromResId() == before; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return shadowOf(icon.getBackground()).getCreatedFromResId() != before;
	}

	@Test
	public void likeAndComment() {
		login();
		FeedActivity feed = start(FeedActivity.class, null);
		ListView l = list(feed);
		waitFor(() -> l.getChildCount() == 1);
		// One post whose like count reads 1 before the tap.
		assertEquals("1", text(l.getChildAt(0), R.id.click_num));
		l.getChildAt(0).findViewById(R.id.relativeLayout_click).performClick();
		waitFor(() -> l.getChildCount() == 1 && "0".equals(text(l.getChildAt(0), R.id.click_num))); // the like was taken back

		l.performItemClick(l.getChildAt(0), 0, 0);
		// The row tap starts the comment screen; that intent is replayed to start it here.
		Intent open = started(feed);
		FeedCommentActivity detail = start(FeedCommentActivity.class, open);
		waitFor(() -> "1条评论".equals(text(detail.getWindow().getDecorView(), R.id.number)));
		// The reply field is found through the submit button's parent.
		View bar = (View) detail.findViewById(R.id.submit).getParent();
		((EditText) bar.findViewById(R.id.feed_reply_dic)).setText("真甜");
		detail.findViewById(R.id.submit).performClick();
		waitFor(() -> "2条评论".equals(text(detail.getWindow().getDecorView(), R.id.number)));
		ListView comments = (ListView) detail.findViewById(R.id.feed_comment_list);
		waitFor(() -> comments.getChildCount() == 3);
		// The posted text shows in the third child.
		assertEquals("真甜", text(comments.getChildAt(2), R.id.feed_reply_dic));
	}

	/** Logs in and posts 11 more feeds, 12 in all. */
	private static void post11() {
		login();
		// Counter in an array so the anonymous handlers can raise it; the 11 requests are sent
		// without waiting on one another.
		int[] posted = { 0 };
		for (int i = 0; i < 11; i++) {
			// An empty picture list posts text only.
			AppAction.getInstance().FeedFind(RuntimeEnvironment.getApplication(), "第" + i + "条", new ArrayList<String>(),
					new HttpResponseHandler() {
						@Override
						public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
							posted[0]++;
						}
					});
		}
		waitFor(() -> posted[0] == 11);
	}

	@Test
	public void likeOnAnotherPageShowsEachPostOnce() throws Exception {
		post11();
		FeedActivity feed = start(FeedActivity.class, null);
		ListView l = list(feed);
		// First page of 10 posts, then the remaining 2 of 12 after swiping.
		waitFor(() -> l.getAdapter().getCount() == 10);
		swipeToEnd(l);
		waitFor(() -> l.getAdapter().getCount() == 12);
		// Back to the top so child 0 is the first post.
		l.setSelection(0);
		waitFor(() -> l.getFirstVisiblePosition() == 0 && "0".equals(text(l.getChildAt(0), R.id.click_num)));
		assertTrue(likeTurnsIcon(l.getChildAt(0))); // the tapped row's, not the row bound last
		waitFor(() -> "1".equals(text(l.getChildAt(0), R.id.click_num)));
		// The adapter holds 10 items again after the like, so no post is listed twice.
		assertEquals(10, l.getAdapter().getCount());
		ListView mine = list(start(MyFeedActivity.class, null));
		waitFor(() -> mine.getChildCount() > 2);
		assertTrue(likeTurnsIcon(mine.getChildAt(0)));
	}

	@Test
	public void failedLoadsLetGoAndComeAgain() throws Exception {
		post11();
		FeedActivity feed = start(FeedActivity.class, null);
		ListView l = list(feed);
		waitFor(() -> l.getAdapter().getCount() == 10);
		// Opening a post first yields an intent to replay while offline.
		l.performItemClick(l.getChildAt(0), 0, 0);
		Intent open = started(feed);
		// The paging footer, the list parent's third child.
		View footer = ((ViewGroup) l.getParent()).getChildAt(2);
		offline(() -> {
			swipeToEnd(l);
			// The failed page load must hide the footer again, so the swipe once back online can
			// load the page.
			waitFor(() -> DROPPED.get() > 0 && footer.getVisibility() == View.GONE);
			start(FeedCommentActivity.class, open);
			Dialog wait = ShadowDialog.getLatestDialog();
			// The comment screen's wait dialog must close even though its load failed.
			waitFor(() -> !wait.isShowing());
		});
		// Back online, the same swipe now loads the second page.
		swipeToEnd(l);
		waitFor(() -> l.getAdapter().getCount() == 12);
	}

	@Test
	public void postLikeAndDeleteOwn() throws Exception {
		login();
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		// Two image rows are inserted into the media store, each backed by a real 8×8 PNG written
		// at the path the store reports, so the album can list and load them.
		ContentValues media = new ContentValues();
		media.put(MediaStore.Images.Media.DISPLAY_NAME, "p.png");
		for (int i = 0; i < 2; i++) {
			Cursor row = resolver.query(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media),
					new String[] { MediaStore.Images.Media.DATA }, null, null, null);
			row.moveToFirst();
			File pic = new File(row.getString(0));
			pic.getParentFile().mkdirs();
			ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", pic);
		}
		FeedSendActivity send = start(FeedSendActivity.class, null);
		send.findViewById(R.id.window_head_right_textview).performClick();
		// Sending with empty text is refused with a toast.
		assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
		send.findViewById(R.id.add_img).performClick();
		// Dialog entry 1 starts the album picker.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = started(send);
		AlbumActivity album = start(AlbumActivity.class, pick);
		((GridView) album.findViewById(R.id.alubm_gridview)).performItemClick(null, 0, 0);
		((GridView) album.findViewById(R.id.alubm_gridview)).performItemClick(null, 1, 1);
		// Both pictures are selected; ok sets the album's result, which is handed back to the send
		// screen.
		album.findViewById(R.id.aubum_ok_button).performClick();
		shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(album).getResultIntent());
		((EditText) send.findViewById(R.id.feed_add_text)).setText("新鲜草莓");
		send.findViewById(R.id.window_head_right_textview).performClick();
		// The send screen finishes once the post is accepted.
		waitFor(send::isFinishing);

		ListView l = list(start(FeedActivity.class, null));
		waitFor(() -> l.getChildCount() == 2);
		// The new post is first of the two rows.
		assertEquals("新鲜草莓", text(l.getChildAt(0), R.id.feed_dic));
		// Its picture grid holds both pictures.
		assertEquals(2, ((GridView) l.getChildAt(0).findViewById(R.id.feed_griveView)).getAdapter().getCount());

		MyFeedActivity my = start(MyFeedActivity.class, null);
		ListView mine = list(my);
		// Only the user's own new post is in this list.
		waitFor(() -> mine.getChildCount() == 1);
		mine.getChildAt(0).findViewById(R.id.relativeLayout_click).performClick();
		waitFor(() -> mine.getChildCount() == 1 && "1".equals(text(mine.getChildAt(0), R.id.click_num)));
		FeedActivity.feedActivity = null; // as when 朋友圈 was never opened
		mine.getChildAt(0).findViewById(R.id.relativeLayout_comment).performClick();
		FeedCommentActivity detail = start(FeedCommentActivity.class, started(my));
		((GridView) detail.findViewById(R.id.feed_griveView)).performItemClick(null, 1, 1);
		// Tapping the second picture starts a screen whose dataList extra carries both pictures.
		assertEquals(2, started(detail).getStringArrayListExtra("dataList").size());
		mine.getChildAt(0).findViewById(R.id.delete_feed).performClick();
		// Delete asks for confirmation before the request is sent.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
		waitFor(() -> mine.getAdapter().getCount() == 0);
	}
}
