/*
 * Covers two entries on the more screen. Sent feedback must appear in the feedback list with the
 * box emptied. Logging out must clear the stored user and finish other open screens.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.app.ShopApplication.UserPF;
import com.obveria.kejia.entity.AgreeEntity;

import org.junit.Test;

public class MoreActivityTest extends AppTest {

	@Test
	public void feedbackSentAndListed() {
		login();
		MoreActivity m = start(MoreActivity.class, null);
		m.findViewById(R.id.more_agree_layout).performClick();
		AgreeBackActivity a = start(AgreeBackActivity.class, started(m));
		ListView l = (ListView) a.findViewById(R.id.agree_listview);
		EditText text = (EditText) a.findViewById(R.id.agree_edittext);
		a.findViewById(R.id.agree_btn).performClick();
		// Empty feedback is refused with a field error.
		assertNotNull(text.getError());
		text.setText("希望增加夜间配送");
		a.findViewById(R.id.agree_btn).performClick();
		// The list reloads after sending and holds the one new entry.
		waitFor(() -> l.getCount() == 1);
		assertEquals("希望增加夜间配送", ((AgreeEntity) l.getItemAtPosition(0)).getFeed_desc());
		assertEquals("", text.getText().toString());
	}

	@Test
	public void logoutClearsUser() {
		login();
		MyInfoActivity info = start(MyInfoActivity.class, null);
		MoreActivity m = start(MoreActivity.class, null);
		m.findViewById(R.id.more_exit_layout).performClick();
		assertFalse(UserPF.readIsLogin());
		assertEquals("", UserPF.readUserId());
		// The info screen started earlier must be finishing too, not just the more screen.
		assertTrue(m.isFinishing() && info.isFinishing());
	}
}
