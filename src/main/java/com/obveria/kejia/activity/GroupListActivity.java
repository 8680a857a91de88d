/*
 * Lists group-buy goods in a grid that sits as the header of a pull-to-refresh list, filtered by a
 * category and a sort order picked from a two-tab dropdown. onCreate requests the category tree
 * through TabCateHandrler and the first page of goods through NetworkHandler, sending cate, order,
 * city id and VIP flag. Tab picks only change cate or order; a new first-page request goes out
 * when the menu reports onFinish. Pulling down reloads page one and pulling up asks pageUtil for
 * the next page. Both handlers accept cached results as well as network responses.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.android.widget.menu.ExpandTabView;
import com.android.widget.menu.ExpandView;
import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.data.cache.OnGetCacheLis;
import com.obveria.data.cache.OnGetPageCacheLis;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.GroupGridAdapter;
import com.obveria.kejia.adapter.GroupListAdapter;
import com.obveria.kejia.adapter.IndexGridAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.GroupListEntity;
import com.obveria.kejia.entity.ShopListLevel2CateEntity;
import com.obveria.kejia.entity.ShopSortEntity;
import com.obveria.kejia.utils.TabMenuUtil;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupListActivity extends BaseActivity implements AdapterView.OnItemClickListener,
PullToRefreshBase.OnRefreshListener<ListView> {
	public ExpandTabView group_head_tab;

	private PullToRefreshListView refresh_listview;
	private ListView listview;
	private GroupListAdapter adapter;

	private GridView gridView;
	private IndexGridAdapter listAdapter;

	private LinearLayout head_layout;
	private ExpandView<ShopListLevel2CateEntity> typeCate;
	private ExpandView<ShopSortEntity> typeSort;

	private GroupGridAdapter gridAdapter;
	private Context context=this;
	/**
	 * Shared between gridAdapter, which displays it, NetworkHandler, which fills it, and
	 * onItemClick, which indexes it by grid position.
	 */
	private ArrayList<GroupListEntity> list=new ArrayList<>();

	/**
	 * The starting category; "0" also matches the id of the default sort entry, so order starts at
	 * the default sort.
	 */
	private String cate="0";
	private String order="0";

	/**
	 * Empty until category data arrives; the tab callbacks index into it by position.
	 */
	private List<ShopListLevel2CateEntity> cates=new ArrayList<ShopListLevel2CateEntity>();
	private List<ShopSortEntity> sorts=new ArrayList<ShopSortEntity>();

	/**
	 * Tracks the page number: the first page on refresh, the next page on pull-up, and it advances
	 * through skipSuccess.
	 */
	private UtilPage pageUtil=new UtilPage();
	private NetworkHandler hand=new NetworkHandler();
	private TabCateHandrler cateHand=new TabCateHandrler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_list);
		initView();
		initInfo();
		initLis();
		// Both requests start together; categories fill the first tab while goods fill the grid.
		AppAction.getInstance().getShopCatelist(context, cateHand);
		AppAction.getInstance().getGroupList(context,pageUtil.getFirstPage(), cate, order,
				ShopApplication.UserPF.readCity_id(),ShopApplication.UserPF.readVip(),hand);
	}

	private void initView() {
		head_layout = (LinearLayout) getLayoutInflater().inflate(
				R.layout.acticity_producu_list_grid_select, null);
		gridView = (GridView) head_layout.findViewById(R.id.product_grid);
		group_head_tab=(ExpandTabView)findViewById(R.id.group_head_tab);

		refresh_listview=(PullToRefreshListView)findViewById(R.id.group_list_refresh_listview);
		listview = refresh_listview.getRefreshableView();
		listview.setId(6);
		// Added before initInfo sets the adapter, because older Android versions only accept
		// header views before an adapter is set.
		listview.addHeaderView(head_layout);

	}

	private void initInfo() {
		bindExit();
		// A placeholder until the first successful goods response sets the "cate_title" extra as
		// the title.
		setHeadName("加载中...");
		gridAdapter=new GroupGridAdapter(this, list);
		gridView.setAdapter(gridAdapter);

		listAdapter = new IndexGridAdapter(this);
		listview.setAdapter(listAdapter);

		typeSort=new ExpandView<ShopSortEntity>(context, "排序",R.drawable.tab_cate_img);
		// Each entry's first value is sent to the server as order; the second is the label shown
		// in the menu.
		sorts.add(new ShopSortEntity("0", "默认排序"));
		sorts.add(new ShopSortEntity("time ", "最新发布"));
		sorts.add(new ShopSortEntity("h_price", "价格升序"));
		sorts.add(new ShopSortEntity("d_price", "价格降序"));
		typeSort.setData(sorts);

		typeCate=new ExpandView<ShopListLevel2CateEntity>(context, "分类",R.drawable.tab_cate_img);
		
		// The first view passed is tab 0 (category) and the second is tab 1 (sort), which is the
		// numbering the select callbacks switch on.
		group_head_tab.setData(typeCate,typeSort);
	}

	private void initLis() {
		refresh_listview.setScrollLoadEnabled(true);
		refresh_listview.setOnRefreshListener(this);
		gridView.setOnItemClickListener(this);

		group_head_tab.setOnSelectLis(new ExpandTabView.onSelectListerer() {
			@Override
			public void onSonSelect(int view, int fatherPos, int sonPos) {
				switch (view) {
				case 0:
					// Picking a child uses that child's category id; onFatherSelect uses the
					// parent's id instead.
					cate=cates.get(fatherPos).getSon().get(sonPos).getCate_id();
					break;
				case 1:
					order=sorts.get(fatherPos).getId();
					break;
				default:
					break;
				}

			}

			@Override
			public void onFatherSelect(int view, int fatherPos) {
				switch (view) {
				case 0:
					cate=cates.get(fatherPos).getCate_id();
					break;
				case 1:
					order=sorts.get(fatherPos).getId();
					break;
				default:
					break;
				}

			}

			@Override
			public void onFinish() {
				// A finished selection always restarts from the first page with the current cate
				// and order.
				AppAction.getInstance().getGroupList(context, pageUtil.getFirstPage(), cate, order,
						ShopApplication.UserPF.readCity_id(),ShopApplication.UserPF.readVip(),hand);
			}
		});

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// GoodsDetailsWebActivity loads "message_url" and uses "title" as the share name.
		Intent intentDetail = new Intent(context,GoodsDetailsWebActivity.class);
		// The grid position maps straight to an index in list, because the grid's adapter is built
		// over that same list.
		intentDetail.putExtra("title", list.get(position).getGoods_name());
		intentDetail.putExtra("message_url", list.get(position)
				.getMessage_url());
		startActivity(intentDetail);
	}

	@Override
	public void onPullDownToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		AppAction.getInstance().getGroupList(context, pageUtil.getFirstPage(), cate, order,
				ShopApplication.UserPF.readCity_id(),ShopApplication.UserPF.readVip(),hand);

	}

	@Override
	public void onPullUpToRefresh(
			PullToRefreshBase<ListView> refreshView) {
		// Gets the page after the current one; pageUtil advances only after a non-empty page
		// arrives.
		AppAction.getInstance().getGroupList(context, pageUtil.getNextPage(), cate, order,
				ShopApplication.UserPF.readCity_id(),ShopApplication.UserPF.readVip(),hand);
	}

	private void setLastUpdateTime(Date date) {
		// Shows only the time of day, for example 14:05:09, in the refresh header.
		SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
		String text = dateFormat.format(date);
		refresh_listview.setLastUpdatedLabel(text);
	}

	/*
	 *商品分类 
	 */
	private class TabCateHandrler extends HttpResponseHandler implements OnGetCacheLis{
		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			List<ShopListLevel2CateEntity> s=FastJsonUtils.getObjectsList(baseJson.getObj(), ShopListLevel2CateEntity.class);
			cates.clear();
			// TabMenuUtil reshapes the parsed categories before they replace cates and feed the
			// category tab.
			cates.addAll(TabMenuUtil.getCateListLevel2(s));
			typeCate.setData(cates);
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// With no usable cache, it asks for the category list again through this same handler.
			AppAction.getInstance().getShopCatelist(context, cateHand);
		}

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			List<ShopListLevel2CateEntity> s=FastJsonUtils.getObjectsList(baseJson.getObj(), ShopListLevel2CateEntity.class);
			cates.clear();
			cates.addAll(TabMenuUtil.getCateListLevel2(s));
			typeCate.setData(cates);
		}
		@Override
		public void onResponseFail(Throwable reason,String e) {
			super.onResponseFail(reason, e);
			// Shows the error text to the user.
			ToastUtil.Show(context, e);
		}
	}
	/*
	 * 团购列表
	 */
	private class NetworkHandler extends HttpResponseHandler implements OnGetPageCacheLis{
		@Override
		public void onGetCacheSuccess(long updateTime, BaseJsonEntity baseJson) {
			// A cached page shows the time it was stored rather than the current time.
			setLastUpdateTime(new Date(updateTime));
			List<GroupListEntity> l=FastJsonUtils.getObjectsList(baseJson.getObj(), GroupListEntity.class);
			// Cached data replaces the whole list instead of being appended to it.
			list.clear();
			list.addAll(l);
			gridAdapter.notifyDataSetInvalidated();
			gridAdapter.notifyDataSetChanged();
		}

		@Override
		public void onGetCacheFail(boolean hasCache) {
			// With no cache, it starts a pull-down refresh, which in turn requests page one.
			refresh_listview.doPullRefreshing(true, 100);
		}

		@Override
		public int getPage() {
			// Tells the cache layer which page this response belongs to.
			return pageUtil.getCurrentPage();
		}
		@Override
		public long getCacheValidTimeLong() {
			return 1;
		}

		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			setLastUpdateTime(new Date());
			List<GroupListEntity> l=FastJsonUtils.getObjectsList(baseJson.getObj(), GroupListEntity.class);
			// Ends both indicators, because the handler cannot tell whether a pull-down or a
			// pull-up started the request.
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
			setHeadName(getIntent()
					.getStringExtra("cate_title"));
			// A first-page answer clears the old items and re-enables loading more. For example,
			// pulling down after three pages clears the list and then adds only page one.
			if(pageUtil.getCurrentPage()==1){
				list.clear();
				gridAdapter.notifyDataSetInvalidated();
				refresh_listview.setHasMoreData(true);
			}
			// An empty or missing page stops further pull-up loading and does not advance
			// pageUtil.
			if(l==null||l.size()==0){
				refresh_listview.setHasMoreData(false);
			}else{
				list.addAll(l);
				gridAdapter.notifyDataSetChanged();
				pageUtil.skipSuccess();
			}
		}
		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtil.Show(context, e);
			// Ends both refresh indicators on failure as well, so neither is left spinning.
			refresh_listview.onPullDownRefreshComplete();
			refresh_listview.onPullUpRefreshComplete();
		}
	}
}
