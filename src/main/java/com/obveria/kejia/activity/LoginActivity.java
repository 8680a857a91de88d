/*
 * Signs the user in with phone number and password and stores the returned profile in the user
 * preferences. Tapping the login button checks that both fields are filled, then sends the request
 * behind a progress dialog. On success it saves the profile fields, including the default delivery
 * address, sets the logged-in flag and closes the screen. The forgot-password text opens
 * ForgetPwdActivity.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.utils.ValidateUtil;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private EditText login_user_phone_edittext;
	private EditText login_user_pwd_edittext;
	private Button login_login_btn;
	private TextView login_forget_pwd_textview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		bindExit();
		setHeadName("登录");
		login_user_phone_edittext = (EditText) findViewById(R.id.login_user_phone_edittext);
		login_user_pwd_edittext = (EditText) findViewById(R.id.login_user_pwd_edittext);
		login_login_btn = (Button) findViewById(R.id.login_login_btn);
		login_forget_pwd_textview = (TextView) findViewById(R.id.login_forget_pwd_textview);
		login_login_btn.setOnClickListener(this);
		login_forget_pwd_textview.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Ids other than the two registered views fall through without any action.
		switch (v.getId()) {
		case R.id.login_forget_pwd_textview:
			startActivity(new Intent(context, ForgetPwdActivity.class));
			break;
		case R.id.login_login_btn:
			// The checks run in order, so an empty phone field is reported before the password is
			// looked at.
			if (ValidateUtil.isNotNull(login_user_phone_edittext, "手机号")
					&& ValidateUtil.isNotNull(login_user_pwd_edittext, "密码")) {
				// The phone number is trimmed, but the password is sent exactly as typed, so
				// leading or trailing spaces in it are kept.
				login(login_user_phone_edittext.getText().toString().trim(),
						login_user_pwd_edittext.getText().toString());
			}
			break;
		}
	}

	private void login(String phone, String pwd) {
		PRogDialog.showProgressDialog(context, "登录中......");
		AppAction.getInstance().login(context, phone, pwd, "0", null,
				new HttpResponseHandler() {

					@Override
					public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
						// The user object comes back as a JSON string in obj, and each field is
						// copied out by name.
						String user = baseJson.getObj();
						ShopApplication.UserPF.saveUserId(FastJsonUtils.getStr(user, "u_id"));
						ShopApplication.UserPF.saveUserNickName(FastJsonUtils.getStr(user, "user_nickname"));
						ShopApplication.UserPF.saveUserImg(FastJsonUtils.getStr(user, "user_pic"));
						ShopApplication.UserPF.saveVip(FastJsonUtils.getStr(user, "vip"));
						ShopApplication.UserPF.saveCity_id(FastJsonUtils.getStr(user, "city_id"));
						ShopApplication.UserPF.saveBalance(FastJsonUtils.getStr(user, "my_money"));
						ShopApplication.UserPF.saveUserPayPoint(FastJsonUtils.getStr(user, "integral"));
						// AddressListActivity overwrites these same address fields when an address
						// is picked; here they are reset to the address in the login reply.
						ShopApplication.UserPF.saveAddressId(FastJsonUtils.getStr(user, "addr_id"));
						ShopApplication.UserPF.saveAddressSel(FastJsonUtils.getStr(user, "address"));
						ShopApplication.UserPF.saveAddressName(FastJsonUtils.getStr(user, "consignee"));
						ShopApplication.UserPF.saveAddressPhone(FastJsonUtils.getStr(user, "phone_tel"));
						// The logged-in flag is set only after every profile field is stored.
						ShopApplication.UserPF.saveIsLogin(true);
						ToastUtil.Show(context, "登录成功");
						finish();
					}

					@Override
					public void onResponseFail(Throwable reason, String e) {
						// The base handler runs before the error message is shown.
						super.onResponseFail(reason, e);
						ToastUtil.Show(context, e);
					}

					@Override
					public void onResponseFinish() {
						super.onResponseFinish();
						// The dialog is closed here once, rather than in both the success and the
						// failure branch.
						PRogDialog.ProgressDialogDismiss();
					}
				});
	}
}
