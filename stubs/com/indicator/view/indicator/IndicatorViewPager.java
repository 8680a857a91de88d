// Stand-in for the indicator library's pager binder: tabs from the adapter drive a ViewPager of fragments.
package com.indicator.view.indicator;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

public class IndicatorViewPager {

	public interface OnIndicatorPageChangeListener {
		void onIndicatorPageChange(int preItem, int currentItem);
	}

	public static abstract class IndicatorFragmentPagerAdapter {
		final FragmentPagerAdapter pagerAdapter;

		public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
			pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
				@Override
				public Fragment getItem(int position) {
					return getFragmentForPage(position);
				}

				@Override
				public int getCount() {
					return IndicatorFragmentPagerAdapter.this.getCount();
				}
			};
		}

		public abstract int getCount();

		public abstract View getViewForTab(int position, View convertView, ViewGroup container);

		public abstract Fragment getFragmentForPage(int position);
	}

	private final Indicator indicator;
	private final ViewPager viewPager;
	private OnIndicatorPageChangeListener listener;
	private int current;

	public IndicatorViewPager(Indicator indicator, ViewPager viewPager) {
		this.indicator = indicator;
		this.viewPager = viewPager;
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				int pre = current;
				select(position);
				if (listener != null)
					listener.onIndicatorPageChange(pre, position);
			}

			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
		indicator.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int page = i;
			View tab = adapter.getViewForTab(i, null, indicator);
			tab.setOnClickListener(v -> setCurrentItem(page, true));
			indicator.addView(tab);
		}
		viewPager.setAdapter(adapter.pagerAdapter);
		select(viewPager.getCurrentItem());
	}

	public void setCurrentItem(int item, boolean anim) {
		viewPager.setCurrentItem(item, anim);
	}

	public void setOnIndicatorPageChangeListener(OnIndicatorPageChangeListener listener) {
		this.listener = listener;
	}

	private void select(int position) {
		current = position;
		for (int i = 0; i < indicator.getChildCount(); i++)
			indicator.getChildAt(i).setSelected(i == position);
	}
}
