/*
 * Shows the user's saved goods in a pull-to-refresh list that loads page by page from the server,
 * and lets the user open or delete an entry. Pull-down and pull-up both send postMyCollect with
 * the current page and share one PostListData handler. That handler clears the list only when the
 * page is 1, otherwise appends, and then stops both refresh indicators. The page field is the
 * state these paths share: pull-up raises it before the request and the failure callback lowers it
 * again. A tap opens the goods detail screen, and a long press asks for confirmation and then
 * deletes the entry by its collect id.
 */
package com.obveria.kejia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.CollectListAdapter;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.CollectListEntity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CollectListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,

		PullToRefreshBase.OnRefreshListener<ListView> {

	// 每次跳转的页码
	private int page = 1; /* 默认页码为1 */

	private ListView listView;
	private CollectListAdapter collectListAdapter;
	/**
	 * Passed to the adapter in initInfo; every change to it here is followed by
	 * notifyDataSetChanged so the ListView stays in step.
	 */
	private List<CollectListEntity> listEntities;
	private PullToRefreshListView index_list_refresh_listview;
	private UtilPage pageUtil;
	/**
	 * One handler is reused for every page request, so its callbacks read the page field when the
	 * response arrives rather than a value captured per request.
	 */
	private PostListData postListData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_list);
		initView();
		initInfo();
		initLis();
		// Starts the first load once initLis has registered this activity as the refresh listener.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	private void initView() {
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_list_refresh_listview);
		// getRefreshableView returns the inner ListView, which receives the adapter and the item
		// listeners.
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(5);
	}

	private void initInfo() {
		bindExit();
		setHeadName("商品收藏");
		pageUtil = new UtilPage();
		listEntities = new ArrayList<CollectListEntity>();
		postListData = new PostListData();
		collectListAdapter = new CollectListAdapter(this, listEntities);
		listView.setAdapter(collectListAdapter);
	}

	private void initLis() {
		index_list_refresh_listview.setOnRefreshListener(this);
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setPullRefreshEnabled(true);
		listView.setOnItemLongClickListener(this);
		listView.setOnItemClickListener(this);
	}

	private class PostListData extends HttpResponseHandler {
		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<CollectListEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), CollectListEntity.class);
			// Page 1 replaces the rows, so a pull-down result never duplicates entries; any later
			// page is appended, e.g. page 3 adds its rows after those of pages 1 and 2.
			if (page == 1)
				listEntities.clear();
			listEntities.addAll(list);
			collectListAdapter.notifyDataSetChanged();
			// Both completion calls are made because this one handler serves both pull directions
			// and does not track which one started the request.
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtils.show(CollectListActivity.this, e);
			// Undoes the increment from onPullUpToRefresh only above page 1, so a failed pull-down
			// keeps page at 1, while a failed load of page 3 returns page to 2.
			if (page > 1)
				page--;
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}

		@Override
		public void onResponseFinish() {
			super.onResponseFinish();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// 下拉刷新当前页为1
		page = 1;
		AppAction.getInstance().postMyCollect(this, page, postListData);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The page is incremented before the request and rolled back on failure, so the next pull-up
		// asks for a failed page again.
		page++;
		AppAction.getInstance().postMyCollect(this, page, postListData);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 商品详情
		Intent intentDetail = new Intent(this, GoodsDetailsWebActivity.class);
		// position indexes listEntities directly; the goods name is sent under both the title and
		// name keys.
		intentDetail.putExtra("title", listEntities.get(position)
				.getGoods_name());
		intentDetail.putExtra("message_url", listEntities.get(position)
				.getMessage_url());
		intentDetail.putExtra("img", listEntities.get(position).getGoods_img());
		intentDetail.putExtra("name", listEntities.get(position)
				.getGoods_name());
		startActivity(intentDetail);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads from page 1 each time the screen comes back into view, so the list shows the
		// server state after returning from the detail screen.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	@SuppressLint("SimpleDateFormat")
	private void setLastUpdateTime(Date date) {
		// Only the time of day is shown, e.g. 14:05:09; a new formatter is built on each call.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		index_list_refresh_listview.setLastUpdatedLabel(dateFormat.format(date));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long rowId) {
		// The collect id is read before the dialog opens, so the confirm button sends the id of
		// the row that was pressed.
		final String id = listEntities.get(position).getCollect_id();
		final String goods_id = listEntities.get(position).getGoods_id();
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除当前收藏？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						PRogDialog.showProgressDialog(CollectListActivity.this,
								"删除中......");
						AppAction.getInstance().postDelCollect(
								CollectListActivity.this, id,
								new HttpResponseHandler() {

									@Override
									public void onResponseSuccess(int code,
											BaseJsonEntity baseJson) {
										ToastUtil.Show(CollectListActivity.this,
												baseJson.getMessage());
										// The row is dropped locally only after the server reports
										// success, using the position captured at long press.
										listEntities.remove(position);
										collectListAdapter
												.notifyDataSetChanged();
									}

									@Override
									public void onResponseFail(
											BaseJsonEntity baseJson) {
										ToastUtil.Show(CollectListActivity.this,
												baseJson.getMessage());
										super.onResponseFail(baseJson);
									}

									@Override
									public void onResponseFinish() {
										// Closes the progress dialog that was shown when the user
										// confirmed.
										PRogDialog.ProgressDialogDismiss();
									}

								});
					}
				}).setNegativeButton("取消", null).create().show();

		// Returning true consumes the long press, so onItemClick does not also fire for the same
		// touch.
		return true;
	}
}
