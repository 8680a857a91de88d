/*
 * Keeps one shared list of open activities in the order they were added, so any screen can finish
 * one, finish all at once, or find the latest of a class.
 */
package com.obveria.kejia.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序 Activity 管理：记录打开的界面，以便一次全部关闭。
 */
public class AppManager {
	private static final AppManager INSTANCE = new AppManager();
	private final List<Activity> activities = new ArrayList<Activity>();

	public static AppManager getAppManager() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		if (!activities.contains(activity)) {
			activities.add(activity);
		}
	}

	public void finishActivity(Activity activity) {
		activities.remove(activity);
		if (!activity.isFinishing()) {
			activity.finish();
		}
	}

	public void finishAllActivity() {
		// Looping over a copy keeps the loop from throwing ConcurrentModificationException if
		// activities changes while screens finish.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activities.clear();
	}

	/**
	 * 最后打开的该类界面，没有时为 null
	 */
	public Activity getActivity(Class<?> cls) {
		// Searching from the end returns the most recently added match. The class must be equal,
		// so subclasses do not count.
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (activities.get(i).getClass().equals(cls)) {
				return activities.get(i);
			}
		}
		return null;
	}
}
