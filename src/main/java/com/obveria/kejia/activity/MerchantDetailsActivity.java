/*
 * Shows one shop's page: header fields taken from the launching intent, a pull-to-refresh list of
 * the shop's goods filtered by a category tab and a sort tab, and a button that collects or
 * uncollects the shop. onCreate runs initView, initInfo and initLis in that order because the
 * later two use the views found first, and then requests the shop's categories and its first page
 * of goods. Every goods request reads the shared cate and order fields and a page from pageUtil,
 * and all of them report to the one NetworkHandler, which replaces or appends rows in the list the
 * adapter shows. Categories arrive separately through TabCateHandrler and fill both cates and the
 * category tab. onResume asks for the collect state again each time the page returns to the front.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.MerchantDetailsAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.CollectShopEntity;
import com.obveria.kejia.entity.ShopCollectEntity;
import com.obveria.kejia.entity.ShopGoodsEntity;
import com.obveria.kejia.entity.ShopListCateEntity;
import com.obveria.kejia.entity.ShopSortEntity;
import com.obveria.kejia.utils.TabMenuUtil;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 商家详情
 */
public class MerchantDetailsActivity extends BaseActivity implements
		AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {

	/**
	 * Static reference to the most recently created instance, assigned in onCreate so other code
	 * can reach the open merchant page; cleared when that page is destroyed.
	 */
	public static MerchantDetailsActivity activity;

	/**
	 * Pull-down asks for the first page and pull-up for the next one; scroll loading is turned on
	 * in initView.
	 */
	private PullToRefreshListView refresh_listview;

	private ListView listview;

	private Context context = this;

	private MerchantDetailsAdapter adapter;

	/**
	 * The adapter holds this same instance, so the handlers change it in place and then notify the
	 * adapter instead of assigning a new list.
	 */
	private ArrayList<ShopGoodsEntity> list = new ArrayList<ShopGoodsEntity>();

	private ImageView item_index_shop_img;

	private TextView shop_name;

	private TextView shop_address;

	private TextView open_time;

	public ExpandTabView group_head_tab;

	/**
	 * Filter ids sent with every goods request; both start at "0", which is also the id of the
	 * first sort entry.
	 */
	private String cate = "0";
	private String order = "0";
	/**
	 * Indexed by the tab menu's fatherPos and empty until a category response arrives.
	 */
	private List<ShopListCateEntity> cates = new ArrayList<>();
	private List<ShopSortEntity> sorts = new ArrayList<>();

	private ExpandView<ShopListCateEntity> typeCate;
	private ExpandView<ShopSortEntity> typeSort;

	/**
	 * The goods handler compares getCurrentPage() with 1 to choose between replacing rows and
	 * appending them, and calls skipSuccess only when rows come back.
	 */
	private UtilPage pageUtil = new UtilPage();

	/**
	 * Single handler instances reused for every request of their kind; TabCateHandrler passes
	 * itself again when it retries.
	 */
	private NetworkHandler hand = new NetworkHandler();
	private TabCateHandrler cateHand = new TabCateHandrler();

	private TextView shop_distance;

	private ImageView shop_collect;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_merchant_details);
		activity = this;
		initView();
		initInfo();
		initLis();
		// Both requests are sent at once and may answer in either order; the goods request goes
		// out with cate and order still at "0".
		AppAction.getInstance().getShopCate(context,
				getIntent().getStringExtra("shop_id"), cateHand);
		AppAction.getInstance().getShopGoods(context,
				getIntent().getStringExtra("shop_id"),
				pageUtil.getFirstPage(), cate, order,
				ShopApplication.UserPF.readVip(), hand);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Only clears the static reference if it still points here, because a newer instance may
		// already have replaced it.
		if (activity == this) {
			activity = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		initData(); // on every resume, so a login from the collect button shows the user's state
	}

	private void initData() {
		AppAction.getInstance().postIfCollectShop(context,
				ShopApplication.UserPF.readUserId(),
				getIntent().getStringExtra("shop_id"),
				new HttpResponseHandler() {
					@Override
					public void onResponseSuccess(int code,
							BaseJsonEntity baseJson) {
						ShopCollectEntity entity = FastJsonUtils.parseObject(
								baseJson.getObj(), ShopCollectEntity.class);
						// "0" shows the not-collected icon; any other value shows the collected
						// icon.
						if (entity.getShoucang().equals("0")) {
							shop_collect
									.setBackgroundResource(R.drawable.collcet_no);

						} else {
							shop_collect
									.setBackgroundResource(R.drawable.collcet_sel);
						}
					}
				});
	}

	private void initView() {
		group_head_tab = (ExpandTabView) findViewById(R.id.head_tab);

		refresh_listview = (PullToRefreshListView) findViewById(R.id.detauks_list_refresh_listview);
		item_index_shop_img = (ImageView) findViewById(R.id.item_index_shop_img);
		shop_name = (TextView) findViewById(R.id.shop_name);
		shop_address = (TextView) findViewById(R.id.shop_address);
		open_time = (TextView) findViewById(R.id.open_time);
		refresh_listview.setScrollLoadEnabled(true);
		listview = refresh_listview.getRefreshableView();
		listview.setId(8);
		shop_distance = (TextView) findViewById(R.id.item_index_shop_distance);
		shop_collect = (ImageView) findViewById(R.id.window_head_right_image_two);
	}

	private void initInfo() {
		this.bindExit();
		this.setHeadName("载入中...");
		// The adapter wraps the list field itself, so changes made by NetworkHandler show after a
		// notify call.
		adapter = new MerchantDetailsAdapter(context, list);
		listview.setAdapter(adapter);
		ImageLoader.getInstance().displayImage(
				getIntent().getStringExtra("shop_img"), item_index_shop_img,
				ImageLoaderUtil.getPoints());
		shop_name.setText(getIntent().getStringExtra("shop_name"));
		shop_address.setText(getIntent().getStringExtra("shop_address"));
		open_time.setText(getIntent().getStringExtra("open_time"));

		// 排序
		typeSort = new ExpandView<ShopSortEntity>(context, "默认排序",
				R.drawable.tab_cate_img);
		// Each entry's id ("0" to "4") is what gets sent as order when that entry is picked.
		sorts.add(new ShopSortEntity("0", "默认排序"));
		sorts.add(new ShopSortEntity("1", "价格最高"));
		sorts.add(new ShopSortEntity("2", "价格最低"));
		sorts.add(new ShopSortEntity("3", "最新发布"));
		sorts.add(new ShopSortEntity("4", "销售最多"));

		typeSort.setData(sorts);

		// 分类
		typeCate = new ExpandView<ShopListCateEntity>(context, "全部分类",
				R.drawable.tab_cate_img);

		// The category tab has no items yet; TabCateHandrler supplies them. onFatherSelect treats
		// tab 0 as category and tab 1 as sort, which follows this order.
		group_head_tab.setData(typeCate, typeSort);

		shop_distance.setText(getIntent().getStringExtra("long_me"));

		// The icon's image is set later, by initData.
		shop_collect.setVisibility(View.VISIBLE);
	}

	private void initLis() {

		refresh_listview.setOnRefreshListener(this);
		listview.setOnItemClickListener(this);

		group_head_tab.setOnSelectLis(new ExpandTabView.onSelectListerer() {

			@Override
			public void onSonSelect(int view, int fatherPos, int sonPos) {
				// Picking an item only updates cate or order; nothing is fetched until onFinish.
				switch (view) {
				case 0:
					// Reading cates here depends on the category response having already filled
					// it.
					cate = cates.get(fatherPos).getUsgc_id();
					break;
				case 2:
					order = sorts.get(fatherPos).getId();
					break;

				default:
					break;
				}
			}

			@Override
			public void onFatherSelect(int view, int fatherPos) {
				switch (view) {
				case 0:
					cate = cates.get(fatherPos).getUsgc_id();
					break;
				case 1:
					order = sorts.get(fatherPos).getId();
					break;
				}
			}

			@Override
			public void onFinish() {
				// Starts again from the first page with the current filters, so the handler
				// replaces the old rows instead of appending to them.
				AppAction.getInstance().getShopGoods(context,
						getIntent().getStringExtra("shop_id"),
						pageUtil.getFirstPage(), cate, order,
						ShopApplication.UserPF.readVip(), hand);
			}
		});

		shop_collect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A logged-in user toggles collection on the server. Anyone else is sent to
				// LoginActivity, and when this page resumes, initData shows the state for the
				// account just signed in.
				if (ShopApplication.UserPF.readIsLogin()) {
					showProgressDialog(R.string.please_wait);
					AppAction.getInstance().postCollectShop(context,
							ShopApplication.UserPF.readUserId(),
							getIntent().getStringExtra("shop_id"),
							new HttpResponseHandler() {
								@Override
								public void onResponseSuccess(int code,
										BaseJsonEntity baseJson) {
									CollectShopEntity entity = FastJsonUtils
											.parseObject(baseJson.getObj(),
													CollectShopEntity.class);
									// The reply's sc value decides the icon: "1" shows collected,
									// anything else shows not collected.
									if (entity.getSc().equals("1")) {
										shop_collect
												.setBackgroundResource(R.drawable.collcet_sel);
									} else {
										shop_collect
												.setBackgroundResource(R.drawable.collcet_no);
									}
									ToastUtil.Show(context,
											baseJson.getMessage());
								}

								@Override
								public void onResponseFinish() {
									super.onResponseFinish();
									// Runs after the request ends, whether it succeeded or failed,
									// so the wait dialog never stays up.
									dismissProgressDialog();
								}
							});
				} else {
					Intent intentLogin = new Intent(context,
							LoginActivity.class);
					startActivity(intentLogin);
					ToastUtil.Show(context, "请登录后操作");
				}

			}
		});
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes the list field directly; the goods name is passed both as title and as
		// name.
		Intent intentDetail = new Intent(this, GoodsDetailsWebActivity.class);
		intentDetail.putExtra("title", list.get(position).getGoods_name());
		intentDetail.putExtra("message_url", list.get(position)
				.getMessage_url());
		intentDetail.putExtra("img", list.get(position).getGoods_img());
		intentDetail.putExtra("name", list.get(position).getGoods_name());
		startActivity(intentDetail);
	}


	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Reloads from the first page with the current category and sort.
		AppAction.getInstance().getShopGoods(context,
				getIntent().getStringExtra("shop_id"),
				pageUtil.getFirstPage(), cate, order,
				ShopApplication.UserPF.readVip(), hand);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Asks for the page after the current one; the handler appends what comes back.
		AppAction.getInstance().getShopGoods(context,
				getIntent().getStringExtra("shop_id"),
				pageUtil.getNextPage(), cate, order,
				ShopApplication.UserPF.readVip(), hand);
	}

	private void setLastUpdateTime(Date date) {
		// 24-hour clock with seconds, so a refresh at 2:05:09 PM shows "14:05:09".
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		String time = dateFormat.format(date);
		refresh_listview.setLastUpdatedLabel(time);
	}

	// 获取分类的
	private class TabCateHandrler extends HttpResponseHandler implements
			OnGetCacheLis {
		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			// The cache path and the network path do the same work: parse the reply, pass it
			// through TabMenuUtil.getCateList, refill cates in place and give the result to the
			// category tab.
			List<ShopListCateEntity> s = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopListCateEntity.class);
			cates.clear();
			cates.addAll(TabMenuUtil.getCateList(s));
			typeCate.setData(cates);
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// With no usable cached categories, sends the request again through this same handler.
			AppAction.getInstance().getShopCate(context,
					getIntent().getStringExtra("shop_id"), cateHand);
		}

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			List<ShopListCateEntity> s = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopListCateEntity.class);
			cates.clear();
			cates.addAll(TabMenuUtil.getCateList(s));
			typeCate.setData(cates);
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			// Shows the failure text the request layer supplies.
			ToastUtil.Show(context, e);
		}
	}

	// 获取商品列表
	private class NetworkHandler extends HttpResponseHandler implements
			OnGetPageCacheLis {

		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			// Cached data sets the label from the cache's own time and replaces every row,
			// whatever the page.
			setLastUpdateTime(new Date(updateTime));
			List<ShopGoodsEntity> l = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopGoodsEntity.class);
			list.clear();
			list.addAll(l);
			adapter.notifyDataSetInvalidated();
			adapter.notifyDataSetChanged();
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// With no usable cache, starts a pull-down refresh from code.
			refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public long getCacheValidTimeLong() {
			return 1;
		}

		@Override
		public int getPage() {
			// Tells the cache layer which page the cached data belongs to.
			return pageUtil.getCurrentPage();
		}

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<ShopGoodsEntity> l = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopGoodsEntity.class);
			// Both indicators are stopped because one handler serves pull-down and pull-up; the
			// header title also replaces the loading text set in initInfo.
			refresh_listview.onPullDownRefreshComplete();
			setHeadName(R.string.merchant_title);
			refresh_listview.onPullUpRefreshComplete();
			// A first-page reply clears the old rows before adding the new ones.
			if (pageUtil.getCurrentPage() == 1) {
				list.clear();
				adapter.notifyDataSetInvalidated();
			}
			// An empty or null reply turns off further loading and leaves the page where it is.
			// For example, a first page with 10 rows is added and advances the page; if the next
			// page comes back empty, more loading is switched off.
			if (l == null || l.size() == 0) {
				refresh_listview.setHasMoreData(false);
			} else {
				list.addAll(l);
				adapter.notifyDataSetChanged();
				pageUtil.skipSuccess();
			}
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtil.Show(context, e);
			// Stops both indicators so a failed request does not leave the list stuck refreshing.
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
		}
	}
}
