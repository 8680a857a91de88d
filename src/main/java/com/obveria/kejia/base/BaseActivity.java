/*
 * Base activity for the app's screens. Each instance registers itself with AppManager in onCreate
 * and passes itself to AppManager.finishActivity in onDestroy. The other methods fill in a shared
 * title bar by view id: title text, back button, right-side text or image buttons, and bar colour.
 * Because they call findViewById, they only find their views after setContentView has loaded a
 * layout that contains those ids.
 */
package com.obveria.kejia.base;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.activity.CommonActivity;

import com.obveria.kejia.R;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.utils.MainJsonUtil;

public class BaseActivity extends CommonActivity<ShopApplication> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per instance, after the parent setup. onDestroy makes the matching AppManager
		// call for the same instance.
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Tints the title bar with the main colour from MainJsonUtil. Unlike the other header helpers,
	 * it skips silently when the layout has no window_head_layout view.
	 */
	public void setWindowColor() {
		RelativeLayout layout = (RelativeLayout) this
				.findViewById(R.id.window_head_layout);
		if (null != layout) {
			layout.setBackgroundColor(MainJsonUtil.getMainJson().getMainColor());
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	/**
	 * 设定标题
	 */
	protected void setHeadName(int id) {
		// The current layout must contain a TextView with id window_head_name; otherwise
		// findViewById returns null and setText throws NullPointerException. This overload treats
		// id as a string resource id.
		TextView head_name = (TextView) findViewById(R.id.window_head_name);
		head_name.setText(id);
	}

	protected void setHeadName(String name) {
		// Same lookup as the resource-id overload, but sets the given text directly.
		TextView head_name = (TextView) findViewById(R.id.window_head_name);
		head_name.setText(name);
	}

	/**
	 * 绑定退出事件
	 */
	protected void bindExit() {
		// Replaces the left header image with the return icon and makes a tap finish this
		// activity. The view's visibility is left as the layout declares it.
		ImageView exit = (ImageView) findViewById(R.id.window_head_left_image);
		exit.setImageResource(R.drawable.head_return_btn);
		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 设定右部文字事件
	 */
	protected void setHeadTextClick(int text, View.OnClickListener lis) {
		// Forces the right header TextView visible with the given string resource and puts the
		// listener on the text itself.
		TextView click = (TextView) this
				.findViewById(R.id.window_head_right_textview);
		click.setText(text);
		click.setVisibility(View.VISIBLE);
		click.setOnClickListener(lis);
	}

	protected void setHeadTextClickR(int text, View.OnClickListener lis) {
		// Unlike setHeadTextClick, the listener and the head_right_btn background go on the
		// enclosing view with id right, so the whole right area is the tap target. The TextView
		// inside only gets its text and is made visible.
		LinearLayout click = (LinearLayout) this.findViewById(R.id.right);
		click.setBackgroundResource(R.drawable.head_right_btn);
		click.setVisibility(View.VISIBLE);
		click.setOnClickListener(lis);
		TextView rightText = (TextView) this
				.findViewById(R.id.window_head_right_textview);
		rightText.setText(text);
		rightText.setVisibility(View.VISIBLE);
	}

	/**
	 * 设定右部图片事件
	 */
	protected void setHeadBtnClick(int image, View.OnClickListener lis) {
		// Forces the first right-side header image visible, so this works even if the layout hides
		// that slot.
		ImageView click = (ImageView) this
				.findViewById(R.id.window_head_right_image_one);
		click.setImageResource(image);
		click.setVisibility(View.VISIBLE);
		click.setOnClickListener(lis);
	}

	protected void setHeadLeftBtnClick(int image, View.OnClickListener lis) {
		// Like bindExit, but the icon and listener are chosen by the caller, and the left image is
		// also forced visible.
		ImageView left = (ImageView) this
				.findViewById(R.id.window_head_left_image);
		left.setImageResource(image);
		left.setVisibility(View.VISIBLE);
		left.setOnClickListener(lis);
	}
}
