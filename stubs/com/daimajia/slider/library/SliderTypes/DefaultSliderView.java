// Stand-in for the slider library's plain slide: one image loaded with Universal Image Loader.
package com.daimajia.slider.library.SliderTypes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;

public class DefaultSliderView extends BaseSliderView {

	private ImageView view;

	public DefaultSliderView(Context context) {
		super(context);
	}

	@Override
	public View getView() {
		if (view == null) {
			view = new ImageView(context);
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			bindClick(view);
			// Loads through Universal Image Loader, where the slider library uses Picasso.
			ImageLoader.getInstance().displayImage(url, view, ImageLoaderUtil.getPoints());
		}
		return view;
	}
}
