/*
 * Shows search results for the keyword in the "key" intent extra in a pull-to-refresh list.
 * Loading starts when onCreate triggers the widget's own pull-down refresh. A pull-down requests
 * pageUtil's first page and a pull-up requests its next page. Both requests report to the single
 * PostListData handler. The handler uses the shared page field to decide whether to replace or
 * extend listEntities, then redraws the adapter. Tapping a row opens GoodsDetailsWebActivity with
 * that row's name, link and image.
 */
package com.obveria.kejia.activity;

import android.content.Context;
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
import com.obveria.kejia.adapter.SearchListAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.SearchListEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>@Description: 搜索结果界面</p>
 * 
 */
public class SearchListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	/** 上下文 */
	private Context context = SearchListActivity.this;
	/** 商品列表 */
	private ListView listView;
	/** 上拉,下拉列表 */
	private PullToRefreshListView index_list_refresh_listview;
	/** 商品列表adapter */
	private SearchListAdapter searchListAdapter;
	/** 商品列表 */
	private List<SearchListEntity> listEntities;
	/** 分页操作 */
	private UtilPage pageUtil;
	/** 商品请求数据 */
	private PostListData postListData;

	/*** 请求下一页 ***/
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_list);
		initView();
		initInfo();
		initLis();
		// Running the first load through the widget's own refresh calls onPullDownToRefresh, so
		// the first page takes the same path as a user pull. This must come after initLis, which
		// registers the listener that receives it.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	/** view初始化 */
	private void initView() {
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_list_refresh_listview);
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(16);
	}

	/** 初始化 */
	private void initInfo() {
		bindExit();
		setHeadName(R.string.search_title);

		pageUtil = new UtilPage();
		listEntities = new ArrayList<SearchListEntity>();
		postListData = new PostListData();
		// listEntities is only changed in place, through clear and addAll, and each change is
		// followed by notifyDataSetChanged, so the field should not be reassigned.
		searchListAdapter = new SearchListAdapter(this, listEntities);
		listView.setAdapter(searchListAdapter);
	}

	/** 监听 */
	private void initLis() {
		index_list_refresh_listview.setOnRefreshListener(this);
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setPullRefreshEnabled(true);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Resetting page to 1 makes the success handler clear the old results instead of appending
		// to them.
		page = 1;
		AppAction.getInstance().getSearchList(this,
				getIntent().getStringExtra("key"), pageUtil.getFirstPage(),
				ShopApplication.UserPF.readCity_id(), ShopApplication.UserPF.readVip(), postListData);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// page is only ever compared with 1, so raising it just marks the reply as an append. For
		// example, a refresh sets 1 and a pull-up makes it 2, so the rows that come back are added
		// after the current ones.
		page++;
		AppAction.getInstance().getSearchList(this,
				getIntent().getStringExtra("key"), pageUtil.getNextPage(),
				ShopApplication.UserPF.readCity_id(), ShopApplication.UserPF.readVip(), postListData);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes listEntities directly; no header view is added to this list.
		Intent intentDetail = new Intent(this, GoodsDetailsWebActivity.class);
		intentDetail.putExtra("title", listEntities.get(position)
				.getGoods_name());
		intentDetail.putExtra("message_url", listEntities.get(position)
				.getMessage_url());
		intentDetail.putExtra("img", listEntities.get(position).getGoods_img());
		intentDetail.putExtra("name", listEntities.get(position)
				.getGoods_name());
		startActivity(intentDetail);
	}

	/**
	 * 描述：设置更新时间
	 * 
	 * @param date
	 *            void
	 */
	private void setLastUpdateTime(Date date) {
		// The label shows the time of the last successful load, such as 14:05:09; only
		// onResponseSuccess calls this.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		index_list_refresh_listview.setLastUpdatedLabel(dateFormat
				.format(date));
	}

	/***
	 * 请求商品列表数据
	 ***/
	private class PostListData extends HttpResponseHandler {

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<SearchListEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), SearchListEntity.class);
			// A first-page reply replaces everything, and only an empty first page shows the
			// no-results toast. An empty later page adds nothing and shows no message.
			if (page == 1) {
				listEntities.clear();
				if (list.size() == 0 && page == 1) {
					ToastUtil.Show(context, "抱歉！未搜索到商品，请试试其他关键字搜索。。");
				}
			}
			listEntities.addAll(list);
			searchListAdapter.notifyDataSetChanged();
			// The same handler serves both directions without knowing which one started, so both
			// refresh indicators are stopped.
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			// On failure the message is shown, the list keeps its rows and skipSuccess is not
			// called.
			ToastUtils.show(SearchListActivity.this, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}

		@Override
		public void onResponseFinish() {
			super.onResponseFinish();
		}
	}

}
