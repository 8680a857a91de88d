// Stand-in for the app's patched support-v4 ViewPager (adds setCanScroll/setPrepareNumber): builds every page, shows the current one.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

	public interface OnPageChangeListener {
		void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

		void onPageSelected(int position);

		void onPageScrollStateChanged(int state);
	}

	private PagerAdapter adapter;
	private Object[] items = new Object[0];
	private int current, offscreenLimit = 1;
	private boolean canScroll = true;
	private float downX;
	private OnPageChangeListener listener;

	public ViewPager(Context context) {
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(PagerAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.startUpdate(this);
			for (int i = 0; i < items.length; i++)
				this.adapter.destroyItem(this, i, items[i]);
			this.adapter.finishUpdate(this);
		}
		this.adapter = adapter;
		current = 0;
		items = new Object[adapter == null ? 0 : adapter.getCount()];
		if (adapter == null)
			return;
		adapter.startUpdate(this);
		for (int i = 0; i < items.length; i++)
			items[i] = adapter.instantiateItem(this, i);
		if (items.length > 0)
			adapter.setPrimaryItem(this, 0, items[0]);
		adapter.finishUpdate(this);
		showCurrent();
	}

	public PagerAdapter getAdapter() {
		return adapter;
	}

	public void setCurrentItem(int item) {
		setCurrentItem(item, true);
	}

	/**
	 * smoothScroll is ignored and only onPageSelected is ever called, while the real ViewPager
	 * also reports onPageScrolled and scroll-state changes.
	 */
	public void setCurrentItem(int item, boolean smoothScroll) {
		item = Math.max(0, Math.min(item, items.length - 1));
		if (item == current || items.length == 0)
			return;
		current = item;
		adapter.startUpdate(this);
		adapter.setPrimaryItem(this, item, items[item]);
		adapter.finishUpdate(this);
		showCurrent();
		if (listener != null)
			listener.onPageSelected(item);
	}

	public int getCurrentItem() {
		return current;
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Any value is stored as given. The real ViewPager raises limits below 1 to 1 and keeps only
	 * pages within the limit of the current one, while this stub builds every page in setAdapter.
	 */
	public void setOffscreenPageLimit(int limit) {
		offscreenLimit = limit;
	}

	public int getOffscreenPageLimit() {
		return offscreenLimit;
	}

	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}

	public void setPrepareNumber(int number) {
	}

	private boolean isCurrent(View child) {
		return current < items.length && adapter.isViewFromObject(child, items[current]);
	}

	private void showCurrent() {
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setVisibility(isCurrent(getChildAt(i)) ? VISIBLE : GONE);
	}

	@Override
	public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
		child.setVisibility(isCurrent(child) ? VISIBLE : GONE);
		super.addView(child, index, params);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			downX = ev.getX();
		return canScroll && ev.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		if (canScroll && ev.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 5)
			setCurrentItem(current + (dx < 0 ? 1 : -1));
		return canScroll;
	}
}
