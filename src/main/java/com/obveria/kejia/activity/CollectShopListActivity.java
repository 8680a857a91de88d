/*
 * Lists the shops the user has saved, loading them a page at a time into a pull-to-refresh list,
 * and lets the user open a shop or remove it from the saved set. Both pull directions call
 * postCollectShoplis with the stored user id and the page as a string. They share one PostListData
 * handler, which replaces the list for page 1 and appends for later pages. The page field ties
 * these together: pull-up raises it before sending and a failed response lowers it. A tap opens
 * the merchant screen with the shop's details, and a long press asks for confirmation and then
 * sends postCollectShop with the shop id.
 */
package com.obveria.kejia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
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
import com.obveria.kejia.adapter.IndexShopAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CollectShopListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,

		PullToRefreshBase.OnRefreshListener<ListView> {

	// 每次跳转的页码
	private int page = 1; /* 默认页码为1 */

	private ListView listView;
	private IndexShopAdapter shopAdapter;
	private List<ShopItemEntity> listEntities;
	private PullToRefreshListView index_list_refresh_listview;
	private UtilPage pageUtil;
	private PostListData postListData;
	/**
	 * The field initializer captures the activity itself; it is used as the Context for the
	 * adapter, the requests and the intents.
	 */
	private Context context = this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_list);
		initView();
		initInfo();
		initLis();
		// Kicks off the first load once initLis has registered this activity as the refresh
		// listener.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	private void initView() {
		index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_list_refresh_listview);
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(5);
	}

	private void initInfo() {
		bindExit();
		setHeadName("商家收藏");
		pageUtil = new UtilPage();
		listEntities = new ArrayList<ShopItemEntity>();
		postListData = new PostListData();
		shopAdapter = new IndexShopAdapter(context, listEntities, 0);
		listView.setAdapter(shopAdapter);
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
			List<ShopItemEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopItemEntity.class);
			// page is read when the response arrives: 1 clears the rows first, so a pull-down
			// result replaces everything, while page 2 adds its shops below those of page 1.
			if (page == 1)
				listEntities.clear();
			listEntities.addAll(list);
			shopAdapter.notifyDataSetChanged();
			index_list_refresh_listview.onPullDownRefreshComplete();
			// Both indicators are stopped, since this shared handler does not know which gesture
			// sent the request.
			index_list_refresh_listview.onPullUpRefreshComplete();
			pageUtil.skipSuccess();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtils.show(CollectShopListActivity.this, e);
			// Rolls back the pull-up increment only above page 1, e.g. a failed page 4 leaves page
			// at 3, so the next pull-up asks for 4 again.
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
		// The page goes out as a string, e.g. 1 becomes "1", and the user id is read again for
		// each request.
		AppAction.getInstance().postCollectShoplis(context,
				ShopApplication.UserPF.readUserId(), page + "", postListData);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A failed load-more rolls page back, so the next pull-up asks for that page again.
		page++;
		AppAction.getInstance().postCollectShoplis(context,
				ShopApplication.UserPF.readUserId(), page + "", postListData);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Each extra comes from the tapped row, found by its position in listEntities.
		Intent intentShop = new Intent(context, MerchantDetailsActivity.class);
		intentShop.putExtra("shop_id", listEntities.get(position).getShop_id());
		intentShop.putExtra("shop_img", listEntities.get(position)
				.getShop_img());
		intentShop.putExtra("shop_name", listEntities.get(position)
				.getShop_name());
		intentShop.putExtra("shop_address", listEntities.get(position)
				.getShop_address());
		startActivity(intentShop);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes from page 1 whenever the activity resumes, so returning from the merchant
		// screen shows the current saved shops.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	@SuppressLint("SimpleDateFormat")
	private void setLastUpdateTime(Date date) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		// The label shows hours, minutes and seconds only, e.g. 09:41:07.
		index_list_refresh_listview.setLastUpdatedLabel(dateFormat.format(date));
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long rowId) {
		// The shop id is the key sent to postCollectShop along with the user id; it is captured
		// before the dialog so the confirm button acts on the row that was pressed.
		final String id = listEntities.get(position).getShop_id();
		new AlertDialog.Builder(this).setTitle("提示").setMessage("确定删除当前收藏？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						PRogDialog.showProgressDialog(
								CollectShopListActivity.this, "删除中......");
						AppAction.getInstance().postCollectShop(
								CollectShopListActivity.this,
								ShopApplication.UserPF.readUserId(), id,
								new HttpResponseHandler() {

									@Override
									public void onResponseSuccess(int code,
											BaseJsonEntity baseJson) {
										ToastUtil.Show(
												CollectShopListActivity.this,
												baseJson.getMessage());

										// The row is removed locally only after the server accepts
										// the request, using the position captured at long press.
										listEntities.remove(position);
										shopAdapter.notifyDataSetChanged();
									}

									@Override
									public void onResponseFail(
											BaseJsonEntity baseJson) {
										ToastUtil.Show(
												CollectShopListActivity.this,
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

		// True marks the long press as handled, so no item click follows it.
		return true;
	}
}
