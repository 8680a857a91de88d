/*
 * Lists ranked goods in a paged pull-to-refresh list and loads the first page when created. A
 * pull-down asks postChartsProduct for the first page and a pull-up for the next, each with the
 * stored city id and vip value. One shared NetworkHandler turns every response into rows. Rows use
 * GoodsAdapter with the rank item layout, and a tap opens the goods detail web page.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.GoodsAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.GoodsEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜: the best-selling goods, ranked and paged.
 */
public class RankListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	private Context context = this;
	private PullToRefreshListView refresh_listview;
	private List<GoodsEntity> list = new ArrayList<GoodsEntity>();
	private GoodsAdapter<GoodsEntity> adapter;
	private UtilPage pageUtil = new UtilPage();
	private NetworkHandler hand = new NetworkHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ranklist_list);
		bindExit();
		setHeadName(getIntent().getStringExtra("cate_title"));
		refresh_listview = (PullToRefreshListView) findViewById(R.id.ranklist_list_refresh_listview);
		refresh_listview.setScrollLoadEnabled(true);
		refresh_listview.setOnRefreshListener(this);
		ListView listView = refresh_listview.getRefreshableView();
		// The adapter holds list itself, so the handler's changes show after notifyDataSetChanged.
		adapter = new GoodsAdapter<GoodsEntity>(this, R.layout.activity_ranklist_list_item, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refresh_listview.doPullRefreshing(true, 100);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// City and vip are read from UserPF at each request, so values changed elsewhere apply on
		// the next refresh.
		AppAction.getInstance().postChartsProduct(context, pageUtil.getFirstPage(),
				ShopApplication.UserPF.readCity_id(), ShopApplication.UserPF.readVip(), hand);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		AppAction.getInstance().postChartsProduct(context, pageUtil.getNextPage(),
				ShopApplication.UserPF.readCity_id(), ShopApplication.UserPF.readVip(), hand);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intentDetail = new Intent(this, GoodsDetailsWebActivity.class);
		intentDetail.putExtra("title", list.get(position).getGoods_name());
		intentDetail.putExtra("message_url", list.get(position).getMessage_url());
		intentDetail.putExtra("img", list.get(position).getGoods_img());
		startActivity(intentDetail);
	}

	private class NetworkHandler extends HttpResponseHandler {
		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			List<GoodsEntity> l = FastJsonUtils.getObjectsList(baseJson.getObj(), GoodsEntity.class);
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
			// A first-page response replaces the rows, and any later page is appended.
			if (pageUtil.getCurrentPage() == 1) {
				list.clear();
			}
			// A response with no goods stops pull-up loading. The counter advances only on a
			// non-empty page.
			if (l.isEmpty()) {
				refresh_listview.setHasMoreData(false);
			} else {
				list.addAll(l);
				pageUtil.skipSuccess();
			}
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtil.Show(context, e);
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
		}
	}
}
