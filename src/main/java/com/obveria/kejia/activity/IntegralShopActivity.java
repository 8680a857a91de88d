/*
 * Shows the user's points and a paged list of gifts. A pull-down clears giftList and asks for the
 * first page; a pull-up asks for the next. Each reply updates the points label and appends its
 * gifts. The two header buttons open PointListActivity and ExchangeRecordActivity, and tapping a
 * gift opens its detail address in WebViewActivity.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.IntegeralShopAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.IntegeralShopEntity;
import com.obveria.kejia.entity.IntegeralShopEntity.GiftCenterSonEntity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:积分商城
 */
public class IntegralShopActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {

	private Context context = this;
	private PullToRefreshListView gift_center_list_refresh_listview;
	private TextView my_scroll_text;
	/**
	 * Backs the adapter, and onItemClick indexes it directly by position, so it must stay in step
	 * with the rows shown.
	 */
	private List<GiftCenterSonEntity> giftList = new ArrayList<GiftCenterSonEntity>();
	private IntegeralShopAdapter adapter;
	/**
	 * Supplies the page numbers sent to the server; skipSuccess is called only when a page brought
	 * gifts.
	 */
	private UtilPage pageUtil = new UtilPage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_integral_shop);
		bindExit();
		setHeadName("积分商城");
		my_scroll_text = (TextView) findViewById(R.id.my_scroll_text);
		findViewById(R.id.my_scroll_left).setOnClickListener(this);
		findViewById(R.id.my_scroll_right).setOnClickListener(this);
		gift_center_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.gift_center_list_refresh_listview);
		gift_center_list_refresh_listview.setScrollLoadEnabled(true);
		gift_center_list_refresh_listview.setOnRefreshListener(this);
		ListView listView = gift_center_list_refresh_listview.getRefreshableView();
		adapter = new IntegeralShopAdapter(context, giftList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The first load runs through the same pull-down refresh as a user's pull.
		gift_center_list_refresh_listview.doPullRefreshing(true, 100);
	}

	/**
	 * Takes the page number as a string for postMall. The progress dialog is shown for every page,
	 * pull-up loads included.
	 */
	private void initInfo(String page) {
		PRogDialog.showProgressDialog(context, "加载中......");
		AppAction.getInstance().postMall(context, ShopApplication.UserPF.readUserId(), page, new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				IntegeralShopEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), IntegeralShopEntity.class);
				// The points total is refreshed from every page's reply, not only the first.
				my_scroll_text.setText("我的积分:" + entity.getIntegral());
				// An empty gift list, like a failed request, marks the list as having no more
				// data.
				if (!entity.getMall_list().isEmpty()) {
					giftList.addAll(entity.getMall_list());
					adapter.notifyDataSetChanged();
					pageUtil.skipSuccess();
				} else {
					gift_center_list_refresh_listview.setHasMoreData(false);
				}
			}

			@Override
			public void onResponseFail(Throwable error, String msg) {
				gift_center_list_refresh_listview.setHasMoreData(false);
				ToastUtil.Show(context, msg);
			}

			@Override
			public void onResponseFinish() {
				// Both indicators are completed because either pull direction may have started
				// this request.
				gift_center_list_refresh_listview.onPullDownRefreshComplete();
				gift_center_list_refresh_listview.onPullUpRefreshComplete();
				PRogDialog.ProgressDialogDismiss();
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// initInfo appends, so old gifts are removed before the first page is requested.
		giftList.clear();
		adapter.notifyDataSetInvalidated();
		initInfo("" + pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		initInfo("" + pageUtil.getNextPage());
	}

	@Override
	public void onClick(View v) {
		// Only the two header buttons use this listener, so any click other than the left one
		// opens the exchange record.
		startActivity(new Intent(context, v.getId() == R.id.my_scroll_left ? PointListActivity.class
				: ExchangeRecordActivity.class));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(context, WebViewActivity.class);
		// Extras use the literal keys URL and WEB_TITLE, with the gift's message_url as the
		// address.
		intent.putExtra("URL", giftList.get(position).getMessage_url());
		intent.putExtra("WEB_TITLE", "礼品详情");
		startActivity(intent);
	}
}
