/*
 * Opens tab 2 while logged out: the header's left image is hidden, and send_friend starts
 * LoginActivity. The screen is then ended, login() runs, and a fresh TabMainActivity's three
 * entries start FeedActivity, OneGoodsActivity and a WebViewActivity whose URL carries the user
 * id.
 */
package com.obveria.kejia.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.activity.FeedActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.OneGoodsActivity;
import com.obveria.kejia.activity.WebViewActivity;

import org.junit.Test;

/** The discover tab's entries, behind the login. */
public class SendFragmentTest extends AppTest {

	@Test
	public void entriesNeedLoginThenOpen() {
		TabMainActivity out = start(TabMainActivity.class, null);
		TabMainActivityTest.tab(out, 2);
		assertEquals(View.GONE, SendFragment.getInstance().getView().findViewById(R.id.window_head_left_image).getVisibility());
		out.findViewById(R.id.send_friend).performClick();
		assertEquals(LoginActivity.class.getName(), started(out).getComponent().getClassName());
		// The logged-out screen is ended before login(), so the second start is a separate screen.
		endScreens();

		login();
		TabMainActivity a = start(TabMainActivity.class, null);
		TabMainActivityTest.tab(a, 2);
		a.findViewById(R.id.send_friend).performClick();
		assertEquals(FeedActivity.class.getName(), started(a).getComponent().getClassName());
		a.findViewById(R.id.send_gold).performClick();
		assertEquals(OneGoodsActivity.class.getName(), started(a).getComponent().getClassName());
		a.findViewById(R.id.send_turntable).performClick();
		Intent wheel = started(a);
		assertEquals(WebViewActivity.class.getName(), wheel.getComponent().getClassName());
		// u_id=1 is the same id the cart test expects after login().
		assertEquals("http://shop.example/action/ac_zhuan/game_url?u_id=1", wheel.getStringExtra("URL"));
	}
}
