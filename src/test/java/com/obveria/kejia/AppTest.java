package com.obveria.kejia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: the stand-in server runs on the app's server address, with its seed
 * data restored before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * Controllers of the screens a test started, ended in endScreens.
	 */
	private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

	@BeforeClass
	public static void startServer() throws Exception {
		// Another test run on this machine may hold the port for a while.
		for (int tries = 0;; tries++) {
			try {
				StubServer.start(8630);
				return;
			} catch (java.net.BindException e) {
				if (tries == 300) {
					throw e;
				}
				Thread.sleep(1000);
			}
		}
	}

	/** The connections dropped during the last offline steps. */
	public static final AtomicInteger DROPPED = new AtomicInteger();

	/**
	 * Runs steps with the server stopped, each request failing as on a lost network. Its port stays
	 * taken meanwhile, so no other test run takes it up; each connection is dropped unanswered.
	 */
	public static void offline(Runnable steps) throws Exception {
		// Reset so DROPPED counts only this call's connections.
		DROPPED.set(0);
		StubServer.stop();
		ServerSocket dead = new ServerSocket(8630, 50, InetAddress.getByName("127.0.0.1"));
		Thread drop = new Thread(() -> {
			try {
				while (true) {
					// Closed at once, unanswered, so the client's read fails instead of its
					// connect.
					dead.accept().close();
					DROPPED.incrementAndGet();
				}
			} catch (IOException closed) {
				// the steps are over
			}
		});
		drop.start();
		try {
			steps.run();
		} finally {
			// Closing makes accept throw, which ends the thread.
			dead.close();
			drop.join(); // the port is free once the thread has left accept
			// Restarted in finally, so the server is back up even when a step fails.
			StubServer.start(8630);
		}
	}

	@Before
	public void resetServer() {
		StubServer.reset();
		// The server's file names start again with its seed: pictures cached from an earlier test go.
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiskCache();
		}
	}

	/** Runs the main looper, 100 ms of its clock at a time, until done holds (10 s at most). */
	public static void waitFor(BooleanSupplier done) {
		// Ten seconds of wall time, however far the looper clock has moved.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Moving the clock 100 ms runs delayed posts such as doPullRefreshing's. The sleep
			// below gives request threads real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A user's swipe up, from a row, to the end of the list; scroll loading starts when it comes to rest. */
	public static void swipeToEnd(ListView list) {
		// Jump to the last row first so the swipe starts at the end of the list.
		list.setSelection(list.getCount() - 1);
		long t = SystemClock.uptimeMillis();
		// y lies inside the first visible row and at most mid-height. The move goes 150 px up.
		int x = list.getWidth() / 2, y = Math.min(list.getHeight() / 2, list.getChildAt(0).getBottom() - 1);
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 150, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 150, 0));
	}

	/** A user's pull down from the top of the list, far enough to refresh it. */
	public static void pullDown(ListView list) {
		View view = (View) list.getParent();
		long t = SystemClock.uptimeMillis();
		int x = view.getWidth() / 2, y = view.getHeight() / 2;
		// The drag starts 10 px from the parent's top and goes down to its middle.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
	}

	public static <T extends Activity> T start(Class<T> cls, Intent intent) {
		return launch(cls, intent).get();
	}

	/** A started screen's controller, for the lifecycle steps a test takes itself. */
	public static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
		// setup takes the screen through create, start, resume and visible.
		ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
		SCREENS.add(screen);
		return screen;
	}

	/** The screens end with the test, so the tab fragments (one instance each) can join the next one. */
	@After
	public void endScreens() {
		for (ActivityController<?> screen : SCREENS) {
			// Destroying ends their fragments, so each shared fragment instance can attach to the
			// next test's screen.
			screen.pause().stop().destroy();
		}
		SCREENS.clear();
	}

	/** The screen that activity started last, or null. */
	public static Intent started(Activity activity) {
		// Each call takes the intent off the record, so calling again doesn't return it a second
		// time.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Logs the seed user in through LoginActivity. */
	public static void login() {
		LoginActivity a = start(LoginActivity.class, null);
		((EditText) a.findViewById(R.id.login_user_phone_edittext)).setText("13800000000");
		((EditText) a.findViewById(R.id.login_user_pwd_edittext)).setText("123456");
		a.findViewById(R.id.login_login_btn).performClick();
		// Login is done when LoginActivity finishes.
		waitFor(a::isFinishing);
	}
}
