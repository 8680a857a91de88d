package com.obveria.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.application.BaseApplication;
import com.obveria.network.utils.FastJsonUtils;

/**
 * The last good reply of each address (and page, for paged listeners), with the time it was
 * saved.
 */
public class DataCache {
	/**
	 * Suffix for the entry that holds a reply's save time, kept beside the reply itself: "a/b#2"
	 * holds the body and "a/b#2#time" holds the time.
	 */
	private static final String TIME = "#time";

	private static SharedPreferences store() {
		return BaseApplication.INSTANCE.getSharedPreferences("data_cache", Context.MODE_PRIVATE);
	}

	/**
	 * The name a reply for this listener is stored under, or null when it keeps no cache.
	 */
	private static String nameOf(String url, Object lis) {
		// The page check comes first, so a listener that implements both interfaces is cached per
		// page. Example: page 2 of "a/b" is stored as "a/b#2".
		if (lis instanceof OnGetPageCacheLis) {
			return url + "#" + ((OnGetPageCacheLis) lis).getPage();
		}
		return lis instanceof OnGetCacheLis ? url : null;
	}

	public static void save(String url, Object lis, String body) {
		String name = nameOf(url, lis);
		if (name != null) {
			store().edit().putString(name, body).putLong(name + TIME, System.currentTimeMillis()).apply();
		}
	}

	/**
	 * Answers the listener from the stored reply, or tells it there is none usable.
	 */
	public static void answer(String url, HttpResponseHandler lis) {
		String name = nameOf(url, lis);
		if (name == null) {
			return;
		}
		String body = store().getString(name, null);
		long time = store().getLong(name + TIME, 0);
		// A reply is fresh only if one exists and its age does not exceed the listener's limit. An
		// age equal to the limit still counts as fresh.
		boolean fresh = body != null && System.currentTimeMillis() - time <= lis.getCacheValidTimeLong();
		if (lis instanceof OnGetPageCacheLis) {
			OnGetPageCacheLis page = (OnGetPageCacheLis) lis;
			if (fresh) {
				page.onGetCacheSuccess(time, FastJsonUtils.toEntity(body));
			} else {
				// hasCache is true when a reply was stored but has gone stale.
				page.onGetCacheFail(body != null);
			}
		} else {
			// nameOf returned a name and the listener is not paged, so this cast cannot fail.
			OnGetCacheLis cache = (OnGetCacheLis) lis;
			if (fresh) {
				cache.onGetCacheSuccess(time, FastJsonUtils.toEntity(body));
			} else {
				cache.onGetCacheFail(body != null);
			}
		}
	}
}
