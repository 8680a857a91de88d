/*
 * Starts a password reset by phone: each click first checks the phone field, the code button asks
 * the server to send a code of type "2" and stores the returned code together with that phone, and
 * the next button checks the typed code before opening UpdatePwdActivity. The stored code is used
 * for the check only while the phone field still matches the phone it was sent to. The countdown
 * button starts only after a code was sent successfully.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.zcx.android.widget.util.ToastUtil;

import com.android.widget.button.CountDownButton;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.utils.ValidateUtil;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private EditText forget_user_phone_edittext;
	private EditText forgetr_code_edittext;
	private Button forgetr_get_code_btn;
	private LinearLayout forget_next_btn;
	/**
	 * Code returned by the server for okPhone; both are set together on a successful send.
	 */
	private String okCode;
	private String okPhone;// 验证码发往的手机号
	private CountDownButton downBtn = new CountDownButton();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forget_pwd);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		forget_user_phone_edittext = (EditText) findViewById(R.id.forget_user_phone_edittext);
		forgetr_code_edittext = (EditText) findViewById(R.id.forgetr_code_edittext);
		forgetr_get_code_btn = (Button) findViewById(R.id.forgetr_get_code_btn);
		forget_next_btn = (LinearLayout) findViewById(R.id.forget_next_btn);
	}

	private void initInfo() {
		bindExit();
		setHeadName("忘记密码");
		// Binds the countdown helper to the get-code button; start is called later, on success.
		downBtn.init(context, forgetr_get_code_btn);
	}

	private void initLis() {
		forget_next_btn.setOnClickListener(this);
		forgetr_get_code_btn.setOnClickListener(this);
	}

		@Override
		public void onClick(View v) {
					// The phone check runs before the switch, so neither button acts unless the
					// phone field is valid.
					if (ValidateUtil.isPhoneNum(forget_user_phone_edittext)){
					final String phone = forget_user_phone_edittext.getText()
							.toString().trim();
					switch (v.getId()) {
						case R.id.forgetr_get_code_btn:
							// The progress dialog is dismissed in onResponseFinish, once the
							// request has ended.
							PRogDialog.showProgressDialog(context, "获取中......");
							AppAction.getInstance().sendCode(context, phone,"2",
									new HttpResponseHandler() {

										@Override
										public void onResponseSuccess(int code,
												BaseJsonEntity baseJson) {
											// Keeps the code from the response object together
											// with the phone it was sent to, for the check on the
											// next button.
											okCode = baseJson.getObj();
											okPhone = phone;
											// The countdown starts only after a successful send.
											downBtn.start();
										}

										@Override
										public void onResponseFinish() {
											super.onResponseFinish();
											PRogDialog.ProgressDialogDismiss();
										}

										@Override
										public void onResponseFail(Throwable reason,
												String e) {
											super.onResponseFail(reason, e);
											ToastUtil.Show(context, e);
										}

									});
							break;
						case R.id.forget_next_btn:
							if (ValidateUtil.isNotNull(forgetr_code_edittext, "验证码")
									&& ValidateUtil.verify(forgetr_code_edittext, phone.equals(okPhone) ? okCode : null,
									"验证码")) {
								Intent intentUpdate = new Intent(context,
										UpdatePwdActivity.class);
								intentUpdate.putExtra("phone", phone);
								startActivity(intentUpdate);
								// Finishes so that going back from UpdatePwdActivity does not
								// return to this screen.
								finish();
							}
							break;

					}
				}


		}
	}
