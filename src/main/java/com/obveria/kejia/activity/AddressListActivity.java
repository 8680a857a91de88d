/*
 * Shows the user's delivery addresses in a pull-to-refresh list that loads page by page into
 * addressList, which the adapter reads directly. A pull-down clears the list and asks for the
 * first page. A pull-up asks for the next page, and each non-empty reply is appended.
 * Long-pressing an address offers to make it the default or to delete it; when either request
 * succeeds, a fresh pull-down reloads the list. When the screen was opened for a result, a tap
 * stores the chosen address in the user preferences and returns RESULT_OK.
 */
package com.obveria.kejia.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.alibaba.fastjson.JSONObject;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址：长按设为默认或删除；从提交订单进入时点选一个地址返回
 */
public class AddressListActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	private PullToRefreshListView index_list_refresh_listview;
	private Context context = this;
	/**
	 * Shared with the adapter, so every change to it must be followed by a notify call before the
	 * list redraws.
	 */
	private List<JSONObject> addressList = new ArrayList<JSONObject>();
	private AddressAdapter adapter;
	/**
	 * Supplies the page numbers sent to the server; it is told of a page only when that page
	 * brought rows.
	 */
	private UtilPage pageUtil = new UtilPage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_address_list);
		bindExit();
		setHeadName("收货地址");
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_list_refresh_listview);
		// Both pull directions are enabled, so either of the two refresh callbacks below can start
		// a request.
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setPullRefreshEnabled(true);
		index_list_refresh_listview.setOnRefreshListener(this);
		ListView listView = index_list_refresh_listview.getRefreshableView();
		adapter = new AddressAdapter();
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// getCallingActivity is non-null only when this screen was started for a result,
				// so during plain browsing a tap does nothing.
				if (getCallingActivity() != null) {
					JSONObject address = (JSONObject) parent.getItemAtPosition(position);
					// These are the same preference fields LoginActivity fills at login, so a pick
					// overwrites the address stored then. The full text is address and
					// address_info joined with nothing between them.
					ShopApplication.UserPF.saveAddressId(address.getString("address_id"));
					ShopApplication.UserPF.saveAddressSel(address.getString("address") + address.getString("address_info"));
					ShopApplication.UserPF.saveAddressName(address.getString("consignee"));
					ShopApplication.UserPF.saveAddressPhone(address.getString("phone_tel"));
					setResult(RESULT_OK);
					finish();
				}
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				final String addressId = ((JSONObject) parent.getItemAtPosition(position)).getString("address_id");
				// Item 0 sets the default and item 1 deletes; both requests reply through reload.
				new AlertDialog.Builder(context).setItems(new String[] { "设为默认", "删除" },
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (which == 0) {
									AppAction.getInstance().isAddress(context, addressId, reload);
								} else {
									AppAction.getInstance().postDelAddress(context, addressId, reload);
								}
							}
						}).show();
				// Returning true consumes the long press, so the tap handler does not also fire.
				return true;
			}
		});
		// The first load runs through the same pull-down refresh as a user's pull, which clears
		// the list and requests the first page.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	/**
	 * Shared reply handler for set-default and delete. Either change alters the list, so on
	 * success it shows the server message and reloads from the first page.
	 */
	private HttpResponseHandler reload = new HttpResponseHandler() {

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			ToastUtil.Show(context, baseJson.getMessage());
			index_list_refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			ToastUtil.Show(context, e);
		}
	};

	/**
	 * Both refresh indicators are completed because either pull direction may have started this
	 * request.
	 */
	private void initInfo(int page) {
		AppAction.getInstance().postMyAddress(context, page, new HttpResponseHandler() {

			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				index_list_refresh_listview.onPullDownRefreshComplete();
				index_list_refresh_listview.onPullUpRefreshComplete();
				List<JSONObject> entities = FastJsonUtils.getObjectsList(baseJson.getObj(), JSONObject.class);
				// An empty page marks the list as having no more data. A failed request marks it
				// the same way and also shows the error.
				if (!entities.isEmpty()) {
					addressList.addAll(entities);
					adapter.notifyDataSetChanged();
					pageUtil.skipSuccess();
				} else {
					index_list_refresh_listview.setHasMoreData(false);
				}
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				index_list_refresh_listview.onPullDownRefreshComplete();
				index_list_refresh_listview.onPullUpRefreshComplete();
				index_list_refresh_listview.setHasMoreData(false);
				ToastUtil.Show(context, e);
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// initInfo only appends, so the old rows are removed here before the first page is
		// requested.
		addressList.clear();
		adapter.notifyDataSetInvalidated();
		initInfo(pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		initInfo(pageUtil.getNextPage());
	}

	private class AddressAdapter extends ArrayAdapter<JSONObject> {

		AddressAdapter() {
			// Resource id 0 is never inflated, because getView supplies its own row layout.
			// Passing addressList makes the adapter read that list itself.
			super(context, 0, addressList);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled. A view is inflated only when none is passed in, and all four
			// labels are set again so no text from an earlier address remains.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(R.layout.activity_address_list_item, null);
			}
			// The type label reads 默认 only when is_default is the string 1. Otherwise it is
			// blanked, so recycled rows lose it.
			JSONObject address = getItem(position);
			((TextView) convertView.findViewById(R.id.address)).setText(address.getString("address") + address.getString("address_info"));
			((TextView) convertView.findViewById(R.id.name)).setText(address.getString("consignee"));
			((TextView) convertView.findViewById(R.id.tel)).setText(address.getString("phone_tel"));
			((TextView) convertView.findViewById(R.id.type)).setText("1".equals(address.getString("is_default")) ? "默认" : "");
			return convertView;
		}
	}
}
