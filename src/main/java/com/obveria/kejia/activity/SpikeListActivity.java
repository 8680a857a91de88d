/*
 * Lists flash-sale products in a grid that sits inside the header of a pull-to-refresh ListView.
 * The first page is requested in initInfo. A pull-down empties the list, re-enables loading and
 * requests pageUtil's first page again, while a pull-up requests the next page. The shared
 * PostListData handler always appends a non-empty reply to listEntities. It sets the title from
 * the "cate_title" extra and turns off further loading when a page is empty. Because of this, the
 * list is cleared before a first-page request is sent, not when the reply arrives.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.IndexGridAdapter;
import com.obveria.kejia.adapter.SpikGridAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.SpikeListEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>@Description: 秒杀商品列表</p>
 * 
 */
public class SpikeListActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ListView>, AdapterView.OnItemClickListener {
	/** 头部布局 */
	private LinearLayout head_layout;
	/** 商品列表 */
	private ListView listView;
	/** GridView */
	private GridView gridView;
	/** gridView adapter */
	private SpikGridAdapter spikGridAdapter;
	/** 图片 */
	private ImageView img;
	/** 上拉,下拉刷新 */
	private PullToRefreshListView index_list_refresh_listview;
	/** 秒杀商品列表 */
	private List<SpikeListEntity> listEntities;
	/** 分页操作 */
	private UtilPage pageUtil;
	/** 请求 */
	private PostListData postListData;
	/** 分类adapter */
	private IndexGridAdapter adapter;

	/** 上下文 */
	private Context context = SpikeListActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spike_list);
		initView();
		initInfo();
		initLis();
	}

	/** view 控件初始化 */
	private void initView() {
		head_layout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.activity_spike_list_great, null);
		gridView = (GridView) head_layout.findViewById(R.id.spike_list_grid);
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.spike_grid_view_refresh_listview);
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(17);
		// Products are drawn by the grid inside this header. The ListView itself holds only an
		// IndexGridAdapter.
		listView.addHeaderView(head_layout);
	}

	/** 初始化设置 */
	private void initInfo() {
		bindExit();
		setHeadName("加载中...");
		pageUtil = new UtilPage();
		postListData = new PostListData();
		listEntities = new ArrayList<SpikeListEntity>();
		// spikGridAdapter is given listEntities, which is later changed only by clear and addAll.
		spikGridAdapter = new SpikGridAdapter(context, listEntities);
		gridView.setAdapter(spikGridAdapter);
		adapter = new IndexGridAdapter(this);
		listView.setAdapter(adapter);

		AppAction.getInstance().getSpikelist(SpikeListActivity.this,
				pageUtil.getFirstPage(), ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), postListData);
	}

	/** 监听设置 */
	private void initLis() {
		gridView.setOnItemClickListener(this);
		index_list_refresh_listview.setOnRefreshListener(this);
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setPullRefreshEnabled(true);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The list is emptied before the request because the success handler never clears; without
		// this, a refresh would repeat rows below the old ones.
		listEntities.clear();
		spikGridAdapter.notifyDataSetChanged();
		index_list_refresh_listview.setHasMoreData(true);// 重新从第一页加载，后面的页可以再加载
		AppAction.getInstance().getSpikelist(SpikeListActivity.this,
				pageUtil.getFirstPage(), ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), postListData);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Nothing is cleared, so the returned rows are added after the current ones.
		AppAction.getInstance().getSpikelist(SpikeListActivity.this,
				pageUtil.getNextPage(), ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), postListData);
	}

	/**
	 * 描述：设置更新时间
	 * 
	 * @param date
	 *            void
	 */
	private void setLastUpdateTime(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		index_list_refresh_listview.setLastUpdatedLabel(dateFormat
				.format(date));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Only the grid has this listener, so position always comes from the grid and indexes
		// listEntities directly.
		Intent intentDetail = new Intent(context, GoodsDetailsWebActivity.class);
		intentDetail.putExtra("title", listEntities.get(position)
				.getGoods_name());
		intentDetail.putExtra("message_url", listEntities.get(position)
				.getMessage_url());
		context.startActivity(intentDetail);
	}

	/***
	 * 请求数据
	 ***/
	private class PostListData extends HttpResponseHandler {

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<SpikeListEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), SpikeListEntity.class);
			// The placeholder title from initInfo is replaced on the first successful reply.
			setHeadName(getIntent().getStringExtra("cate_title"));
			if (!list.isEmpty()) {
				listEntities.addAll(list);
				spikGridAdapter.notifyDataSetChanged();
			} else {
				// An empty reply ends scroll loading until the next pull-down turns it back on.
				index_list_refresh_listview.setHasMoreData(false);
			}
			// Both indicators are stopped, since the handler doesn't know whether a pull-down or a
			// pull-up started the request.
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtils.show(SpikeListActivity.this, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}

	}
}
