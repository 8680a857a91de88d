package com.obveria.data.cache;

import com.obveria.network.entity.BaseJsonEntity;

/**
 * A cache listener for paged lists: each page is stored on its own.
 */
public interface OnGetPageCacheLis {
	void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson);

	void onGetCacheFail(boolean hasCache);

	/**
	 * The page number follows '#' in the stored name, so each page is kept apart.
	 */
	int getPage();
}
