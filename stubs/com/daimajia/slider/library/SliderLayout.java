// Stand-in for the slider library's banner: shows one slide at a time, swipe to page, dots mark the shown slide.
package com.daimajia.slider.library;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * Unlike the slider library, which pages through a ViewPager and by default cycles slides on its
 * own, this stub changes slides only on a swipe and without animation, by showing one slide and
 * hiding the rest.
 */
public class SliderLayout extends FrameLayout {

	public enum PresetIndicators {
		Center_Bottom(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM), Right_Bottom(Gravity.RIGHT | Gravity.BOTTOM),
		Left_Bottom(Gravity.LEFT | Gravity.BOTTOM), Center_Top(Gravity.CENTER_HORIZONTAL | Gravity.TOP),
		Right_Top(Gravity.RIGHT | Gravity.TOP), Left_Top(Gravity.LEFT | Gravity.TOP);

		final int gravity;

		PresetIndicators(int gravity) {
			this.gravity = gravity;
		}
	}

	private final List<BaseSliderView> sliders = new ArrayList<BaseSliderView>();
	private final LinearLayout dots;
	private int current;
	private float downX;

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		dots = new LinearLayout(context);
		addView(dots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				PresetIndicators.Center_Bottom.gravity));
	}

	public void removeAllSliders() {
		for (BaseSliderView slider : sliders)
			removeView(slider.getView());
		sliders.clear();
		dots.removeAllViews();
		current = 0;
	}

	public <T extends BaseSliderView> void addSlider(T slider) {
		addView(slider.getView(), sliders.size(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		sliders.add(slider);
		LinearLayout.LayoutParams dot = new LinearLayout.LayoutParams(16, 16);
		dot.setMargins(6, 6, 6, 12);
		dots.addView(new View(getContext()), dot);
		show(current);
	}

	public void setPresetIndicator(PresetIndicators preset) {
		((LayoutParams) dots.getLayoutParams()).gravity = preset.gravity;
		dots.requestLayout();
	}

	private void show(int position) {
		current = position;
		for (int i = 0; i < sliders.size(); i++) {
			sliders.get(i).getView().setVisibility(i == position ? VISIBLE : GONE);
			dots.getChildAt(i).setBackgroundColor(i == position ? Color.WHITE : Color.GRAY);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN)
			downX = ev.getX();
		return ev.getAction() == MotionEvent.ACTION_MOVE
				&& Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		float dx = ev.getX() - downX;
		if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 5 && !sliders.isEmpty())
			show((current + (dx < 0 ? 1 : sliders.size() - 1)) % sliders.size());
		return true;
	}
}
