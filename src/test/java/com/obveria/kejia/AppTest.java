package com.obveria.kejia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.obveria.kejia.activity.LoginActivity;
import com.obveria.server.StubServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	@BeforeClass
	public static void server() throws Exception {
		StubServer.start(8630);
	}

	@Before
	public void reset() {
		StubServer.reset();
	}

	public static void waitFor(BooleanSupplier cond) {
		for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			try { Thread.sleep(20); } catch (InterruptedException e) { }
		}
		if (!cond.getAsBoolean()) throw new AssertionError("timed out");
	}

	public static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	public static Intent started(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	public static void login() {
		LoginActivity a = start(LoginActivity.class, null);
		((EditText) a.findViewById(R.id.login_user_phone_edittext)).setText("13800000000");
		((EditText) a.findViewById(R.id.login_user_pwd_edittext)).setText("123456");
		a.findViewById(R.id.login_login_btn).performClick();
		waitFor(a::isFinishing);
	}
}
