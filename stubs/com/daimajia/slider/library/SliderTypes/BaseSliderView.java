// Stand-in for the slider library's slide base: an image URL, a click listener and a free Bundle.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseSliderView {

	public interface OnSliderClickListener {
		void onSliderClick(BaseSliderView slider);
	}

	protected final Context context;
	protected String url;
	private final Bundle bundle = new Bundle();
	private OnSliderClickListener listener;

	protected BaseSliderView(Context context) {
		this.context = context;
	}

	public BaseSliderView image(String url) {
		this.url = url;
		return this;
	}

	public BaseSliderView setOnSliderClickListener(OnSliderClickListener listener) {
		this.listener = listener;
		return this;
	}

	public Bundle getBundle() {
		return bundle;
	}

	/** The slide's view, made once; a tap on it reaches the click listener. */
	public abstract View getView();

	protected void bindClick(View view) {
		view.setOnClickListener(v -> {
			if (listener != null)
				listener.onSliderClick(this);
		});
	}
}
