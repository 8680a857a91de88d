/*
 * Lists the user's orders for one status tab through a paged pull-to-refresh list. A tab, chosen
 * from the "status" extra or by a click, sets the shared status field and starts a pull-down. The
 * pull-down clears orderList and fetches the first page, and scrolling fetches further pages with
 * the same status. Tapping an order opens its detail page; a long press asks before deleting the
 * order and then reloads from the first page.
 */
package com.obveria.kejia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的订单：extra "status" 0 全部、1 待付款、2 待发货、3 待收货、5 待评价。
 */
public class MyOrderActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>,
		View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * Parallel to STATUS: the tab at index i requests status STATUS[i], so both arrays must keep
	 * the same length and order.
	 */
	private static final int[] TABS = { R.id.my_order_type_all, R.id.my_order_type_no_pay, R.id.my_order_type_no_use,
			R.id.my_order_type_review, R.id.my_order_type_refund };
	/**
	 * Status codes sent per tab. The fourth tab sends "5" and the fifth sends "3", so tapping
	 * my_order_type_refund requests "3".
	 */
	private static final String[] STATUS = { "0", "1", "2", "5", "3" };
	private PullToRefreshListView my_order_refresh_listview;
	private Context context = this;
	private List<JSONObject> orderList = new ArrayList<JSONObject>();
	private OrderAdapter adapter;
	/**
	 * Picks the first or next page number. skipSuccess is called only after a page that brought
	 * orders.
	 */
	private UtilPage pageUtil = new UtilPage();
	private String status;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_order);
		bindExit();
		setHeadName("我的订单");
		my_order_refresh_listview = (PullToRefreshListView) findViewById(R.id.my_order_refresh_listview);
		my_order_refresh_listview.setScrollLoadEnabled(true);
		my_order_refresh_listview.setPullRefreshEnabled(true);
		my_order_refresh_listview.setOnRefreshListener(this);
		ListView listView = my_order_refresh_listview.getRefreshableView();
		adapter = new OrderAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		for (int id : TABS) {
			findViewById(id).setOnClickListener(this);
		}
		selectTab(getIntent().getStringExtra("status"));
	}

	private void selectTab(String s) {
		// A missing extra falls back to "0", the all-orders tab. Every tab is recoloured, so only
		// the tab whose code equals status is highlighted.
		status = s == null ? "0" : s;
		for (int i = 0; i < TABS.length; i++) {
			TextView tab = (TextView) findViewById(TABS[i]);
			tab.setTextColor(getResources().getColor(STATUS[i].equals(status) ? R.color.default_title_bg : R.color.black));
		}
		// Starts a pull-down refresh after a short delay. Through the refresh listener this
		// reaches onPullDownToRefresh and reloads the list for the new status.
		my_order_refresh_listview.doPullRefreshing(true, 100);
	}

	@Override
	public void onClick(View v) {
		// Every tab id is compared, and a click whose id matches none changes nothing.
		for (int i = 0; i < TABS.length; i++) {
			if (TABS[i] == v.getId()) {
				selectTab(STATUS[i]);
			}
		}
	}

	private void getOrders(int page) {
		PRogDialog.showProgressDialog(context, "加载中......");
		AppAction.getInstance().postMyOrder(context, page, status, new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				my_order_refresh_listview.onPullDownRefreshComplete();
				my_order_refresh_listview.onPullUpRefreshComplete();
				List<JSONObject> list = FastJsonUtils.getObjectsList(baseJson.getObj(), JSONObject.class);
				// An empty page means the end, so scroll loading stops. Otherwise the rows are
				// appended and the counter moves on, and the next pull-up asks for the following
				// page.
				if (!list.isEmpty()) {
					orderList.addAll(list);
					adapter.notifyDataSetChanged();
					pageUtil.skipSuccess();
				} else {
					my_order_refresh_listview.setHasMoreData(false);
				}
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				my_order_refresh_listview.onPullDownRefreshComplete();
				my_order_refresh_listview.onPullUpRefreshComplete();
				// A failed load also stops scroll loading until the next pull-down.
				my_order_refresh_listview.setHasMoreData(false);
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponseFinish() {
				my_order_refresh_listview.setLastUpdatedLabel(new Date().toLocaleString());
				PRogDialog.ProgressDialogDismiss();
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The list is emptied before the request, so a reload never mixes old rows with the new
		// first page.
		orderList.clear();
		adapter.notifyDataSetInvalidated();
		getOrders(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		getOrders(pageUtil.getNextPage());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(context, OrderDetailsWebActivity.class);
		intent.putExtra("title", "订单详情");
		// Rows match orderList positions one to one. The detail page loads the order's
		// message_url.
		intent.putExtra("message_url", orderList.get(position).getString("message_url"));
		startActivity(intent);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		final String orderId = orderList.get(position).getString("order_id");
		new AlertDialog.Builder(context).setTitle("提示").setMessage("确定删除该订单吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						deleteOrder(orderId);
					}
				}).setNegativeButton("取消", null).show();
		// Returning true consumes the long press, so onItemClick does not also open the detail
		// page.
		return true;
	}

	private void deleteOrder(String orderId) {
		PRogDialog.showProgressDialog(context, "删除中......");
		AppAction.getInstance().getDeleteOrder(context, orderId, new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				ToastUtil.Show(context, baseJson.getMessage());
				// After a deletion the list is pulled down again, which clears it and reloads it
				// without the removed order.
				my_order_refresh_listview.doPullRefreshing(true, 100);
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				ToastUtil.Show(context, e);
			}

			@Override
			public void onResponseFinish() {
				PRogDialog.ProgressDialogDismiss();
			}
		});
	}

	private class OrderAdapter extends ArrayAdapter<JSONObject> {
		OrderAdapter() {
			// The adapter is backed directly by orderList, so changing that list and notifying
			// updates the rows. The resource id is 0 because getView inflates its own row.
			super(context, 0, orderList);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.activity_my_order_list_item, parent, false);
			}
			JSONObject order = getItem(position);
			((TextView) convertView.findViewById(R.id.number)).setText("订单号：" + order.getString("order_code"));
			((TextView) convertView.findViewById(R.id.state)).setText(order.getString("status_name"));
			((TextView) convertView.findViewById(R.id.price)).setText("合计：￥" + order.getString("total_price"));
			ImageView pic = (ImageView) convertView.findViewById(R.id.pic);
			// Only the first goods item's image is shown as the order picture; an order without
			// goods sets no image.
			JSONArray goods = order.getJSONArray("goods");
			if (goods != null && !goods.isEmpty()) {
				ImageLoader.getInstance().displayImage(goods.getJSONObject(0).getString("goods_img"), pic,
						ImageLoaderUtil.getPoints());
			}
			return convertView;
		}
	}
}
