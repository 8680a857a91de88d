/*
 * Lets the user send feedback and shows the feedback already sent. The list is fetched when the
 * screen opens and again after each successful send, and each fetch replaces its contents, so a
 * new entry appears without a manual refresh. Sending requires a non-empty text field and shows a
 * progress dialog until the request finishes.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.AgreeAdapter;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.AgreeEntity;
import com.obveria.kejia.utils.ValidateUtil;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈：提交反馈并列出已提交的反馈
 */
public class AgreeBackActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private EditText agree_edittext;
	/**
	 * Backs the adapter directly; each fetch empties and refills it rather than appending.
	 */
	private List<AgreeEntity> agreeList = new ArrayList<AgreeEntity>();
	private AgreeAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_agree_back);
		bindExit();
		setHeadName("意见反馈");
		agree_edittext = (EditText) findViewById(R.id.agree_edittext);
		findViewById(R.id.agree_btn).setOnClickListener(this);
		adapter = new AgreeAdapter(context, agreeList);
		((ListView) findViewById(R.id.agree_listview)).setAdapter(adapter);
		initList();
	}

	private void initList() {
		AppAction.getInstance().getAgreeList(context, new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				// Clearing first keeps repeated fetches, such as the one after a send, from
				// duplicating entries.
				agreeList.clear();
				agreeList.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), AgreeEntity.class));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				ToastUtil.Show(context, e);
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (ValidateUtil.isNotNull(agree_edittext, "反馈内容")) {
			PRogDialog.showProgressDialog(context, "提交中......");
			// Surrounding spaces are trimmed from the text before it is sent.
			AppAction.getInstance().addAgree(context, agree_edittext.getText().toString().trim(),
					new HttpResponseHandler() {

						@Override
						public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
							ToastUtil.Show(context, baseJson.getMessage());
							// The field is emptied only on success, so text that failed to send
							// stays for another try.
							agree_edittext.setText("");
							initList();
						}

						@Override
						public void onResponseFail(Throwable reason, String e) {
							ToastUtil.Show(context, e);
						}

						@Override
						public void onResponseFinish() {
							// The dialog is closed here once, rather than in both the success and
							// the failure branch.
							PRogDialog.ProgressDialogDismiss();
						}
					});
		}
	}
}
