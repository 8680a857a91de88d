/*
 * Abstract base fragment with the same title-bar helpers as BaseActivity. Each helper takes the
 * root view to search, so callers pass the view inflated for the fragment. Every subclass must
 * implement the hooks initInfo, initLis and initView, each receiving that root view. This class
 * calls none of them itself, so subclasses decide when they run.
 */
package com.obveria.kejia.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.kejia.R;

public abstract class BaseFragment extends Fragment {

	protected abstract void initInfo(View view);

	protected abstract void initLis(View view);

	protected abstract void initView(View view);

	/**
	 * 设定标题
	 */
	protected void setHeadName(View view, int id) {
		// Throws NullPointerException if view has no TextView with id window_head_name. The id
		// argument is a string resource id.
		TextView head_name = (TextView) view.findViewById(R.id.window_head_name);
		head_name.setText(id);
	}

	protected void setHeadName(View view, String name) {
		TextView head_name = (TextView) view.findViewById(R.id.window_head_name);
		head_name.setText(name);
	}

	/**
	 * 设定右部图片事件
	 */
	protected void setHeadBtnClick(View view, int image,
			View.OnClickListener lis) {
		ImageView click = (ImageView) view
				.findViewById(R.id.window_head_right_image_one);
		click.setImageResource(image);
		click.setVisibility(View.VISIBLE);
		click.setOnClickListener(lis);
	}

	/**
	 * 设定文本事件
	 */
	protected void setHeadTextClick(View view, int text,
			View.OnClickListener lis) {
		TextView click = (TextView) view
				.findViewById(R.id.window_head_right_textview);
		click.setText(text);
		click.setVisibility(View.VISIBLE);
		click.setOnClickListener(lis);
	}

	protected void setHeadLeftBtnClick(View view, int image,
			View.OnClickListener lis) {
		ImageView left = (ImageView) view
				.findViewById(R.id.window_head_left_image);
		left.setImageResource(image);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(lis);
	}

}
