/*
 * Shows a top-up success screen with the amount from the "saleprice" extra; one button closes the
 * screen, the other opens WebViewActivity on the top-up record page for the current user.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;

public class FourInfoActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private Button takeout_shop_btn;
	private Button takeout_bill_btn;
	private TextView money ;
	/**
	 * Base address of the record page; the current user id is appended to it when the page is
	 * opened.
	 */
	private String TopUpNotes = "http://shop.example/action/ac_shop/chongzhi_list?u_id=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_ok);
		initView();
		initInfo();
		initLis();
	}

	private void initLis() {
		takeout_shop_btn.setOnClickListener(this);
		takeout_bill_btn.setOnClickListener(this);
	}

	private void initInfo() {
		bindExit();
		setHeadName("充值成功");
		// Relabels the second button of this layout as the top-up record button.
		takeout_bill_btn.setText("充值记录");
		// The amount is the text of the "saleprice" extra put inside the success sentence.
		money.setText("成功充值"+getIntent().getStringExtra("saleprice")+"元");
	}

	private void initView() {
		takeout_shop_btn = (Button) findViewById(R.id.takeout_shop_btn);
		takeout_bill_btn = (Button) findViewById(R.id.takeout_bill_btn);
		money = (TextView) findViewById(R.id.money);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.takeout_shop_btn:
				finish();
				break;

			case R.id.takeout_bill_btn:
				Intent intent = new Intent();
				intent.setClass(this, WebViewActivity.class);
				// Builds the page address by appending the user id from ShopApplication.UserPF to
				// TopUpNotes.
				intent.putExtra("URL", TopUpNotes + ShopApplication.UserPF.readUserId());
				intent.putExtra("WEB_TITLE", "充值记录");
				startActivity(intent);
				break;
			default:
				break;
		}

	}
}
