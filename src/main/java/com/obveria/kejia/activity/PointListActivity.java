/*
 * Shows the user's point records in a paged pull-to-refresh list. Pulling down clears the list and
 * requests the first page; pulling up requests the next page from the page counter. A non-empty
 * response is appended to the list behind the adapter and advances the counter. An empty page or a
 * failed request turns off further loading. After every request the handler stamps the refresh
 * time and closes the progress dialog.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.zcx.android.widget.util.ToastUtil;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.PointRecordAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.PointEntity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PointListActivity extends BaseActivity implements
		PullToRefreshBase.OnRefreshListener<ListView> {

	private PullToRefreshListView point_list_refresh_listview;
	private ListView listView;
	private PointRecordAdapter adapter;
	private Context context = this;
	/**
	 * The adapter holds this same list, so it is changed in place and the adapter is notified; the
	 * list is never replaced.
	 */
	private List<PointEntity> pointList = new ArrayList<PointEntity>();
	private UtilPage pageUtil = new UtilPage();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_point);
		initView();
		// Starts a pull-down refresh in code when the screen opens (100 is passed to the widget).
		// This runs onPullDownToRefresh and loads the first page.
		point_list_refresh_listview.doPullRefreshing(true, 100);
	}

	private void initView() {
		bindExit();
		setHeadName("积分记录");
		point_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.point_list_refresh_listview);
		point_list_refresh_listview.setScrollLoadEnabled(true);
		point_list_refresh_listview.setPullRefreshEnabled(true);
		point_list_refresh_listview.setOnRefreshListener(this);
		listView = point_list_refresh_listview.getRefreshableView();
		listView.setId(12);
		adapter = new PointRecordAdapter(context, pointList);
		listView.setAdapter(adapter);
	}

	private void initInfo(String page) {
		PRogDialog.showProgressDialog(context, "加载中......");
		AppAction.getInstance().postPointList(context,
				ShopApplication.UserPF.readUserId(), page,
				new HttpResponseHandler() {

					@Override
					public void onResponseSuccess(int id, BaseJsonEntity baseJson) {
						point_list_refresh_listview.onPullDownRefreshComplete();
						// Both completion calls are made because the same handler serves pull-down
						// and pull-up loads.
						point_list_refresh_listview.onPullUpRefreshComplete();
						List<PointEntity> entities = FastJsonUtils
								.getObjectsList(baseJson.getObj(),
										PointEntity.class);
						if (!entities.isEmpty()) {
							pointList.addAll(entities);
							adapter.notifyDataSetChanged();
							// The page counter is told of success only when rows arrived, so an
							// empty or failed page does not advance it.
							pageUtil.skipSuccess();
						} else {
							// An empty page means no more data; the list is left unchanged.
							point_list_refresh_listview.setHasMoreData(false);
						}
					}

					@Override
					public void onResponseFail(Throwable reason, String msg) {
						point_list_refresh_listview.onPullDownRefreshComplete();
						point_list_refresh_listview.onPullUpRefreshComplete();
						// A failure also disables further loading and shows the server message as
						// a toast.
						point_list_refresh_listview.setHasMoreData(false);
						ToastUtil.Show(context, msg);
					}

					@Override
					public void onResponseFinish() {
						// 更新显示下拉列表显示的上一次刷新的时间
						point_list_refresh_listview.setLastUpdatedLabel(new Date()
								.toLocaleString());
						
						PRogDialog.ProgressDialogDismiss();
					}
				});
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		// Clearing before the first-page request keeps a refresh from stacking onto old rows.
		pointList.clear();
		adapter.notifyDataSetInvalidated();
		initInfo("" + pageUtil.getFirstPage());
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		// The next page number comes from the counter and is sent as a string.
		initInfo("" + pageUtil.getNextPage());
	}
}
