/*
 * Shows the signed-in user's exchange records in a pull-to-refresh list that also loads further
 * pages on scroll. Both refresh directions call postMallList with the user id and the shared page
 * counter. Every reply goes to the single PostListData handler, which appends rows to convertList,
 * the list backing ConvertAdapter. A pull-down clears that list and resets the counter to 1 before
 * requesting, so a full reload replaces the old rows, while a pull-up only advances the counter.
 * Tapping a row opens that record's message_url in WebViewActivity.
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

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.ConvertAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.ConvertEntity;
import com.obveria.kejia.widget.PRogDialog;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能:兑换记录
 */
public class ExchangeRecordActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView>,
        AdapterView.OnItemClickListener {

    private Context context = this;
    private ConvertAdapter convertAdapter;
    /**
     * Changed in place and never replaced, because ConvertAdapter holds this same instance. It is
     * cleared on pull-down and appended to on success, and each change is followed by a notify
     * call.
     */
    private List<ConvertEntity> convertList = new ArrayList<>();
    private PostListData postListData;
    private UtilPage pageUtil;
    private PullToRefreshListView convert_list_refresh_listview;
    private ListView listView;
    /**
     * Page most recently requested. It starts at 1, is raised by each pull-up and is lowered again
     * when a request fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_list);
        initView();
        PRogDialog.showProgressDialog(context, "加载中......");
        // Starts the pull-down refresh that loads page 1. The dialog shown above is dismissed in
        // onResponseFinish.
        convert_list_refresh_listview.doPullRefreshing(true, 100);
    }

    private void initView() {
        bindExit();
        setHeadName("兑换记录");
        pageUtil = new UtilPage();
        postListData = new PostListData();
        convert_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.convert_list_refresh_listview);
        convert_list_refresh_listview.setScrollLoadEnabled(true);
        convert_list_refresh_listview.setPullRefreshEnabled(true);
        convert_list_refresh_listview.setOnRefreshListener(this);
        listView = convert_list_refresh_listview.getRefreshableView();
        listView.setOnItemClickListener(this);
        convertAdapter = new ConvertAdapter(context, convertList);
        listView.setAdapter(convertAdapter);
        listView.setId(5);
    }

    private class PostListData extends HttpResponseHandler {
        @Override
        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
            convert_list_refresh_listview.setLastUpdatedLabel(new java.util.Date().toLocaleString());
            // Results are appended rather than replacing the list, since a page-1 reply arrives
            // after onPullDownToRefresh has already cleared it.
            List<ConvertEntity> list = FastJsonUtils.getObjectsList(baseJson.getObj(),
                    ConvertEntity.class);
            if (!list.isEmpty()) {// 如果有数据，则刷新。
                convertList.addAll(list);
                convertAdapter.notifyDataSetChanged();
                convert_list_refresh_listview.onPullDownRefreshComplete();
                convert_list_refresh_listview.onPullUpRefreshComplete();
            } else {
                // An empty page marks the end of the data so scroll loading stops. The refresh
                // indicators for this case are closed in onResponseFinish.
                convert_list_refresh_listview.setHasMoreData(false);
            }
        }

        @Override
        public void onResponseFail(Throwable error, String content) {
            super.onResponseFail(error, content);
            // Rolls back the failed pull-up so the next one asks for the same page. For example, a
            // failed page 3 leaves page at 2 and the retry requests 3 again. Page 1 is never
            // lowered.
            if (page > 1) {
                page--;
            }
            convert_list_refresh_listview.onPullDownRefreshComplete();
            convert_list_refresh_listview.onPullUpRefreshComplete();
            ToastUtil.Show(context, content);
        }

        @Override
        public void onResponseFinish() {
            // Runs after either outcome, so the indicators and the loading dialog from onCreate
            // close even when the success branch found no rows.
            convert_list_refresh_listview.onPullDownRefreshComplete();
            convert_list_refresh_listview.onPullUpRefreshComplete();
            super.onResponseFinish();
            PRogDialog.ProgressDialogDismiss();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Emptied and invalidated before the request so the page-1 reply does not append to the
        // old rows.
        convertList.clear();
        convertAdapter.notifyDataSetInvalidated();
        page = 1;
        AppAction.getInstance().postMallList(context, ShopApplication.UserPF.readUserId(), page, postListData);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        page++;
        AppAction.getInstance().postMallList(context, ShopApplication.UserPF.readUserId(), page, postListData);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Looks the row up in convertList by the clicked position, so the list must stay in step
        // with what the adapter shows.
        intent.putExtra("URL", convertList.get(position).getMessage_url());
        intent.putExtra("WEB_TITLE", "兑换详情");// 设置title
        startActivity(intent);
    }
}
