/*
 * Menu with two entries: open the feedback screen, or log out. Logging out calls UserPF.clear and
 * then finishes all activities through AppManager, so no screen is left open on the old session.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obveria.kejia.R;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;

/**
 * 更多：意见反馈、退出登录
 */
public class MoreActivity extends BaseActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more);
		bindExit();
		setHeadName("更多");
		findViewById(R.id.more_agree_layout).setOnClickListener(this);
		findViewById(R.id.more_exit_layout).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_agree_layout:
			startActivity(new Intent(this, AgreeBackActivity.class));
			break;
		case R.id.more_exit_layout:
			ShopApplication.UserPF.clear();
			AppManager.getAppManager().finishAllActivity();
			break;
		}
	}
}
