// Stand-in for the PullToRefresh library's ListView variant: loads more when the last item shows.
package com.pullrefresh.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

	/** List size at the last load start; it is not loaded again at that size until the user scrolls. */
	private int loadedAt = -1;

	public PullToRefreshListView(Context context) {
		this(context, null);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getRefreshableView().setOnScrollListener(this);
	}

	@Override
	protected ListView createRefreshableView(Context context) {
		return new ListView(context);
	}

	@Override
	protected boolean isReadyForPullDown() {
		ListView list = getRefreshableView();
		return list.getFirstVisiblePosition() == 0 && (list.getChildCount() == 0 || list.getChildAt(0).getTop() >= 0);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (scrollState != SCROLL_STATE_IDLE)
			loadedAt = -1;
		else if (view.getLastVisiblePosition() == view.getCount() - 1 && onLastItemVisible())
			loadedAt = view.getCount(); // a scroll came to rest at the end, also of a list whose rows sit in a header
	}

	@Override
	public void onScroll(AbsListView view, int first, int visible, int total) {
		ListView list = getRefreshableView();
		if (total > list.getHeaderViewsCount() + list.getFooterViewsCount() && first + visible >= total
				&& total != loadedAt && onLastItemVisible())
			loadedAt = total;
	}
}
