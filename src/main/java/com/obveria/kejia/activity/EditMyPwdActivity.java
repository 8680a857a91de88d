/*
 * Lets the user change the account password. The button runs send, which checks the three fields
 * locally before calling editMyPwd with the old and new passwords. On success every activity
 * tracked by AppManager is finished and the login screen is opened, so the user signs in again.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.utils.ValidateUtil;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;

public class EditMyPwdActivity extends BaseActivity implements View.OnClickListener {

	private EditText edit_old_pwd_edittext, edit_new_pwd1, edit_new_pwd2;

	private LinearLayout edit_btn;
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_password);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		edit_old_pwd_edittext = (EditText) findViewById(R.id.edit_old_pwd_edittext);
		edit_new_pwd1 = (EditText) findViewById(R.id.edit_new_pwd1);
		edit_new_pwd2 = (EditText) findViewById(R.id.edit_new_pwd2);
		edit_btn = (LinearLayout) findViewById(R.id.edit_btn);
	}

	private void initInfo() {
		bindExit();
		setHeadName(R.string.my_update_password_title);
	}

	private void initLis() {
		edit_btn.setOnClickListener(this);
	}

	private void send() {
		// The || chain stops at the first field that fails isNotNull, so the fields after it are
		// not checked, e.g. an empty old password skips both new-password checks.
		if (!ValidateUtil.isNotNull(edit_old_pwd_edittext, "旧密码") ||
		!ValidateUtil.isNotNull(edit_new_pwd1, "新密码") ||
		!ValidateUtil.isNotNull(edit_new_pwd2, "新密码"))
			return;

		String newPwd = edit_new_pwd1.getText().toString();
		// The comparison is exact and case sensitive; on a mismatch no request is sent, and the
		// error and focus go to the confirm field.
		if (!newPwd.equals(edit_new_pwd2.getText().toString())) {
			edit_new_pwd2.setError("两次输入密码不一致");
			edit_new_pwd2.setFocusable(true);
			edit_new_pwd2.requestFocus();
		} else {
			String oldPwd = edit_old_pwd_edittext.getText().toString();
			PRogDialog.showProgressDialog(context, "提交修改中......");
			AppAction.getInstance().editMyPwd(context, oldPwd, newPwd, new HttpResponseHandler() {

				@Override
				public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
					ToastUtil.Show(context, baseJson.getMessage());

					// Tracked activities are finished before LoginActivity starts, which leaves
					// the login screen as the place to continue from.
					AppManager.getAppManager().finishAllActivity();
					startActivity(new Intent(context, LoginActivity.class));
				}

				@Override
				public void onResponseFail(Throwable reason, String e) {
					ToastUtil.Show(context, e);
					super.onResponseFail(reason, e);
				}

				@Override
				public void onFinish() {
					// Closes the progress dialog opened before the request, then lets the base
					// handler finish.
					PRogDialog.ProgressDialogDismiss();
					super.onFinish();
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.edit_btn:
			send();
			break;
		default:
			break;
		}
	}

}
