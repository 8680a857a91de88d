/*
 * Shows the goods of one category in a paged pull-to-refresh list and starts the first-page load
 * as soon as the screen is created. The category comes from the "cate_id" and "cate_type" extras,
 * for example type "1" from ClassTwoCateAdapter. Both are read again on every request, along with
 * the stored city and vip values. One shared NetworkHandler replaces the rows on page 1 and
 * appends later pages, and tapping a row opens the goods detail web page.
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
import com.obveria.kejia.adapter.SearchListAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.SearchListEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品列表: the goods of the "cate_id" extra ("cate_type" says which kind of category), paged.
 */
public class ProductListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	private Context context = this;
	private PullToRefreshListView refresh_listview;
	private List<SearchListEntity> list = new ArrayList<SearchListEntity>();
	private SearchListAdapter adapter;
	private UtilPage pageUtil = new UtilPage();
	private NetworkHandler hand = new NetworkHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_product_list);
		bindExit();
		setHeadName(getIntent().getStringExtra("cate_title"));
		refresh_listview = (PullToRefreshListView) findViewById(R.id.product_grid_list_refresh_listview);
		refresh_listview.setScrollLoadEnabled(true);
		refresh_listview.setOnRefreshListener(this);
		ListView listView = refresh_listview.getRefreshableView();
		adapter = new SearchListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		refresh_listview.doPullRefreshing(true, 100);
	}

	private void load(int page) {
		// Every request sends the same category, the fixed "0" and four empty strings. Only the
		// page number differs between pull-down and pull-up.
		AppAction.getInstance().getProductList(context,
				getIntent().getStringExtra("cate_id"), page, "0",
				getIntent().getStringExtra("cate_type"), "", "", "", "",
				ShopApplication.UserPF.readCity_id(),
				ShopApplication.UserPF.readVip(), hand);
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		load(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		load(pageUtil.getNextPage());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The row's name becomes the title, and its message_url and image go to the detail page.
		Intent intentDetail = new Intent(this, GoodsDetailsWebActivity.class);
		intentDetail.putExtra("title", list.get(position).getGoods_name());
		intentDetail.putExtra("message_url", list.get(position).getMessage_url());
		intentDetail.putExtra("img", list.get(position).getGoods_img());
		startActivity(intentDetail);
	}

	private class NetworkHandler extends HttpResponseHandler {
		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			List<SearchListEntity> l = FastJsonUtils.getObjectsList(baseJson.getObj(), SearchListEntity.class);
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
			// Page 1 clears the old rows so a pull-down replaces them; later pages are appended.
			if (pageUtil.getCurrentPage() == 1) {
				list.clear();
			}
			// An empty page ends scroll loading and leaves the counter where it was.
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
