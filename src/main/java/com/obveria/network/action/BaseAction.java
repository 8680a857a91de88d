package com.obveria.network.action;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obveria.data.cache.DataCache;
import com.obveria.data.cache.DataFormType;
import com.obveria.network.application.BaseApplication;

/**
 * Resolves a request key to its address on the server. The server address is the setting
 * "server_address" in the manifest's application meta-data.
 */
public class BaseAction {
	private static final BaseAction INSTANCE = new BaseAction();
	private String server;

	public static BaseAction getInstance() {
		return INSTANCE;
	}

	public void getRequestUrl(Context context, String key, OnGetRequestUrl lis) {
		// An empty key fails with the message shown to the user.
		if (key == null || key.length() == 0) {
			lis.onFail(new IllegalArgumentException("empty request key"), "请求地址不存在");
			return;
		}
		String address = server(context);
		if (address == null) {
			lis.onFail(new IllegalStateException("no server_address"), "未设置服务器地址");
			return;
		}
		lis.onSuccess(address + "action/" + key);
	}

	/**
	 * With CACHE the handler hears from the stored reply only; with HTTP the address goes to lis,
	 * and a handler that keeps a cache has the reply stored.
	 */
	public void getRequestUrl(Context context, String key, DataFormType from, HttpResponseHandler handler, OnGetRequestUrl lis) {
		// CACHE never calls lis. With an empty key or no server address, the handler hears nothing
		// at all.
		if (from == DataFormType.CACHE) {
			if (key != null && key.length() > 0 && server(context) != null) {
				DataCache.answer(server(context) + "action/" + key, handler);
			}
			return;
		}
		getRequestUrl(context, key, lis);
	}

	private synchronized String server(Context context) {
		// A value that was read is kept. A failed read isn't kept, so the next call tries again.
		if (server == null) {
			Context app = context != null ? context.getApplicationContext() : BaseApplication.INSTANCE;
			try {
				// A manifest without meta-data makes metaData null, and that ends up returning
				// null here.
				server = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("server_address");
			} catch (Exception e) {
				return null;
			}
		}
		return server;
	}
}
