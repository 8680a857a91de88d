/*
 * Shows the friends feed as a paged pull-to-refresh list and starts the screens for posting and
 * for viewing a post. Both refresh directions send postFeedList with the shared page counter to
 * one PostData handler. A reply for page 1 replaces feedEntities, while later pages append to it.
 * Posting (FeedSendActivity) and opening a post (FeedCommentActivity) both use request code 1, and
 * onActivityResult reloads from page 1 when either returns, as update does.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pullrefresh.ui.PullToRefreshBase;
import com.pullrefresh.ui.PullToRefreshListView;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.FeedAdapter;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.FeedEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:朋友圈列表
 */
public class FeedActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private Context context = this;
    private int page = 1;
    private PullToRefreshListView feedpullToRefresh;
    private ListView listView;
    private List<FeedEntity> feedEntities = new ArrayList<>();
    private FeedAdapter feedAdapter;
    /**
     * One handler instance serves every page request, so its callbacks read the current page field
     * rather than the page the request was sent with.
     */
    private PostData postData = new PostData();
    private TextView feed;

    private class PostData extends HttpResponseHandler {

        @Override
        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
            List<FeedEntity> entities = FastJsonUtils.getObjectsList(baseJson.getObj(),
                    FeedEntity.class);
            // The title reads "加载中..." from initInfo until the first successful reply replaces it.
            setHeadName("朋友圈");
            // Old rows stay through a pull-down and are dropped only when page 1 actually arrives,
            // so a failed reload leaves the previous list on screen.
            if (page == 1) {
                feedEntities.clear();
            }
            feedEntities.addAll(entities);
            feedAdapter.notifyDataSetChanged();
        }

        @Override
        public void onResponseFail(Throwable error, String content) {
            super.onResponseFail(error, content);
            // Undoes the pull-up increment so the next scroll load retries the same page. page
            // never drops below 1.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            feedpullToRefresh.onPullDownRefreshComplete();
            feedpullToRefresh.onPullUpRefreshComplete();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
        initView();
        initInfo();
        initLis();
        // Static reference that FeedAdapter uses to start screens from a row.
        feedActivity = this;
        feedpullToRefresh.doPullRefreshing(true, 100);
    }

    private void initView() {
        feedpullToRefresh = (PullToRefreshListView) findViewById(R.id.feed_list_refresh_listview);
        listView = feedpullToRefresh.getRefreshableView();
        feed = (TextView) findViewById(R.id.window_head_right_textview);
    }

    private void initInfo() {
        bindExit();
        setHeadName("加载中...");
        setHeadBtnClick(R.drawable.feed_send_btn, this);
        feedAdapter = new FeedAdapter(context, feedEntities);
        listView.setAdapter(feedAdapter);

    }

    private void initLis() {
        feedpullToRefresh.setScrollLoadEnabled(true);
        feedpullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes PostData clear the list when this reply arrives.
                page = 1;
                AppAction.getInstance().postFeedList(context, page, postData);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                AppAction.getInstance().postFeedList(context, page, postData);
            }
        });
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Header button registered through setHeadBtnClick in initInfo. Request code 1 makes
            // onActivityResult reload after posting.
            case R.id.window_head_right_image_one://发动态
                Intent intent = new Intent();
                intent.setClass(context, FeedSendActivity.class);
                startActivityForResult(intent, 1);
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.setClass(context, FeedCommentActivity.class);
        Bundle mBundle = new Bundle();
        // Passes the whole entity under "info", which FeedCommentActivity reads to fill its
        // header.
        mBundle.putSerializable("info", feedEntities.get(position));
        intent.putExtras(mBundle);
        startActivityForResult(intent, 1);

    }

    public static FeedActivity feedActivity;

    /**
     * Reloads from page 1, which replaces the list.
     */
    public void update(int num) {
        // num is not used. Every call reloads the same way a pull-down does.
        feedpullToRefresh.doPullRefreshing(true, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both screens started here use request code 1, so returning from either one reloads,
        // whatever the result code.
        if (requestCode == 1) {
            feedpullToRefresh.doPullRefreshing(true, 100);
        }
    }

}
