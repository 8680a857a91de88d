/*
 * Collects a star rating and a text review for one ordered item and posts them with
 * postCommentInsert. The goods id, order id and og_id arrive as intent extras from the evaluate
 * list. The header button set in initView is what triggers the send.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;

public class EvaluateActivity extends BaseActivity implements View.OnClickListener {

	private Context context = this;
	private EditText dish_review_pingjia;
	private RatingBar dish_review_rating_bar;
	private String orderId;
	private String og_id;
	private String goodid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate);

		initView();
		initInfo();

	}

	private void initView() {
		bindExit();
		Intent intent = getIntent();
		goodid = intent.getStringExtra("goodid");
		orderId = intent.getStringExtra("orderId");
		og_id = intent.getStringExtra("og_id");

		// This activity is registered as the header button's click listener, so onClick below runs
		// from that button.
		setHeadBtnClick(R.drawable.head_ok_btn, this);
		setHeadName("评价");
		dish_review_rating_bar = (RatingBar) findViewById(R.id.dish_review_rating_bar);
		dish_review_pingjia = (EditText) findViewById(R.id.dish_review_pingjia);

	}

	private void initInfo() {
		// The rating starts at five, so an untouched bar submits 5.0.
		dish_review_rating_bar.setRating((float) 5.0);
	}

	@Override
	public void onClick(View v) {
		String rev_text = dish_review_pingjia.getText().toString();
		// Only an empty string is rejected; text made only of spaces is still sent.
		if (rev_text.equals("")) {
			ToastUtil.Show(context, "请输入评价内容");
		} else {
			Send(rev_text);
		}

	}

	private void Send(String Strpingjia) {
		PRogDialog.showProgressDialog(this, "评价提交中......");

		float rat = dish_review_rating_bar.getRating();

		// The float is sent in its Java string form, e.g. 4.5 becomes "4.5" and 5 becomes "5.0".
		String score = "" + rat;

		AppAction.getInstance().postCommentInsert(context, Strpingjia,
				score, goodid, orderId, og_id, new HttpResponseHandler() {

					@Override
					public void onResponseSuccess(int code,
							BaseJsonEntity baseJson) {
						ToastUtil.Show(context, "评论成功");
						// Closing this screen returns to whatever came before the evaluate list,
						// because that list finishes itself when it opens this screen.
						finish();
					}

					@Override
					public void onResponseFail(Throwable reason, String e) {
						ToastUtil.Show(context, e);
						super.onResponseFail(reason, e);
					}

					@Override
					public void onResponseFinish() {
						// Closes the submit dialog once the request ends.
						PRogDialog.ProgressDialogDismiss();
						super.onResponseFinish();
					}

				});

	}

}
