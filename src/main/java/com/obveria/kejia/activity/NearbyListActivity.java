/*
 * Shows shops near the device in a paged pull-to-refresh list, filtered by area, category and
 * sort. The first load waits for a location fix from the Baidu LocationClient. Each later page
 * request sends the fix, the three filter codes and the stored city id, and one shared
 * NetworkHandler merges every response into list. initTab fills the area and category choices by
 * two separate requests, while the sort choices are fixed. The title button opens
 * NearbyMapActivity with the same coordinates.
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

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.IndexShopAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.AreaListEntity;
import com.obveria.kejia.entity.NewShopCateListEntity;
import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.kejia.entity.ShopSortEntity;
import com.obveria.kejia.utils.TabMenuUtil;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近商家: shops near the device's fix, narrowed by area, category and sort tabs; the map button
 * shows them on NearbyMapActivity.
 */
public class NearbyListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
	private Context context = this;
	private PullToRefreshListView refresh_listview;
	private List<ShopItemEntity> list = new ArrayList<ShopItemEntity>();
	private IndexShopAdapter adapter;
	private List<AreaListEntity> areas = new ArrayList<AreaListEntity>();
	private List<NewShopCateListEntity> cates = new ArrayList<NewShopCateListEntity>();
	private List<ShopSortEntity> sorts = new ArrayList<ShopSortEntity>();
	private ExpandView<AreaListEntity> typeArea;
	private ExpandView<NewShopCateListEntity> typeCate;
	/**
	 * Filter codes sent with every page. Each starts as "0" and is replaced when an entry is
	 * picked on its tab.
	 */
	private String area = "0", cate = "0", order = "0";
	/**
	 * Coordinates kept as strings. They are null until the first fix, and the map button passes
	 * them as they are.
	 */
	private String lat, lng;
	private UtilPage pageUtil = new UtilPage();
	/**
	 * One handler serves all page requests, so it tells first pages from later ones by the page
	 * counter.
	 */
	private NetworkHandler hand = new NetworkHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_list);
		bindExit();
		setHeadName(getIntent().getStringExtra("cate_title"));
		setHeadBtnClick(R.drawable.nrarby_map_btn, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, NearbyMapActivity.class);
				intent.putExtra("lat", lat);
				intent.putExtra("lng", lng);
				startActivity(intent);
			}
		});
		refresh_listview = (PullToRefreshListView) findViewById(R.id.group_list_refresh_listview);
		refresh_listview.setScrollLoadEnabled(true);
		refresh_listview.setOnRefreshListener(this);
		ListView listView = refresh_listview.getRefreshableView();
		adapter = new IndexShopAdapter(context, list, 0);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		initTab();

		final LocationClient client = new LocationClient(this);
		client.registerLocationListener(new BDLocationListener() {
			@Override
			public void onReceiveLocation(BDLocation location) {
				// The client is stopped at the first fix, so coordinates are read once per screen
				// and later movement does not reload the list.
				client.stop();
				lat = location.getLatitude() + "";
				lng = location.getLongitude() + "";
				// The first load starts only now, so every request carries the fixed coordinates.
				refresh_listview.doPullRefreshing(true, 100);
			}
		});
		client.start();
	}

	private void initTab() {
		ExpandTabView group_head_tab = (ExpandTabView) findViewById(R.id.group_head_tab);
		typeArea = new ExpandView<AreaListEntity>(context, "附近", R.drawable.tab_cate_img);
		typeCate = new ExpandView<NewShopCateListEntity>(context, "全部分类", R.drawable.tab_cate_img);
		ExpandView<ShopSortEntity> typeSort = new ExpandView<ShopSortEntity>(context, "离我最近",
				R.drawable.tab_cate_img);
		// Sort codes: "0" nearest first and "1" newest shops. The index in sorts matches the
		// position the third tab reports.
		sorts.add(new ShopSortEntity("0", "离我最近"));
		sorts.add(new ShopSortEntity("1", "最新入驻"));
		typeSort.setData(sorts);
		group_head_tab.setData(typeArea, typeCate, typeSort);
		group_head_tab.setOnSelectLis(new ExpandTabView.onSelectListerer() {
			@Override
			public void onSonSelect(int view, int fatherPos, int sonPos) {
			}

			@Override
			public void onFatherSelect(int view, int fatherPos) {
				// view is the tab index in setData order: 0 area, 1 category, 2 sort. fatherPos
				// indexes the matching list, so it relies on areas and cates having loaded. Only
				// the code changes here; reloading waits for onFinish.
				switch (view) {
				case 0:
					area = areas.get(fatherPos).getDistrict_id();
					break;
				case 1:
					cate = cates.get(fatherPos).getShop_cate_id();
					break;
				case 2:
					order = sorts.get(fatherPos).getId();
					break;
				}
			}

			@Override
			public void onFinish() {
				// Closing the menu reloads from the first page with the current codes.
				refresh_listview.doPullRefreshing(true, 100);
			}
		});
		AppAction.getInstance().getAreaList(context, new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				// The lists are cleared first, so a repeated response replaces the entries instead
				// of doubling them. The server list passes through TabMenuUtil before it becomes
				// the tab data.
				areas.clear();
				areas.addAll(TabMenuUtil.getAreaList(FastJsonUtils.getObjectsList(
						baseJson.getObj(), AreaListEntity.class)));
				typeArea.setData(areas);
			}
		});
		AppAction.getInstance().getNewShopCateList(context, new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				cates.clear();
				cates.addAll(TabMenuUtil.getShopList(FastJsonUtils.getObjectsList(
						baseJson.getObj(), NewShopCateListEntity.class)));
				typeCate.setData(cates);
			}
		});
	}

	private void load(int page) {
		AppAction.getInstance().getShopList(context, page, lat, lng, area, order, cate,
				ShopApplication.UserPF.readCity_id(), hand);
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
		ShopItemEntity shop = list.get(position);
		Intent intentShop = new Intent(context, MerchantDetailsActivity.class);
		intentShop.putExtra("shop_id", shop.getShop_id());
		intentShop.putExtra("shop_img", shop.getShop_img());
		intentShop.putExtra("shop_name", shop.getShop_name());
		intentShop.putExtra("shop_address", shop.getShop_address());
		intentShop.putExtra("long_me", shop.getLong_me());
		intentShop.putExtra("open_time", shop.getOpen_time());
		startActivity(intentShop);
	}

	private class NetworkHandler extends HttpResponseHandler {
		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			List<ShopItemEntity> l = FastJsonUtils.getObjectsList(baseJson.getObj(), ShopItemEntity.class);
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
			// When the counter reports page 1, old rows are dropped first. A pull-down or filter
			// change therefore replaces the list, while pull-ups append to it.
			if (pageUtil.getCurrentPage() == 1) {
				list.clear();
			}
			// An empty page stops scroll loading; only a page with shops advances the counter.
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
			// The refresh indicators are closed on failure too, so the list can be pulled again.
			super.onResponseFail(reason, e);
			ToastUtil.Show(context, e);
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
		}
	}
}
