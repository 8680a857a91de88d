/*
 * Shows a payment-success screen with two buttons. Either button starts another screen and then
 * closes this one, so pressing back does not return here. The first button opens the one-goods
 * list. The second opens a web view of the user's own records, with the user id taken from app
 * storage.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obveria.kejia.R;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;

public class OneGoodsResultActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private Button one_goods_Continue, one_goods_next;
	/**
	 * Base page address. onClick appends "?u_id=" and the stored user id to it.
	 */
	private String Myone="http://shop.example/phone_web/yi_goods/yy_list";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onegoods_result);
		// initView must run before initLis, because the listeners are attached to the buttons that
		// initView looks up.
		initView();
		initInfo();
		initLis();
	}

	private void initLis() {
		one_goods_Continue.setOnClickListener(this);
		one_goods_next.setOnClickListener(this);
	}

	private void initInfo() {
		bindExit();
		setHeadName("支付成功");
	}

	private void initView() {
		one_goods_Continue = (Button) findViewById(R.id.one_goods_Continue);
		one_goods_next = (Button) findViewById(R.id.one_goods_next);
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.one_goods_Continue:
			intent.setClass(context, OneGoodsActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.one_goods_next:
			intent.setClass(context, WebViewActivity.class);
			// The user id is read when the button is pressed, not when the screen is created.
			intent.putExtra("URL",Myone+"?u_id="+ShopApplication.UserPF.readUserId());
			intent.putExtra("WEB_TITLE", "我的一元购");
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

}
