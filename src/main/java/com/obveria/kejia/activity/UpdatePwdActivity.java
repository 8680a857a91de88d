/*
 * Sets a new password for the phone number passed in the "phone" extra. When the submit button is
 * tapped, both fields must first pass ValidateUtil.isNotNull and then match exactly. Only then is
 * a progress dialog shown and the getForget_pwd request sent. On success, the server's message is
 * shown and the screen closes. On failure, the error is shown and the user stays to try again, and
 * the dialog is dismissed in both cases.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.utils.ValidateUtil;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;

/**
 * <p>@Description: 找回密码界面</p>
 * 
 */

public class UpdatePwdActivity extends BaseActivity implements View.OnClickListener {
	/** 新密码输入框 */
	private EditText update_pwd_edittext1;
	/** 确认新密码输入框 */
	private EditText update_pwd_edittext2;
	/** 确认提交 */
	private LinearLayout update_btn;

	/**
	 * Read once in initInfo and sent with every submission.
	 */
	private String phoneNum;

	private Context context = UpdatePwdActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_pwd);

		initView();
		initInfo();
		initLis();
	}

	/**
	 * 控件初始化
	 */
	private void initView() {

		update_pwd_edittext1 = (EditText) this
				.findViewById(R.id.update_pwd_edittext1);
		update_pwd_edittext2 = (EditText) this
				.findViewById(R.id.update_pwd_edittext2);
		update_btn = (LinearLayout) this.findViewById(R.id.update_btn);

	}

	/**
	 * 初始化
	 */
	private void initInfo() {
		this.bindExit();
		this.setHeadName(R.string.update_pwd_title);
		// If the extra is absent, phoneNum stays null and is sent as it is.
		phoneNum = getIntent().getStringExtra("phone");

	}

	/**
	 * 初始化监听
	 */
	private void initLis() {
		update_btn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.update_btn:
			// The && short-circuits, so the confirm field is checked only after the new-password
			// field passes.
			if (ValidateUtil.isNotNull(update_pwd_edittext1, "新密码")
					&& ValidateUtil.isNotNull(update_pwd_edittext2, "确认密码")) {
				String newPwd = update_pwd_edittext1.getText().toString();
				String confirmPwd = update_pwd_edittext2.getText().toString();
				// The comparison is exact, so case and spaces must match; for example, "abc" and
				// "abc " are rejected.
				if (newPwd.equals(confirmPwd)) {
					// The dialog is closed in onResponseFinish, so it is dismissed after both
					// success and failure.
					PRogDialog.showProgressDialog(context, "提交中......");
					AppAction.getInstance().getForget_pwd(context, phoneNum,
							newPwd, confirmPwd, new HttpResponseHandler() {

								@Override
								public void onResponseSuccess(int code,
										BaseJsonEntity baseJson) {
									// The text shown on success comes from the reply's obj field.
									ToastUtil.Show(context, baseJson.getObj());
									// Closing the screen only after success lets the user correct
									// the input and submit again after a failure.
									finish();
								}

								@Override
								public void onResponseFail(Throwable reason,
										String e) {
									ToastUtil.Show(context, e);
									super.onResponseFail(reason, e);
								}

								@Override
								public void onResponseFinish() {
									PRogDialog.ProgressDialogDismiss();
									super.onResponseFinish();
								}

							});
				} else {
					// When the fields differ, no request is sent and no dialog is shown.
					ToastUtil.Show(context, "两次输入的密码不一样");
				}
			}
			break;

		}
	}

}
