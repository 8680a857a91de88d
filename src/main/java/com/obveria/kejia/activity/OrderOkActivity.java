/*
 * Confirms a submitted order using the launching intent's "pay_type_w", "money", "jifen" and "url"
 * extras. It shows either a submitted message or the paid amount. A non-zero "jifen" value is
 * subtracted from the stored point balance. The buttons lead to the main tab screen or to the
 * order-details web page for "url".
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
import com.obveria.kejia.fragment.TabMainActivity;

public class OrderOkActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private Button takeout_shop_btn, takeout_bill_btn;
	private TextView money;
	private String pay_type_w,money_index;// 付款方式
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_ok);
		initView();
		initInfo();
		initLis();
	}

	private void initView() {
		takeout_shop_btn = (Button) findViewById(R.id.takeout_shop_btn);
		takeout_bill_btn = (Button) findViewById(R.id.takeout_bill_btn);
		money = (TextView) findViewById(R.id.money);
	}

	private void initInfo() {
		bindExit();
		setHeadName("提交成功");
		pay_type_w = getIntent().getStringExtra("pay_type_w");
		
		// The "pay_type_w" extra must be present. Exactly "0" selects the submitted message; any
		// other value shows the "money" extra after the currency sign.
		if (pay_type_w.equals("0")) {
			money.setText("订单提交成功");
		} else {
			money.setText("成功支付￥" + getIntent().getStringExtra("money"));
		}
		String jifen = getIntent().getStringExtra("jifen");
		// The "jifen" extra must be present. For example, a stored balance of "120" with a jifen
		// of "30" saves "90". Both strings must parse as integers, or parseInt throws.
		if(!jifen.equals("0")&&!jifen.equals("")&&jifen.length()!=0){
			ShopApplication.UserPF.saveUserPayPoint(""+(Integer.parseInt(ShopApplication.UserPF.readUserPayPoint())-Integer.parseInt(jifen)));
		}
	}

	private void initLis() {
		takeout_shop_btn.setOnClickListener(this);
		takeout_bill_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.takeout_shop_btn:
			// tab_index is passed as the string "0". Unlike the bill button, this branch leaves
			// this activity open.
			intent = new Intent(OrderOkActivity.this, TabMainActivity.class);
			intent.putExtra("tab_index", "0");
			startActivity(intent);
			break;
		case R.id.takeout_bill_btn:
			intent = new Intent();
			intent.setClass(this, OrderDetailsWebActivity.class);
			intent.putExtra("title", "订单详情");
			// The "url" extra is forwarded as "message_url", the key the details page loads from.
			intent.putExtra("message_url", getIntent().getStringExtra("url"));
			startActivity(intent);
			finish();
			break;
		}
	}
}
