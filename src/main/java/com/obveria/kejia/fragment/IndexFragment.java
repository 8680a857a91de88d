/*
 * Builds the app's home screen: a pull-to-refresh shop list whose header holds an image slider, a
 * category grid and six special-offer tiles. The header data comes from a single index request,
 * read from cache first and then over HTTP. Its PostData handler fills the slider, category and
 * special lists. It then gets the device location and requests page one of the shop list through a
 * PostListData handler, which fills the shop list. Pulling down reloads everything, pulling up
 * asks for the next page, and click handlers open the matching screens with ids taken from those
 * lists.
 */
package com.obveria.kejia.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.util.ScreenUtils;
import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.data.cache.DataFormType;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.activity.CaptureActivity;
import com.obveria.kejia.activity.GroupListActivity;
import com.obveria.kejia.activity.IndexSearchShopActivity;
import com.obveria.kejia.activity.IntegralShopActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.MerchantDetailsActivity;
import com.obveria.kejia.activity.NearbyListActivity;
import com.obveria.kejia.activity.ProductListActivity;
import com.obveria.kejia.activity.RankListActivity;
import com.obveria.kejia.activity.SpecialListActivity;
import com.obveria.kejia.activity.SpikeListActivity;
import com.obveria.kejia.activity.WebViewActivity;
import com.obveria.kejia.adapter.IndexCateAdapter;
import com.obveria.kejia.adapter.IndexShopAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseFragment;
import com.obveria.kejia.entity.GoodsEntity;
import com.obveria.kejia.entity.ShopCateEntity;
import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.kejia.entity.ShopSpecialEntity;
import com.obveria.kejia.entity.SilderImageEntity;
import com.obveria.kejia.utils.LocationUtil;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One object serves as the click, slider-click, refresh and list-item listener, so each callback
 * tells its source apart by view id or adapter position.
 */
public class IndexFragment extends BaseFragment implements View.OnClickListener,
		BaseSliderView.OnSliderClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
		AdapterView.OnItemClickListener {

	/**
	 * A single shared instance until it is destroyed. Its views are re-inflated every time
	 * onCreateView runs.
	 */
	private static IndexFragment indexFragment = null;
	/**
	 * Kept so onResume can reset the title on the same root that onCreateView inflated.
	 */
	private View view;

	/**
	 * Creates the fragment lazily under the class lock, then returns that same object on every
	 * call until onDestroy clears the field.
	 */
	public static IndexFragment getInstance() {
		if (indexFragment == null) {
			synchronized (IndexFragment.class) {
				if (indexFragment == null) {
					indexFragment = new IndexFragment();
				}
			}
		}
		return indexFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Setup order matters: initHead must build the header views before initView sizes them and
		// adds them to the list, and initLis needs both before it attaches listeners and adapters.
		view = inflater.inflate(R.layout.fragment_index, null);
		context = getActivity();
		initHead(inflater);
		initView(view);
		initInfo(view);
		initLis(view);
		// initLis has already asked for the cached index data; this asks for fresh data over HTTP
		// with the same handler, so a stored copy can show first and the reply then replaces it.
		AppAction.getInstance().getIndexData(context, DataFormType.HTTP,
				ShopApplication.UserPF.readCity_id(), postData);
		return view;
	}

	private LinearLayout head_layout;
	private PullToRefreshListView index_list_refresh_listview;
	private ListView listView;
	private GridView index_type_gridview;
	private ImageView special_item_1, special_item_2, special_item_3,
			special_two_item_1, special_two_item_2, special_two_item_3;
	private SliderLayout index_slider_img;
	private TextView name;

	private void initHead(LayoutInflater inflater) {
		// The header is inflated on its own rather than as part of the fragment layout, because it
		// is added to the list as a header view and scrolls with the shops.
		head_layout = (LinearLayout) inflater.inflate(
				R.layout.fragment_index_head, null);
		index_slider_img = (SliderLayout) head_layout
				.findViewById(R.id.index_slider_img);
		index_type_gridview = (GridView) head_layout
				.findViewById(R.id.index_type_gridview);
		index_type_gridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		special_item_1 = (ImageView) head_layout.findViewById(R.id.special_item_1);
		special_item_2 = (ImageView) head_layout.findViewById(R.id.special_item_2);
		special_item_3 = (ImageView) head_layout.findViewById(R.id.special_item_3);
		special_two_item_1 = (ImageView) head_layout
				.findViewById(R.id.special_two_item_1);
		special_two_item_2 = (ImageView) head_layout
				.findViewById(R.id.special_two_item_2);
		special_two_item_3 = (ImageView) head_layout
				.findViewById(R.id.special_two_item_3);
	}

	@Override
	protected void initView(View view) {
		index_list_refresh_listview = (PullToRefreshListView) view
				.findViewById(R.id.index_list_refresh_listview);
		listView = index_list_refresh_listview.getRefreshableView();
		listView.setId(1);

		int width = ScreenUtils.getScreenWidth(getActivity());

		LinearLayout.LayoutParams indexLinearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// All sizes follow the screen width; for a 1080 px screen the slider is 360 px tall.
		indexLinearParams.height = (width / 3);
		index_slider_img.setLayoutParams(indexLinearParams);

		LinearLayout.LayoutParams specialLinearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// The large tile is a square of half the width; for 1080 px that is 540 by 540.
		specialLinearParams.width = (width / 2);
		specialLinearParams.height = (width / 2);

		LinearLayout.LayoutParams specialTwoLinearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		specialTwoLinearParams.width = (width / 2);
		// A small tile is half as tall as the large one, 540 by 270 for 1080 px, so two stacked
		// small tiles match one large tile.
		specialTwoLinearParams.height = (width / 4);

		// The first row has the large tile on the left, the second row has it on the right, and
		// each row's other two tiles use the half-height size.
		special_item_1.setLayoutParams(specialLinearParams);
		special_item_2.setLayoutParams(specialTwoLinearParams);
		special_item_3.setLayoutParams(specialTwoLinearParams);
		special_two_item_1.setLayoutParams(specialTwoLinearParams);
		special_two_item_2.setLayoutParams(specialTwoLinearParams);
		special_two_item_3.setLayoutParams(specialLinearParams);
		listView.setDivider(getResources().getDrawable(R.drawable.default_line));
		// This runs before initLis sets the adapter; on older Android versions a header view must
		// be added before setAdapter.
		listView.addHeaderView(head_layout);

		name = (TextView) view.findViewById(R.id.window_head_name);

	}

	private Context context;

	@Override
	protected void initInfo(View view) {

		// Both header buttons report to this fragment's onClick, which opens the code scanner and
		// the shop search.
		setHeadLeftBtnClick(view, R.drawable.code_top_btn, this);
		setHeadBtnClick(view, R.drawable.search_top_btn, this);
		setHeadName(view, "客家送");
		ImageView imgDownHead = (ImageView) view
				.findViewById(R.id.window_head_name_image_down);
		imgDownHead.setVisibility(View.GONE);
	}

	/**
	 * All lists below are created in initLis and later cleared and refilled in place, never
	 * replaced, so the objects handed to the adapters stay the ones that get filled.
	 */
	private PostData postData;
	/**
	 * Holds the shop list's page cursor; the refresh callbacks move it and PostListData advances
	 * it after a page that has data.
	 */
	public UtilPage pageUtil;
	private IndexShopAdapter shopAdapter;
	private List<ShopItemEntity> shopLists;
	private List<SilderImageEntity> silderLists;
	private List<ShopCateEntity> cateEntities;
	private List<ShopSpecialEntity> specialEntities;
	private List<GoodsEntity> goodsEntities;
	private IndexCateAdapter indexCateAdapter;

	@Override
	protected void initLis(View view) {

		name.setOnClickListener(this);
		index_list_refresh_listview.setScrollLoadEnabled(true);
		index_list_refresh_listview.setOnRefreshListener(this);

		special_item_1.setOnClickListener(this);
		special_item_2.setOnClickListener(this);
		special_item_3.setOnClickListener(this);
		special_two_item_1.setOnClickListener(this);
		special_two_item_2.setOnClickListener(this);
		special_two_item_3.setOnClickListener(this);
		listView.setOnItemClickListener(this);
		// These must exist before the cache request at the end of this method, since its handler
		// may write to them.
		pageUtil = new UtilPage();
		postData = new PostData();
		silderLists = new ArrayList<SilderImageEntity>();
		shopLists = new ArrayList<ShopItemEntity>();
		cateEntities = new ArrayList<ShopCateEntity>();
		specialEntities = new ArrayList<ShopSpecialEntity>();
		shopAdapter = new IndexShopAdapter(context, shopLists, 0);
		listView.setAdapter(shopAdapter);

		indexCateAdapter = new IndexCateAdapter(context, cateEntities);
		index_type_gridview.setAdapter(indexCateAdapter);

		index_type_gridview
				.setOnItemClickListener(new GridView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent intent = new Intent();
						// The id is read from the current category list at click time, so it
						// matches whatever the last index response put in the grid.
						final String cate = cateEntities.get(position)
								.getCate_id();
						// ids 1-5 are fixed entries, any other id is a product category
						switch (Integer.parseInt(cate)) {
						case 1:
							intent.setClass(context, NearbyListActivity.class);
							intent.putExtra("cate_title", cateEntities.get(
									position).getCate_name());
							break;
						case 2:
							intent.setClass(context, GroupListActivity.class);
							intent.putExtra("cate_title", cateEntities.get(
									position).getCate_name());
							break;
						case 3:
							intent.setClass(context, SpikeListActivity.class);
							intent.putExtra("cate_title", cateEntities.get(
									position).getCate_name());
							break;
						case 4:
							intent.setClass(context, RankListActivity.class);
							intent.putExtra("cate_title", cateEntities.get(
									position).getCate_name());
							break;
						case 5:
							// The points shop needs a login; without one the user goes to the
							// login screen and sees a toast instead.
							if (ShopApplication.UserPF.readIsLogin()) {
								intent.setClass(context,
										IntegralShopActivity.class);
							} else {
								intent.setClass(context, LoginActivity.class);
								ToastUtil.Show(context, "请登录后操作");
							}

							break;

						// A category id outside 1 to 5 opens the product list filtered by that id,
						// with a cate_type extra of "2".
						default:
							intent.setClass(context, ProductListActivity.class);
							intent.putExtra("cate_type", "2");
							intent.putExtra("cate_title", cateEntities.get(
									position).getCate_name());
							intent.putExtra("cate_id", cate);
							break;
						}

						startActivity(intent);
					}
				});

		// Cache read of the index data; if nothing is stored, PostData.onGetCacheFail starts a
		// pull refresh instead.
		AppAction.getInstance().getIndexData(context, DataFormType.CACHE,
				ShopApplication.UserPF.readCity_id(), postData);
	}

	@Override
	public void onClick(View v) {
		// Built up front for the six special tiles; the other cases make their own intents and
		// leave this one unused.
		Intent intent = new Intent(getActivity(), SpecialListActivity.class);
		switch (v.getId()) {
		// Left header button, set up in initInfo, opens the code scanner.
		case R.id.window_head_left_image:
			Intent gocodesearch = new Intent(getActivity(),
					CaptureActivity.class);
			startActivity(gocodesearch);
			break;
		case R.id.special_item_1:
			// Tiles map by fixed index: the first row uses specials 0 to 2 and the second row uses
			// 3 to 5. A tile with no special yet, or none at all, does nothing.
			if (specialEntities.size() < 1) {
				break;
			}
			intent.putExtra("special_id", specialEntities.get(0).getSpecial_id());
			intent.putExtra("special_name", specialEntities.get(0).getSpecial_name());
			startActivity(intent);
			break;
		case R.id.special_item_2:
			if (specialEntities.size() < 2) {
				break;
			}
			intent.putExtra("special_id", specialEntities.get(1).getSpecial_id());
			intent.putExtra("special_name", specialEntities.get(1).getSpecial_name());
			startActivity(intent);
			break;
		case R.id.special_item_3:
			if (specialEntities.size() < 3) {
				break;
			}
			intent.putExtra("special_id", specialEntities.get(2).getSpecial_id());
			intent.putExtra("special_name", specialEntities.get(2).getSpecial_name());
			startActivity(intent);
			break;
		case R.id.special_two_item_1:
			if (specialEntities.size() < 4) {
				break;
			}
			intent.putExtra("special_id", specialEntities.get(3).getSpecial_id());
			intent.putExtra("special_name", specialEntities.get(3).getSpecial_name());
			startActivity(intent);
			break;
		case R.id.special_two_item_2:
			if (specialEntities.size() < 5) {
				break;
			}
			intent.putExtra("special_id", specialEntities.get(4).getSpecial_id());
			intent.putExtra("special_name", specialEntities.get(4).getSpecial_name());
			startActivity(intent);
			break;
		case R.id.special_two_item_3:
			if (specialEntities.size() < 6) {
				break;
			}
			intent.putExtra("special_id", specialEntities.get(5).getSpecial_id());
			intent.putExtra("special_name", specialEntities.get(5).getSpecial_name());
			startActivity(intent);
			break;
		// Right header button, set up in initInfo, opens the shop search.
		case R.id.window_head_right_image_one:
			Intent gosearch = new Intent(getActivity(),
					IndexSearchShopActivity.class);
			startActivity(gosearch);
			break;
		// Clicks on the title text also land here and do nothing.
		default:
			break;
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request code 201 triggers a list refresh; any other result is ignored.
		switch (requestCode) {
		case 201:
			index_list_refresh_listview.doPullRefreshing(true, 100);
			break;

		default:
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		setHeadName(view, "客家送");
		// Each time the fragment resumes, the title is reset and a full refresh starts, so the
		// header and list reload whenever the user returns.
		index_list_refresh_listview.doPullRefreshing(true, 100);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The shared instance goes with its screen; the next screen asks getInstance for a new one.
		indexFragment = null;
	}

	private void setLastUpdateTime(Date date) {

		// Shows time of day only, for example 14:05:09; the cache path passes the cache's stored
		// time, the network paths pass the current time.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		index_list_refresh_listview.setLastUpdatedLabel(dateFormat.format(date));
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Resets the page cursor and reloads the header data; PostData then asks for the first
		// shop page, so a pull-down refreshes both header and list.
		pageUtil.getFirstPage();
		AppAction.getInstance().getIndexData(context, DataFormType.HTTP,
				ShopApplication.UserPF.readCity_id(), postData);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Loading more needs a fresh location, because getIndexList sends the coordinates with
		// every page.
		getLocation(pageUtil.getNextPage());
	}

	private void setDataChange(final String json) {
		// Each section is read from its own key in the same JSON object; the three lists are
		// replaced in full on every response.
		silderLists.clear();
		silderLists.addAll(FastJsonUtils.getObjectsList(
				FastJsonUtils.getStr(json, "slide_list"),
				SilderImageEntity.class));

		cateEntities.clear();
		cateEntities.addAll(FastJsonUtils.getObjectsList(
				FastJsonUtils.getStr(json, "cate"), ShopCateEntity.class));

		specialEntities.clear();
		specialEntities.addAll(FastJsonUtils.getObjectsList(
				FastJsonUtils.getStr(json, "special"), ShopSpecialEntity.class));
		// The views are updated only after all three lists are refilled.
		setType();
		setspecial();
		setSilder();
	}

	private void setSilder() {
		// Old slides are removed first so repeated refreshes don't stack copies; with an empty
		// list the slider is left with no slides.
		index_slider_img.removeAllSliders();
		if (null != silderLists && silderLists.size() > 0) {
			for (int i = 0; i < silderLists.size(); i++) {
				SilderImageEntity entity = silderLists.get(i);

				DefaultSliderView defaultSliderView = new DefaultSliderView(
						context);
				defaultSliderView.image(entity.getBanner_img())
						.setOnSliderClickListener(this);

				// read back in onSliderClick
				defaultSliderView.getBundle().putInt("position", i);

				index_slider_img.addSlider(defaultSliderView);
			}
			// The indicator is set only when at least one slide was added.
			index_slider_img
					.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
		}
	}

	private void setType() {

		// The grid adapter was built on cateEntities, so the refilled list only needs these
		// notifications to show the new categories.
		indexCateAdapter.notifyDataSetInvalidated();
		indexCateAdapter.notifyDataSetChanged();
	}

	private void setspecial() {
		// A tile past the last special shows no picture.
		if (specialEntities != null && specialEntities.size() > 0) {
			ImageLoader.getInstance().displayImage(
					specialEntities.get(0).getSpecial_img(), special_item_1,
					ImageLoaderUtil.getPoints());
			ImageLoader.getInstance().displayImage(
					specialEntities.size() > 1 ? specialEntities.get(1).getSpecial_img() : null, special_item_2,
					ImageLoaderUtil.getPoints());
			ImageLoader.getInstance().displayImage(
					specialEntities.size() > 2 ? specialEntities.get(2).getSpecial_img() : null, special_item_3,
					ImageLoaderUtil.getPoints());
			ImageLoader.getInstance().displayImage(
					specialEntities.size() > 3 ? specialEntities.get(3).getSpecial_img() : null, special_two_item_1,
					ImageLoaderUtil.getPoints());
			ImageLoader.getInstance().displayImage(
					specialEntities.size() > 4 ? specialEntities.get(4).getSpecial_img() : null, special_two_item_2,
					ImageLoaderUtil.getPoints());
			ImageLoader.getInstance().displayImage(
					specialEntities.size() > 5 ? specialEntities.get(5).getSpecial_img() : null, special_two_item_3,
					ImageLoaderUtil.getPoints());
		}
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
		// The stored index points into silderLists as it stood when setSilder built this slide;
		// setSilder rebuilds all slides whenever the list is refilled, so the two stay aligned.
		int position = slider.getBundle().getInt("position");

		SilderImageEntity silder = silderLists.get(position);
		Intent intent = new Intent();
		intent.setClass(context, WebViewActivity.class);
		intent.putExtra("WEB_TITLE", "详情");
		intent.putExtra("URL", silder.getBanner_url());
		startActivity(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// position 0 is the header view
		if (position == 0) {
			return;
		}
		Intent intentShop = new Intent(context,
				MerchantDetailsActivity.class);
		// Every shop field is read with position - 1.
		intentShop.putExtra("shop_id", shopLists.get(position - 1).getShop_id());
		intentShop.putExtra("shop_img", shopLists.get(position - 1).getShop_img());
		intentShop.putExtra("shop_name", shopLists.get(position - 1).getShop_name());
		intentShop.putExtra("shop_address", shopLists.get(position - 1).getShop_address());
		intentShop.putExtra("open_time", shopLists.get(position - 1).getOpen_time());
		intentShop.putExtra("long_me", shopLists.get(position - 1).getLong_me());
		startActivity(intentShop);
	}

	private void getLocation(final int page) {
		LocationUtil.getLocation(new LocationUtil.OnGetLocationLis() {
			@Override
			public void OnSuccess(double lng, double lat, String address) {
				// The list loads only when a non-empty address comes back. Without one (OnFail is
				// followed by the stored fix) no request is made and the refresh ends here.
				if (address != null && !address.equals("")) {
					// Coordinates are kept as strings because getIndexList takes them as strings;
					// 113.25 becomes "113.25".
					Hlng = lng + "";
					Hlat = lat + "";
					// Latitude goes before longitude in this call, and a new handler records the
					// page it asked for.
					AppAction.getInstance().getIndexList(context,
							DataFormType.HTTP, page, Hlat, Hlng,
							ShopApplication.UserPF.readCity_id(),
							new PostListData(page));
				} else {
					// Ends both refresh states here, since no request will be made to end them.
					index_list_refresh_listview.onPullDownRefreshComplete();
					index_list_refresh_listview.onPullUpRefreshComplete();
				}
			}

			@Override
			public void OnFail() {
			}
		}, true);
	}

	/**
	 * Last coordinates that came with a non-empty address, as strings.
	 */
	private String Hlat, Hlng;

	/**
	 * Handles one shop-list page, from cache or HTTP. Page 1 replaces the list; later pages
	 * append.
	 */
	private class PostListData extends HttpResponseHandler implements
			OnGetPageCacheLis {

		/** The page this handler's request asked for; the shared cursor may move on before its reply. */
		private final int page;

		PostListData(int page) {
			this.page = page;
		}

		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			// A cached page always replaces the whole list, whatever page it was.
			setLastUpdateTime(new Date(updateTime));
			shopLists.clear();
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			shopAdapter.notifyDataSetInvalidated();
			List<ShopItemEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopItemEntity.class);
			shopLists.addAll(list);
			shopAdapter.notifyDataSetChanged();
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// With no cache, a pull refresh is started, which goes to the network.
			index_list_refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public int getPage() {
			return page;
		}

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();

			List<ShopItemEntity> list = FastJsonUtils.getObjectsList(
					baseJson.getObj(), ShopItemEntity.class);
			// Only the first page clears the old shops, so a pull-down shows fresh results while a
			// pull-up appends.
			if (page == 1) {
				shopLists.clear();
				shopAdapter.notifyDataSetInvalidated();
			}
			// The cursor advances only when the page has shops; an empty or missing page leaves it
			// where it was.
			if (null != list && list.size() != 0) {

				shopLists.addAll(list);

				shopAdapter.notifyDataSetChanged();
				pageUtil.skipSuccess();
			} else {
				// An empty page marks the list as having no more data, which stops further pull-up
				// loads.
				index_list_refresh_listview.setHasMoreData(false);
			}
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
			// Shows the error text from the response handler.
			ToastUtils.show(context, e);
		}

	}

	/**
	 * Handles the index data for the header sections; each success also starts the first-page shop
	 * load, so the list follows the header.
	 */
	private class PostData extends HttpResponseHandler implements OnGetCacheLis {

		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			// On the cache path the header views are filled before the location lookup starts.
			setDataChange(baseJson.getObj());
			getLocation(pageUtil.getFirstPage());
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// No stored index data, so a pull refresh starts and loads it from the network.
			index_list_refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			// Here the location lookup starts first; it reports back later, so the header views
			// are still filled from this reply before the shop list can change.
			getLocation(pageUtil.getFirstPage());
			setDataChange(baseJson.getObj());
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			// Ends both refresh states so the list can be pulled again after a failed load.
			ToastUtils.show(context, e);
			index_list_refresh_listview.onPullDownRefreshComplete();
			index_list_refresh_listview.onPullUpRefreshComplete();
		}

	}

}
