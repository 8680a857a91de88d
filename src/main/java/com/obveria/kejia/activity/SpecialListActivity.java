/*
 * Shows one topic's products, identified by the "special_id" extra. A header holds a banner image
 * and a product grid, and that header is placed at the top of a pull-to-refresh ListView. initInfo
 * requests the first page directly, and pull-down or pull-up later request pageUtil's first or
 * next page. Every reply goes to PostListData. It parses a SpecialListEntity, loads the banner,
 * sets the title from "special_name", and either fills the grid's shared listEntities or, when the
 * page has no products, stops further loading. The page field tells the handler whether to replace
 * or append.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.trinea.android.common.util.ScreenUtils;
import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.UtilPage;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.IndexGridAdapter;
import com.obveria.kejia.adapter.SpecialListAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.SpecialListEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>@Description: 个页面的商品列表</p>
 * 
 */
public class SpecialListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	/** 顶部图片 */
	private ImageView img;

	/** 顶部布局 */
	private LinearLayout head_layout;
	/** 专题商品网格 */
	private GridView gridView;
	/** listView */
	private ListView listView;
	/** 刷新 */
	private PullToRefreshListView index_list_refresh_listview;

	/** 分类adapter */
	private IndexGridAdapter adapter;
	/** 专题cate adapter */
	private SpecialListAdapter indexListAdapter;
	/** 专题列表商品 */
	private List<SpecialListEntity.ListEntity> listEntities = new ArrayList<SpecialListEntity.ListEntity>();

	/** 分页操作 */
	private UtilPage pageUtil;
	/** 数据请求 */
	private PostListData postListData;

	/*** 请求下一页 ***/
	private int page = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_special_list);
		initView();
		initInfo();
		initLis();
	}

	/** 初始化view */
	private void initView() {
		head_layout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.activity_special_list_top, null);
		img = (ImageView) head_layout.findViewById(R.id.img);

		int width = ScreenUtils.getScreenWidth(SpecialListActivity.this);

		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The banner is one third as tall as the screen is wide; for example, a 1080 px wide
		// screen gives a 360 px banner.
		linearParams.height = width / 3;
		img.setLayoutParams(linearParams);

		gridView = (GridView) head_layout.findViewById(R.id.gridView1);
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_list_refresh_listview);
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(17);
		// The header is added here, before setAdapter is called in initInfo; older Android
		// versions require addHeaderView to come before setAdapter.
		listView.addHeaderView(head_layout);
	}

	/** 初始化 */
	private void initInfo() {
		bindExit();
		// This placeholder title stays until the first successful reply replaces it with
		// "special_name".
		setHeadName("载入中...");
		pageUtil = new UtilPage();
		postListData = new PostListData();
		indexListAdapter = new SpecialListAdapter(SpecialListActivity.this,
				listEntities);
		// Products reach the screen only through the grid and its SpecialListAdapter. The
		// ListView's own adapter is a separate IndexGridAdapter.
		gridView.setAdapter(indexListAdapter);
		adapter = new IndexGridAdapter(this);
		listView.setAdapter(adapter);
		// The first page is requested here, not through a simulated pull, and it uses the same
		// handler as later pulls.
		AppAction.getInstance().getSpecialList(
				SpecialListActivity.this,
				getIntent().getStringExtra("special_id"),
				pageUtil.getFirstPage(), ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), postListData);
	}

	/** 监听 */
	private void initLis() {
		gridView.setOnItemClickListener(this);
		listView.setOnItemClickListener(this);
		index_list_refresh_listview.setOnRefreshListener(this);
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setPullRefreshEnabled(true);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The list is cleared before the reply arrives, and the grid is told at once, so it shows no
		// stale rows while the reply is awaited or when it fails.
		listEntities.clear();
		indexListAdapter.notifyDataSetChanged();
		// page = 1 makes a non-empty reply replace the list rather than extend it.
		page = 1;
		AppAction.getInstance().getSpecialList(
				SpecialListActivity.this,
				getIntent().getStringExtra("special_id"),
				pageUtil.getFirstPage(), ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), postListData);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Any value above 1 makes the next non-empty reply append.
		page++;
		AppAction.getInstance().getSpecialList(
				SpecialListActivity.this,
				getIntent().getStringExtra("special_id"),
				pageUtil.getNextPage(), ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), postListData);
	}

	/**
	 * Both the grid and the ListView use this handler; only grid positions index the products, as
	 * the ListView holds just the header.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The size check stops a tap on an empty grid from indexing into listEntities.
		if (parent == gridView && listEntities.size() != 0) {
			Intent intentDetail = new Intent(this,
					GoodsDetailsWebActivity.class);
			intentDetail.putExtra("title", listEntities.get(position)
					.getGoods_name());
			intentDetail.putExtra("message_url", listEntities.get(position)
					.getMessage_url());
			startActivity(intentDetail);
		}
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

	/***
	 * 请求专题商品数据
	 ***/
	private class PostListData extends HttpResponseHandler {

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			SpecialListEntity list = FastJsonUtils.parseObject(
					baseJson.getObj(), SpecialListEntity.class);
			// The banner and title are set again on every successful reply, including next-page
			// replies.
			ImageLoader.getInstance().displayImage(list.getImg(), img,
					ImageLoaderUtil.getPoints());
			setHeadName(getIntent().getStringExtra("special_name"));
			// An empty product list marks the end of the data.
			if (!list.getProduct_list().isEmpty()) {
				if (page == 1) {
					listEntities.clear();
				}
				listEntities.addAll(list.getProduct_list());
				indexListAdapter.notifyDataSetChanged();
				index_list_refresh_listview.onPullDownRefreshComplete();
				index_list_refresh_listview.onPullUpRefreshComplete();
			} else {
				index_list_refresh_listview.onPullDownRefreshComplete();
				index_list_refresh_listview.onPullUpRefreshComplete();
				// Once an empty page arrives, further scroll loading is switched off. Nothing in
				// this file switches it back on.
				index_list_refresh_listview.setHasMoreData(false);
			}
			// skipSuccess runs after every successful reply, whether or not it had products.
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			// A failed request shows the message and stops both indicators, leaving the list and
			// paging state as they were.
			ToastUtils.show(SpecialListActivity.this, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}
	}

}
