/*
 * Shows the items of one order that can be reviewed, fetched with postGoodsCommentInsert for the
 * order id passed in the intent. Tapping an item opens EvaluateActivity for it and closes this
 * list. getData is first called from initView, and onResume reloads only when rows are already
 * present.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.EvaluateAdapter;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.EvaluateListEntity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private ListView listview;
	private EvaluateAdapter adapter;
	/**
	 * Created up front and handed to the adapter; getData only ever appends to it, so a reload
	 * must clear it first.
	 */
	private List<EvaluateListEntity> listEntities = new ArrayList<EvaluateListEntity>();
	private String orderId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_evaluate_list);
		initView();

		initInfo();

	}

	private void initView() {
		bindExit();
		setHeadName("发布评价");

		orderId = getIntent().getStringExtra("orderId");

		listview = (ListView) findViewById(R.id.evaluate_list);
		adapter = new EvaluateAdapter(this, listEntities);
		listview.setAdapter(adapter);
		// The first load starts here inside onCreate, before initInfo sets the click listener.
		getData();

	}

	private void initInfo() {
		listview.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 已加载过数据时重新拉取
		if (listEntities.size() != 0) {
			listEntities.clear();
			getData();
		}
	}

	private void getData() {
		PRogDialog.showProgressDialog(this, "加载中......");
		AppAction.getInstance().postGoodsCommentInsert(this, orderId,
				new HttpResponseHandler() {

					@Override
					public void onResponseSuccess(int code,
							BaseJsonEntity baseJson) {
						List<EvaluateListEntity> list = FastJsonUtils
								.getObjectsList(baseJson.getObj(),
										EvaluateListEntity.class);
						// An empty result leaves both the list and the adapter untouched.
						if (!list.isEmpty()) {
							listEntities.addAll(list);
							adapter.notifyDataSetChanged();
						}

					}

					@Override
					public void onResponseFail(Throwable reason, String e) {
						ToastUtil.Show(EvaluateListActivity.this, e);
						super.onResponseFail(reason, e);
					}

					@Override
					public void onResponseFinish() {
						// The loading dialog is closed here, not in the success or failure branch.
						PRogDialog.ProgressDialogDismiss();
						super.onResponseFinish();
					}

				});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(EvaluateListActivity.this,
				EvaluateActivity.class);

		intent.putExtra("orderId", orderId);
		// position indexes listEntities; the order id is passed through unchanged.
		intent.putExtra("goodid", listEntities.get(position).getGoods_id());
		intent.putExtra("og_id", listEntities.get(position).getOg_id());

		startActivity(intent);
		// This list closes itself, so finishing EvaluateActivity does not come back here.
		this.finish();
	}

}
