/*
 * Shows a list of top categories on the left and, on the right, the second-level categories of the
 * chosen one, one page at a time. Each new view asks for the top categories once. When that reply
 * lands it picks the first entry, unless the user already tapped one. A tap, or that first pick,
 * sets catId and starts a pull-down refresh, which loads page one. Scrolling to the end loads
 * later pages. Both directions share catId, pageUtil, twoCates and a single reply handler.
 * onCreateView must call initView, initInfo and initLis in that order: each step uses views or
 * adapters that the one before it created.
 */
package com.obveria.kejia.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.ClassTwoCateListAdapter;
import com.obveria.kejia.adapter.DishCateAdapter;
import com.obveria.kejia.base.BaseFragment;
import com.obveria.kejia.entity.ClassOneCate;
import com.obveria.kejia.entity.ClassTwoCate;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类: top categories on the left; the chosen one's sub-categories, paged, on the right.
 */
public class ClassifyFragment extends BaseFragment implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	private static ClassifyFragment classifyFragment = null;

	/**
	 * Creates the fragment on the first call and returns that same object on every later call. The
	 * null check is repeated inside the lock so that two threads racing on the first call still
	 * build only one fragment.
	 */
	public static ClassifyFragment getInstance() {
		if (classifyFragment == null) {
			synchronized (ClassifyFragment.class) {
				if (classifyFragment == null) {
					classifyFragment = new ClassifyFragment();
				}
			}
		}
		return classifyFragment;
	}

	private Context context;
	private ListView left_list;
	private PullToRefreshListView takeout_dish_refresh_listview;
	private List<ClassOneCate> oneCates = new ArrayList<ClassOneCate>();
	private List<ClassTwoCate> twoCates = new ArrayList<ClassTwoCate>();
	private DishCateAdapter dishCateAdapter;
	private ClassTwoCateListAdapter twoCateAdapter;
	private UtilPage pageUtil = new UtilPage();
	/**
	 * One handler serves both page-one and next-page requests, so its reply logic tells them apart
	 * by the current page, not by which pull started the request.
	 */
	private TwoCateHandler twoCateHandler = new TwoCateHandler();
	private String catId;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_classify, null);
		context = getActivity();
		catId = null; // a new view has no pick yet
		// initInfo reads left_list and takeout_dish_refresh_listview, which initView sets. initLis
		// registers on dishCateAdapter, which initInfo creates.
		initView(view);
		initInfo(view);
		initLis(view);
		// Sent again on each view creation. A successful reply replaces oneCates entirely rather
		// than adding to it.
		AppAction.getInstance().getClassOneCate(context, new HttpResponseHandler() {
			@Override
			public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
				oneCates.clear();
				oneCates.addAll(FastJsonUtils.getObjectsList(baseJson.getObj(), ClassOneCate.class));
				dishCateAdapter.notifyDataSetChanged();
				// A category picked before this reply lands stays picked.
				if (catId == null && !oneCates.isEmpty()) {
					dishCateAdapter.setSelect(0);
					catId = oneCates.get(0).getCat_id();
					// Starts a pull-down refresh of the right list, so page one of the first
					// category is requested without a user gesture.
					takeout_dish_refresh_listview.doPullRefreshing(true, 100);
				}
			}

			@Override
			public void onResponseFail(Throwable reason, String e) {
				super.onResponseFail(reason, e);
				// On failure the left list keeps whatever it held before, and no second-level
				// request is started.
				ToastUtil.Show(context, e);
			}
		});
		return view;
	}

	@Override
	protected void initView(View view) {
		left_list = (ListView) view.findViewById(R.id.left_list);
		takeout_dish_refresh_listview = (PullToRefreshListView) view
				.findViewById(R.id.takeout_dish_refresh_listview);
	}

	@Override
	protected void initInfo(View view) {
		setHeadName(view, R.string.classify_name);
		view.findViewById(R.id.window_head_left_image).setVisibility(View.GONE);
		dishCateAdapter = new DishCateAdapter(context, oneCates);
		left_list.setAdapter(dishCateAdapter);
		twoCateAdapter = new ClassTwoCateListAdapter(context, twoCates);
		takeout_dish_refresh_listview.getRefreshableView().setAdapter(twoCateAdapter);
	}

	@Override
	protected void initLis(View view) {
		// Turns on loading when the list is scrolled to its end, which arrives here as
		// onPullUpToRefresh.
		takeout_dish_refresh_listview.setScrollLoadEnabled(true);
		takeout_dish_refresh_listview.setOnRefreshListener(this);
		dishCateAdapter.setOnItemClick(new DishCateAdapter.OnItemClickLis() {
			@Override
			public void onItemClick(int position, String id) {
				// catId must be set before the refresh starts, because onPullDownToRefresh reads
				// it when it sends the request.
				catId = id;
				takeout_dish_refresh_listview.doPullRefreshing(true, 100);
			}
		});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// A pull-down always asks for the first page of the current catId, whatever page was
		// loaded before.
		AppAction.getInstance().getClassTwoCate(context, catId,
				pageUtil.getFirstPage(), twoCateHandler);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		AppAction.getInstance().getClassTwoCate(context, catId,
				pageUtil.getNextPage(), twoCateHandler);
	}

	private class TwoCateHandler extends HttpResponseHandler {
		@Override
		public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
			List<ClassTwoCate> list = FastJsonUtils.getObjectsList(baseJson.getObj(), ClassTwoCate.class);
			// Both indicators are stopped because this same handler answers pull-down and pull-up
			// requests alike.
			takeout_dish_refresh_listview.onPullDownRefreshComplete();
			takeout_dish_refresh_listview.onPullUpRefreshComplete();
			// A first-page reply replaces the list, so switching category drops the old entries.
			// Later pages append. For example, ten items on page one give ten rows, and five more
			// on the next page give fifteen.
			if (pageUtil.getCurrentPage() == 1) {
				twoCates.clear();
			}
			if (list.isEmpty()) {
				takeout_dish_refresh_listview.setHasMoreData(false);
			} else {
				twoCates.addAll(list);
				// Only called when the page brought items, so an empty page is not counted as
				// loaded and it ends further loading instead.
				pageUtil.skipSuccess();
			}
			twoCateAdapter.notifyDataSetChanged();
		}

		@Override
		public void onResponseFail(Throwable reason, String e) {
			super.onResponseFail(reason, e);
			ToastUtil.Show(context, e);
			// On failure both indicators stop and twoCates keeps its current rows.
			takeout_dish_refresh_listview.onPullDownRefreshComplete();
			takeout_dish_refresh_listview.onPullUpRefreshComplete();
		}
	}
}
