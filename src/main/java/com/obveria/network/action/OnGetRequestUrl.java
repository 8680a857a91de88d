package com.obveria.network.action;

import android.util.Log;

/**
 * Receives the address that BaseAction resolved for a key.
 */
public abstract class OnGetRequestUrl {

	public abstract void onSuccess(String urlString);

	/**
	 * The default only logs. Override it so the user hears of the failure.
	 */
	public void onFail(Throwable reason, String e) {
		Log.w("BaseAction", e, reason);
	}
}
