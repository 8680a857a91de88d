/*
 * Lets a list ask its adapter, for each position, for the floating header's state, and have it
 * bind that header view.
 */
package com.obveria.kejia.listviewfilter;

import android.view.View;

/**
 * 从数据中获取浮动的 view
 */
public interface IPinnedHeader {
	
    int PINNED_HEADER_GONE = 0;

    int PINNED_HEADER_VISIBLE = 1;

    int PINNED_HEADER_PUSHED_UP = 2;

    void configurePinnedHeader(View headerView, int position);

    int getPinnedHeaderState(int position);
}
