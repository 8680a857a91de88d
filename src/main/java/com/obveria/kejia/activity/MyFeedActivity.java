/*
 * Lists the user's own posts page by page in a pull-to-refresh list. One handler, postData, serves
 * both the first-page and next-page requests. It appends any entries, marks the end of the data on
 * an empty page, and completes both refresh indicators when a request finishes. The running
 * instance is published in a static field so other code can call update to reload from the first
 * page.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.zcx.android.widget.util.UtilPage;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.MyFeedAdapter;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.FeedEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:我的动态
 */
public class MyFeedActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener<ListView> {

    /**
     * Set in onCreate to the most recent instance.
     */
    public static MyFeedActivity feedActivity;
    private Context context = this;
    private PullToRefreshListView feedpullToRefresh;
    private List<FeedEntity> feedEntities = new ArrayList<>();
    private MyFeedAdapter feedAdapter;
    private UtilPage pageUtil = new UtilPage();
    /**
     * A single handler instance is reused for every request; it keeps no state of its own and
     * writes only to the fields above.
     */
    private PostData postData = new PostData();

    private class PostData extends HttpResponseHandler {

        @Override
        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
            List<FeedEntity> entities = FastJsonUtils.getObjectsList(baseJson.getObj(), FeedEntity.class);
            if (!entities.isEmpty()) {
                feedEntities.addAll(entities);
                feedAdapter.notifyDataSetChanged();
                // skipSuccess is called only when the page brought posts.
                pageUtil.skipSuccess();
            } else {
                feedpullToRefresh.setHasMoreData(false);
            }
        }

        @Override
        public void onResponseFinish() {
            // Both indicators are completed because either pull direction may have started the
            // request.
            feedpullToRefresh.onPullDownRefreshComplete();
            feedpullToRefresh.onPullUpRefreshComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        feedActivity = this;
        bindExit();
        setHeadName("我的动态");
        feedpullToRefresh = (PullToRefreshListView) findViewById(R.id.feed_list_refresh_listview);
        feedAdapter = new MyFeedAdapter(context, feedEntities);
        feedpullToRefresh.getRefreshableView().setAdapter(feedAdapter);
        feedpullToRefresh.setScrollLoadEnabled(true);
        feedpullToRefresh.setOnRefreshListener(this);
        feedpullToRefresh.doPullRefreshing(true, 100);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The handler appends, so old posts are dropped before the first page is requested.
        feedEntities.clear();
        feedAdapter.notifyDataSetChanged();
        AppAction.getInstance().postMyFeedList(context, "" + pageUtil.getFirstPage(), postData);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        AppAction.getInstance().postMyFeedList(context, "" + pageUtil.getNextPage(), postData);
    }

    /**
     * 删除或点赞后从第一页重新加载
     */
    public void update(int position) {
        // position is not used: the whole list is reloaded instead of the one row.
        feedpullToRefresh.doPullRefreshing(true, 100);
    }
}
