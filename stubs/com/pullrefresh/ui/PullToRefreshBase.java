// Stand-in for the PullToRefresh library's base view: refresh header, scroll loading and a status footer around a view.
package com.pullrefresh.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final TextView header, footer;
	private final T refreshableView;
	private OnRefreshListener<T> listener;
	private CharSequence label = "";
	private boolean pullRefreshEnabled = true, scrollLoadEnabled, hasMoreData = true, refreshing, loading;
	private float downY = -1;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		header = new TextView(context);
		footer = new TextView(context);
		header.setGravity(Gravity.CENTER);
		footer.setGravity(Gravity.CENTER);
		refreshableView = createRefreshableView(context);
		addView(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		addView(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		update();
	}

	protected abstract T createRefreshableView(Context context);

	protected abstract boolean isReadyForPullDown();

	public T getRefreshableView() {
		return refreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnabled(boolean enabled) {
		pullRefreshEnabled = enabled;
	}

	public void setScrollLoadEnabled(boolean enabled) {
		scrollLoadEnabled = enabled;
	}

	public void setLastUpdatedLabel(CharSequence label) {
		this.label = label;
		update();
	}

	/**
	 * smoothScroll is ignored in this stub, which only shows the header after delayMillis; the
	 * library uses that flag to choose whether the header scrolls in with animation.
	 */
	public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
		handler.postDelayed(() -> {
			refreshing = true;
			hasMoreData = true;
			update();
			if (listener != null)
				listener.onPullDownToRefresh(this);
		}, delayMillis);
	}

	public void onPullDownRefreshComplete() {
		refreshing = false;
		update();
	}

	public void onPullUpRefreshComplete() {
		loading = false;
		update();
	}

	public void setHasMoreData(boolean hasMoreData) {
		this.hasMoreData = hasMoreData;
		update();
	}

	/** Called by the subclass when a scroll ends at the last item of its view. */
	protected void onLastItemVisible() {
		if (!scrollLoadEnabled || !hasMoreData || loading || refreshing || listener == null)
			return;
		loading = true;
		update();
		handler.post(() -> listener.onPullUpToRefresh(this));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Unlike the library, whose header follows the finger during a drag, this stub only
		// compares press and release: a release over a fifth of the height lower starts a refresh.
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			downY = pullRefreshEnabled && !refreshing && isReadyForPullDown() ? ev.getY() : -1;
		else if (ev.getAction() == MotionEvent.ACTION_UP && downY >= 0 && ev.getY() - downY > getHeight() / 5) {
			refreshing = true; // the same gesture's rest at the last row loads no more
			doPullRefreshing(true, 0);
		}
		return super.dispatchTouchEvent(ev);
	}

	private void update() {
		header.setText("正在刷新...  最后更新: " + label);
		header.setVisibility(refreshing ? VISIBLE : GONE);
		footer.setText(hasMoreData ? "加载中..." : "没有更多数据了");
		footer.setVisibility(loading || !hasMoreData ? VISIBLE : GONE);
	}
}
