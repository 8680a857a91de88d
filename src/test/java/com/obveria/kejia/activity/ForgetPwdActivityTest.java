/*
 * Walks the password-reset path and the change-password path against the server. The reset test
 * reads the code the screen keeps in its okCode field by reflection, then checks that a wrong code
 * or a changed phone number starts nothing and that only the matching pair starts the new-password
 * screen, whose password is then used to log in. The change test first fails with a wrong old
 * password, then checks that success finishes both the edit screen and a screen opened before it
 * and starts login.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class ForgetPwdActivityTest extends AppTest {

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void forgetThenNewPasswordLogsIn() {
		ForgetPwdActivity f = start(ForgetPwdActivity.class, null);
		type(f, R.id.forget_user_phone_edittext, "12345");
		f.findViewById(R.id.forgetr_get_code_btn).performClick();
		// A five-digit number is rejected locally with an error on the field.
		assertNotNull(((EditText) f.findViewById(R.id.forget_user_phone_edittext)).getError());
		type(f, R.id.forget_user_phone_edittext, "13800000000");
		f.findViewById(R.id.forgetr_get_code_btn).performClick();
		// Polls until the reply fills the field.
		waitFor(() -> ReflectionHelpers.getField(f, "okCode") != null);
		String code = ReflectionHelpers.getField(f, "okCode");
		// The code with an extra digit appended does not match, so nothing starts.
		type(f, R.id.forgetr_code_edittext, code + "9");
		f.findViewById(R.id.forget_next_btn).performClick();
		assertNull(started(f));
		type(f, R.id.forget_user_phone_edittext, "13900000000"); // the code was sent to the other number
		type(f, R.id.forgetr_code_edittext, code);
		f.findViewById(R.id.forget_next_btn).performClick();
		// The right code with a different phone also starts nothing, so the check is on the pair,
		// not the code alone.
		assertNull(started(f));
		type(f, R.id.forget_user_phone_edittext, "13800000000");
		f.findViewById(R.id.forget_next_btn).performClick();
		// The same code with the original number passes, and the phone is carried on.
		Intent next = started(f);
		assertEquals("13800000000", next.getStringExtra("phone"));

		UpdatePwdActivity u = start(UpdatePwdActivity.class, next);
		type(u, R.id.update_pwd_edittext1, "654321");
		type(u, R.id.update_pwd_edittext2, "654321");
		u.findViewById(R.id.update_btn).performClick();
		waitFor(u::isFinishing);

		LoginActivity l = start(LoginActivity.class, null);
		type(l, R.id.login_user_phone_edittext, "13800000000");
		type(l, R.id.login_user_pwd_edittext, "654321");
		l.findViewById(R.id.login_login_btn).performClick();
		// Logging in with the new password shows it was stored.
		waitFor(l::isFinishing);
	}

	@Test
	public void editMyPwd() {
		login();
		// Started first to check that a successful change finishes screens opened before it.
		MoreActivity other = start(MoreActivity.class, null);
		EditMyPwdActivity e = start(EditMyPwdActivity.class, null);
		// Wrong old password; the correct one, 123456, is entered below.
		type(e, R.id.edit_old_pwd_edittext, "000000");
		type(e, R.id.edit_new_pwd1, "111111");
		type(e, R.id.edit_new_pwd2, "111111");
		e.findViewById(R.id.edit_btn).performClick();
		waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(e, R.id.edit_old_pwd_edittext, "123456");
		e.findViewById(R.id.edit_btn).performClick();
		waitFor(e::isFinishing);
		assertTrue(other.isFinishing());
		assertEquals(LoginActivity.class.getName(), started(e).getComponent().getClassName());
	}
}
