/*
 * Checks login. The shared login() helper must leave the stored profile filled in. The login
 * screen must refuse an empty phone and a wrong password without leaving the screen, and must
 * offer the forgotten-password link.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.app.ShopApplication.UserPF;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

	@Test
	public void loginFillsUserPF() {
		login();
		// Each value is read back from UserPF, where login stores the user record.
		assertTrue(UserPF.readIsLogin());
		assertEquals("1", UserPF.readUserId());
		assertEquals("小明", UserPF.readUserNickName());
		assertEquals("1", UserPF.readVip());
		assertEquals("北京市朝阳区建国路88号2号楼501", UserPF.readAddressSel());
	}

	@Test
	public void refusedLoginsAndForgetLink() {
		LoginActivity a = start(LoginActivity.class, null);
		EditText phone = (EditText) a.findViewById(R.id.login_user_phone_edittext);
		a.findViewById(R.id.login_login_btn).performClick();
		// With the phone field empty, tapping login marks that field with an error.
		assertNotNull(phone.getError());
		phone.setText("13800000000");
		((EditText) a.findViewById(R.id.login_user_pwd_edittext)).setText("000000");
		a.findViewById(R.id.login_login_btn).performClick();
		// The rejection comes back from the server, so the test polls for the toast; the screen
		// must not finish.
		waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(a.isFinishing());
		a.findViewById(R.id.login_forget_pwd_textview).performClick();
		assertEquals(ForgetPwdActivity.class.getName(), started(a).getComponent().getClassName());
	}
}
