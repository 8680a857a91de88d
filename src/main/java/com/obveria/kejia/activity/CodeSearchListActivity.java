/*
 * Lists goods returned by AppAction.postSWEEP for the "number" extra and the stored city id, with
 * pull-down refresh and scroll-to-load paging. A pull-down clears the list and requests the first
 * page into PostListData; a pull-up requests the next page into MovePostListData. Both handlers
 * append results, update the last-updated label and call pageUtil.skipSuccess, but differ on an
 * empty page: the first-page handler hides the list and shows the null_obj view, the next-page
 * handler marks that no more data exists. Tapping a row opens GoodsDetailsWebActivity for that
 * entry.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.trinea.android.common.util.ToastUtils;
import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.SearchListAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.SearchListEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CodeSearchListActivity extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener<ListView> {
    private LinearLayout null_obj;
    private PullToRefreshListView index_list_refresh_listview;
    private ListView listView;
    private List<SearchListEntity> listEntities;
    private UtilPage pageUtil;
    private SearchListAdapter searchListAdapter;
    private PostListData postListData;
    private MovePostListData movePostListData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_search_list);
        initView();
        initInfo();
        initLis();
        // Starts the first load by triggering a pull-down refresh, which calls
        // onPullDownToRefresh.
        index_list_refresh_listview.doPullRefreshing(true,100);
    }

    private void initView() {
        null_obj = (LinearLayout) findViewById(R.id.null_obj);
        index_list_refresh_listview = (PullToRefreshListView) findViewById(R.id.index_list_refresh_listview);
        listView = index_list_refresh_listview.getRefreshableView();
        listView.setId(4);

    }

    private void initInfo() {
        bindExit();
        setHeadName(R.string.codesearch_title);
        pageUtil = new UtilPage();
        listEntities = new ArrayList<>();
        postListData = new PostListData();
        movePostListData = new MovePostListData();
        // The adapter holds the same listEntities list the handlers append to, so
        // notifyDataSetChanged is enough to show new rows.
        searchListAdapter = new SearchListAdapter(this,listEntities);
        listView.setAdapter(searchListAdapter);
    }

    private void initLis() {
        index_list_refresh_listview.setOnRefreshListener(this);
        // Scroll loading makes reaching the end of the list call onPullUpToRefresh.
        index_list_refresh_listview.setScrollLoadEnabled(true);
        index_list_refresh_listview.setPullRefreshEnabled(true);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Clearing before the request makes the returned first page replace the old rows instead
        // of adding to them.
        listEntities.clear();
        searchListAdapter.notifyDataSetChanged();
        AppAction.getInstance().postSWEEP(this,getIntent().getStringExtra("number"),pageUtil.getFirstPage(), ShopApplication.UserPF.readCity_id(),postListData);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        AppAction.getInstance().postSWEEP(this,getIntent().getStringExtra("number"),pageUtil.getNextPage(), ShopApplication.UserPF.readCity_id(),movePostListData);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intentDetail = new Intent(this,GoodsDetailsWebActivity.class);
        // position indexes listEntities directly to pick the title and detail-page address.
        intentDetail.putExtra("title", listEntities.get(position).getGoods_name());
        intentDetail.putExtra("message_url", listEntities.get(position).getMessage_url());
        startActivity(intentDetail);
    }


    private class PostListData extends HttpResponseHandler {
        @Override
        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
            setLastUpdateTime(new Date());
            List<SearchListEntity> list = FastJsonUtils.getObjectsList(baseJson.getObj(), SearchListEntity.class);
            // A non-empty page is appended and both refresh indicators are reset; an empty first
            // page instead swaps the list for the null_obj empty view.
            if (!list.isEmpty()) {
                listEntities.addAll(list);
                searchListAdapter.notifyDataSetChanged();
                index_list_refresh_listview.onPullDownRefreshComplete();
                index_list_refresh_listview.onPullUpRefreshComplete();
            } else {
                index_list_refresh_listview.onPullDownRefreshComplete();
                index_list_refresh_listview.setVisibility(View.GONE);
                null_obj.setVisibility(View.VISIBLE);
            }
            // Called on every successful response, empty or not.
            pageUtil.skipSuccess();
        }

        @Override
        public void onResponseFail(Throwable reason, String e) {
            super.onResponseFail(reason, e);
            // Shows the failure text as a toast and stops both refresh indicators so the user can
            // pull again.
            ToastUtils.show(CodeSearchListActivity.this, e);
            index_list_refresh_listview.onPullDownRefreshComplete();
            index_list_refresh_listview.onPullUpRefreshComplete();
        }

        @Override
        public void onResponseFinish() {
            super.onResponseFinish();
        }
    }


    private void setLastUpdateTime(Date date) {
        // 24-hour clock with seconds, so a refresh at 2:05:09 PM shows "14:05:09".
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
        index_list_refresh_listview.setLastUpdatedLabel(dateFormat.format(date));
    }


    private class MovePostListData extends HttpResponseHandler {
        @Override
        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
            setLastUpdateTime(new Date());
            List<SearchListEntity> list = FastJsonUtils.getObjectsList(baseJson.getObj(), SearchListEntity.class);
            if (!list.isEmpty()) {
                listEntities.addAll(list);
                searchListAdapter.notifyDataSetChanged();
                index_list_refresh_listview.onPullDownRefreshComplete();
                index_list_refresh_listview.onPullUpRefreshComplete();
            } else {
                index_list_refresh_listview.onPullDownRefreshComplete();
                // An empty next page turns off further scroll loading instead of hiding the list,
                // so rows already shown stay visible.
                index_list_refresh_listview.setHasMoreData(false);
            }
            pageUtil.skipSuccess();
        }

        @Override
        public void onResponseFail(Throwable reason, String e) {
            super.onResponseFail(reason, e);
            ToastUtils.show(CodeSearchListActivity.this, e);
            index_list_refresh_listview.onPullDownRefreshComplete();
            index_list_refresh_listview.onPullUpRefreshComplete();
        }

        @Override
        public void onResponseFinish() {
            super.onResponseFinish();
        }
    }
}
