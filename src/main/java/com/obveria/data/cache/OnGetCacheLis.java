/*
 * Callbacks through which a stored reply, or the lack of one, reaches a listener.
 */
package com.obveria.data.cache;

import com.obveria.network.entity.BaseJsonEntity;

public interface OnGetCacheLis {
	void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson);

	void onGetCacheFail(boolean hasCache);
}
