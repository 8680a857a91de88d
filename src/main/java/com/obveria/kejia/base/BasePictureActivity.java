/*
 * Base activity for screens built on PictureHandlerActivity. It registers and releases itself with
 * AppManager in onCreate and onDestroy, the same way BaseActivity does. It offers a subset of
 * BaseActivity's title-bar helpers: title, back button and right image. It supplies the camera
 * path the parent class asks for as the root of external storage.
 */
package com.obveria.kejia.base;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.zcx.android.widget.activity.PictureHandlerActivity;

import com.obveria.kejia.R;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.app.ShopApplication;

public class BasePictureActivity extends PictureHandlerActivity<ShopApplication> {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	@Override
	protected String getCameraAbsolutePath() {
		// Returns the external storage directory path as it is; whether the storage is mounted or
		// writable is not checked here.
		return Environment.getExternalStorageDirectory().getAbsolutePath()
				.toString();
	}

	/**
	 * 绑定退出事件
	 */
	protected void bindExit() {
		// Same as BaseActivity.bindExit: puts the return icon on the left image, and a tap
		// finishes this activity.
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
	 * 设定标题
	 */
	protected void setHeadName(int id) {
		TextView head_name = (TextView) findViewById(R.id.window_head_name);
		head_name.setText(id);
	}

	protected void setHeadName(String name) {
		TextView head_name = (TextView) findViewById(R.id.window_head_name);
		head_name.setText(name);
	}

	/**
	 * 设定右部图片事件
	 */
	protected void setHeadBtnClick(int image, View.OnClickListener lis) {
		// Forces the right image visible with the given drawable and listener. The layout must
		// contain that ImageView, or this throws NullPointerException.
		ImageView click = (ImageView) this
				.findViewById(R.id.window_head_right_image_one);
		click.setImageResource(image);
		click.setVisibility(View.VISIBLE);
		click.setOnClickListener(lis);
	}
}
