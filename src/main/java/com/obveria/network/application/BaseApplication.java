/*
 * Publishes the running application object in a static field once onCreate runs.
 */
package com.obveria.network.application;

import android.app.Application;

public class BaseApplication extends Application {
	public static BaseApplication INSTANCE;

	@Override
	public void onCreate() {
		super.onCreate();
		INSTANCE = this;
	}
}
