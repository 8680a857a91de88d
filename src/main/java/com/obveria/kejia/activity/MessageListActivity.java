/*
 * Lists the logged-in user's messages in a pull-to-refresh list and offers a delete-all button
 * behind a confirm dialog. Pull-down and pull-up both call postMessage with a page from pageUtil,
 * and each first sets the page field to 1 or 2. The one PostListData handler reads that field to
 * decide whether to replace the rows or append to them. A refresh starts by itself when the screen
 * opens. A successful delete-all starts another one so the list is reloaded.
 */
package com.obveria.kejia.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.MessageAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.MessageEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessageListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> ,View.OnClickListener{
	private PullToRefreshListView index_list_refresh_listview;
	private ListView listView;
	private int i = 0;
	private Context context = this;
	private MessageAdapter messageAdapter;
	/**
	 * One handler serves both directions, so how it reads a reply depends on the page field set
	 * just before the request.
	 */
	private PostListData postListData;
	private List<MessageEntity> listEntities;
	private UtilPage pageUtil;
	/**
	 * Not a page number: 1 marks a pull-down request and 2 marks a pull-up request.
	 */
	private int page = 1;
	private ImageView deleteAll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message_list);
		initView();
		initInfo();
		initLis();
		// The first load goes through the same pull-down path the user triggers.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	private void initView() {
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.message_list_refresh_listview);
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(9);
		deleteAll = (ImageView) findViewById(R.id.window_head_right_image_one);
	}

	private void initInfo() {
		bindExit();
		setHeadName("消息");
		pageUtil = new UtilPage();
		listEntities = new ArrayList<>();
		postListData = new PostListData();
		deleteAll.setBackgroundResource(R.drawable.message_delete_all);
		deleteAll.setVisibility(View.VISIBLE);
		messageAdapter = new MessageAdapter(this, listEntities);
		listView.setAdapter(messageAdapter);
	}

	private void initLis() {
		index_list_refresh_listview.setOnRefreshListener(this);
		// Turns on loading more by scrolling as well as pull-down refresh.
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setPullRefreshEnabled(true);
		listView.setOnItemClickListener(this);
		deleteAll.setOnClickListener(this);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 1;
		AppAction.getInstance().postMessage(this, pageUtil.getFirstPage(),
				ShopApplication.UserPF.readUserId(), postListData);

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		page = 2;
		AppAction.getInstance().postMessage(this, pageUtil.getNextPage(),
				ShopApplication.UserPF.readUserId(), postListData);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		intent.setClass(this, WebViewActivity.class);
		intent.putExtra("WEB_TITLE", "消息详情");
		// position indexes listEntities directly; the message's URL opens in the web view.
		intent.putExtra("URL", listEntities.get(position).getMessage_url());
		startActivity(intent);
	}

	private void setLastUpdateTime(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		String time = dateFormat.format(date);
		index_list_refresh_listview.setLastUpdatedLabel(time);
	}

	private class PostListData extends HttpResponseHandler {

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<MessageEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), MessageEntity.class);
			// A pull-down response replaces all rows. A pull-up response adds its rows; an empty one
			// turns off further loading.
			if (page == 1 || !list.isEmpty()) {
				if (page == 1) {
					listEntities.clear();
				}
				listEntities.addAll(list);
				messageAdapter.notifyDataSetChanged();
				index_list_refresh_listview.onPullDownRefreshComplete();
				index_list_refresh_listview.onPullUpRefreshComplete();
			} else {
				index_list_refresh_listview.onPullDownRefreshComplete();
				index_list_refresh_listview.setHasMoreData(false);
			}
			// Runs after every successful reply, including an empty pull-up.
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			// Shows the error text and stops both indicators, whichever direction was pending.
			ToastUtils.show(MessageListActivity.this, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}

		@Override
		public void onResponseFinish() {
			super.onResponseFinish();
		}
	}

	@Override
	public void onClick(View view) {
		// Only the delete-all header button is handled here.
		switch (view.getId()) {
		case R.id.window_head_right_image_one:
			final Dialog dlg = new Dialog(this);
			// The no-title feature must be requested before show() adds content to the dialog's
			// window. The layout is then set on that window and its buttons looked up from it.
			dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dlg.show();
			Window window = dlg.getWindow();
			window.setContentView(R.layout.message_delete_all_dialog);

			TextView determine = (TextView) window
					.findViewById(R.id.message_delete_all_dialog_determine);
			TextView cancel = (TextView) window
					.findViewById(R.id.message_delete_all_dialog_cancel);
			determine.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dlg.dismiss();
					// The progress dialog is dismissed when the request finishes, whether it succeeded or not.
					showProgressDialog(R.string.please_wait);
					AppAction.getInstance().getDeleteAllMessage(context,
							ShopApplication.UserPF.readUserId(), new HttpResponseHandler() {
								@Override
								public void onResponseSuccess(int code,
										BaseJsonEntity baseJson) {
									ToastUtil.Show(context,
											baseJson.getMessage());
									dismissProgressDialog();
									// After the server deletes the messages, a pull-down refresh
									// loads the first page again so the list shows what remains.
									index_list_refresh_listview.doPullRefreshing(true, 100);
								}

								@Override
								public void onResponseFinish() {
									super.onResponseFinish();
									dismissProgressDialog();
								}
							});
				}
			});
			cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Cancel only closes the dialog; nothing is sent.
					dlg.dismiss();
				}
			});
			break;
		}
	}
}
