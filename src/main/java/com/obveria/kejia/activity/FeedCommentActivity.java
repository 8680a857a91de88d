/*
 * Shows one friends-feed post with its comments, likes, image gallery, sharing and a reply box.
 * The post arrives as the "info" extra, and its fields fill a header view placed above the comment
 * ListView. postFriendsShowInfo fetches the comments into PostListData, which replaces the
 * adapter's list on each reply. Submitting posts the text with backuid as the reply target, and on
 * success fetches the comments again through the same handler and scrolls to the newest one.
 * onResume decides by login state whether the like, submit and comment controls act or send the
 * user to LoginActivity.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.android.album.ImagePagerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.media.UMImage;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.adapter.FeedCommentAdapter;
import com.obveria.kejia.adapter.FeedGriveAdapter;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseShareActivity;
import com.obveria.kejia.entity.FeedEntity;
import com.obveria.kejia.entity.FriendsShowInfoEntity;
import com.obveria.kejia.entity.ZanEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:朋友圈详情
 */
public class FeedCommentActivity extends BaseShareActivity implements View.OnClickListener {

    private TextView feed_reply;
    private TextView feed_reply_name;
    private EditText replyEdit;
    private GridView feed_grive;
    private RelativeLayout head_layout;
    private RelativeLayout relativeLayout_comment;
    private FeedCommentAdapter feedCommentAdapter;
    private FeedGriveAdapter feedGriveAdapter;
    private TextView feed_name;
    private TextView feed_time;
    private TextView feed_dic;
    private ImageView feed_user_pic;
    private TextView number;
    private ImageView click_img;
    private TextView click_num;
    private ListView feed_comment_list;
    private RelativeLayout click;
    /**
     * Starts as the literal "URL" and is replaced with the post's share URL in initInfo.
     */
    public String URL = "URL";

    private FeedEntity feed;
    private Button submit;
    private Context context = this;
    private List<FriendsShowInfoEntity> friendsShowInfoEntities;
    /**
     * Reply target sent with each comment. "0" means commenting on the post itself, and it is
     * restored when the comment area in the header is tapped.
     */
    private String backuid = "0";
    private PostListData postListData;
    /**
     * Stays true until the user's first successful comment; after that, each comment reload
     * scrolls to the end of the list.
     */
    private boolean first = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_comment);
        // PostListData dismisses this once the first comment request finishes.
        showProgressDialog(R.string.please_wait);
        initView();
        initInfo();
        initLis();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        // Inflated without a parent because the ListView adds it as a header row. Its child views
        // are looked up on head_layout, not on the activity.
        head_layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_feed_title, null);
        feed_name = (TextView) head_layout.findViewById(R.id.feed_name);
        feed_time = (TextView) head_layout.findViewById(R.id.feed_time);
        feed_dic = (TextView) head_layout.findViewById(R.id.feed_dic);
        feed_grive = (GridView) head_layout.findViewById(R.id.feed_griveView);
        feed_user_pic = (ImageView) head_layout.findViewById(R.id.feed_user_pic);
        click = (RelativeLayout) head_layout.findViewById(R.id.relativeLayout_click);
        feed_comment_list = (ListView) findViewById(R.id.feed_comment_list);
        relativeLayout_comment = (RelativeLayout) head_layout.findViewById(R.id.relativeLayout_comment);
        feed_reply = (TextView) findViewById(R.id.feed_reply);
        feed_reply_name = (TextView) findViewById(R.id.feed_reply_name);
        replyEdit = (EditText) findViewById(R.id.feed_reply_dic);
        number = (TextView) head_layout.findViewById(R.id.number);
        click_img = (ImageView) head_layout.findViewById(R.id.click_img);
        click_num = (TextView) head_layout.findViewById(R.id.click_num);
        submit = (Button) findViewById(R.id.submit);
        // Added in initView, before initInfo sets the adapter, because older Android versions
        // reject addHeaderView after setAdapter. The header then occupies list position 0.
        feed_comment_list.addHeaderView(head_layout);
    }

    /**
     * 初始化数据
     */
    private void initInfo() {
        bindExit();
        setHeadName("详情");
        setHeadBtnClick(R.drawable.head_share_btn, this);
        // Requires the "info" extra; every later use of feed depends on it being present.
        feed = (FeedEntity) getIntent().getSerializableExtra("info");
        // The grid adapter shows the post's image list directly, and the grid click listener in
        // initLis reads the same list.
        feedGriveAdapter = new FeedGriveAdapter(context, feed.getImg());
        feed_grive.setAdapter(feedGriveAdapter);
        feed_name.setText(feed.getUser_nickname());
        feed_time.setText(feed.getAdd_time());
        feed_dic.setText(feed.getContent());
        URL = feed.getShare_url();
        ImageLoader.getInstance().displayImage(feed.getUser_pic(), feed_user_pic);
        postListData = new PostListData();
        AppAction.getInstance().postFriendsShowInfo(context, feed.getF_id(), postListData);
        friendsShowInfoEntities = new ArrayList<>();
        feedCommentAdapter = new FeedCommentAdapter(context, friendsShowInfoEntities);
        feed_comment_list.setAdapter(feedCommentAdapter);
        // Appending "" turns the numeric count into text, so setText takes the string overload
        // rather than treating the number as a resource id.
        click_num.setText(feed.getZan_num() + "");
        // zan equal to 1 selects the click_like_esl icon and any other value the plain click_like
        // icon. The like reply later switches between the same two icons.
        if (feed.getZan() == 1) {
            click_img.setBackgroundResource(R.drawable.click_like_esl);
        } else {
            click_img.setBackgroundResource(R.drawable.click_like);
        }
    }

    /**
     * 初始化监听
     */
    private void initLis() {
        // These listeners are provisional, because onResume runs after onCreate and reassigns all
        // three by login state.
        click_img.setOnClickListener(this);
        submit.setOnClickListener(this);
        relativeLayout_comment.setOnClickListener(this);
        feed_grive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ArrayList<String> imageUrls = new ArrayList<String>();
                // Collects every image URL of the post so the pager can page through all of them,
                // starting at the tapped index.
                for (int i = 0; i < feed.getImg().size(); i++) {
                    FeedEntity.img img = feed.getImg().get(i);
                    imageUrls.add(img.getImg_url());
                }
                if (imageUrls.size() != 0) {
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("canDelete", false);
                    bundle.putStringArrayList("dataList", imageUrls);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so returning from LoginActivity after signing in re-enables the
        // controls without restarting this screen.
        if (ShopApplication.UserPF.readIsLogin()) {
            click_img.setOnClickListener(this);
            submit.setOnClickListener(this);
            relativeLayout_comment.setOnClickListener(this);
        } else {
            click_img.setOnClickListener(this.tostLis);
            submit.setOnClickListener(this.tostLis);
            relativeLayout_comment.setOnClickListener(this.tostLis);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                // An empty reply is rejected locally with a toast and no request is sent. Text
                // made only of spaces has a nonzero length and is sent.
                if (replyEdit.getText().toString().length() == 0) {
                    ToastUtil.Show(context, "请输入评论内容");
                } else {
                    showProgressDialog(R.string.please_wait);
                    AppAction.getInstance().postSayFriends(context, feed.getF_id(), backuid, replyEdit.getText().toString(), new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                            // Marks that the next comment-list reply should scroll to the end to
                            // show the new comment.
                            first = false;
                            replyEdit.setText("");
                            // Reuses postListData so the refreshed list replaces the old one and
                            // the count text updates.
                            AppAction.getInstance().postFriendsShowInfo(context, feed.getF_id(), postListData);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            dismissProgressDialog();
                        }
                    });
                }
                break;
            case R.id.relativeLayout_comment://评论动态本身
                // Resets the reply target so the next submit comments on the post itself rather
                // than replying to someone.
                backuid = "0";
                feed_reply_name.setText("");
                break;
            case R.id.click_img://点赞
                AppAction.getInstance().postFriendsZan(context, feed.getF_id(), new HttpResponseHandler() {
                    @Override
                    public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                        // The reply carries the new like state and total, so both come from the
                        // server rather than being toggled locally. zan arrives here as a string,
                        // while FeedEntity holds it as an int.
                        ZanEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), ZanEntity.class);
                        if (entity.getZan().equals("1")) {
                            click_img.setBackgroundResource(R.drawable.click_like_esl);
                            click_num.setText(entity.getZan_num() + "");
                        } else {
                            click_img.setBackgroundResource(R.drawable.click_like);
                            click_num.setText(entity.getZan_num() + "");
                        }
                    }
                });
                break;
            case R.id.window_head_right_image_one://分享
                // Shares the post's share_url, titled with the author's nickname, with the
                // author's picture as the image.
                UMImage umImage = new UMImage(context, feed.getUser_pic());
                String title = feed.getUser_nickname();
                beginShare(feed.getShare_url(), title, umImage);
                break;
        }
    }

    /**
     * 刷新评论列表数据
     */
    private class PostListData extends HttpResponseHandler {
        @Override
        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
            List<FriendsShowInfoEntity> comments = FastJsonUtils.getObjectsList(baseJson.getObj(),
                    FriendsShowInfoEntity.class);
            // Dismisses the dialog from onCreate or from submit. onFinish dismisses it again, so
            // failed requests also clear it.
            dismissProgressDialog();
            friendsShowInfoEntities.clear();
            friendsShowInfoEntities.addAll(comments);
            // Clears and refills the same list instance the adapter holds, then invalidates it so
            // the rows are rebuilt.
            feedCommentAdapter.notifyDataSetInvalidated();
            number.setText(comments.size() + "条评论");
            if (first == false) {
                // The header takes position 0, so with N comments the last one sits at position N.
                // For example, 3 comments fill positions 1 to 3 and the scroll goes to 3.
                feed_comment_list.smoothScrollToPosition(friendsShowInfoEntities.size());
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissProgressDialog();
        }
    }

    /**
     * Shared listener given to the three controls while no user is signed in.
     */
    private TostClickLis tostLis = new TostClickLis();

    public class TostClickLis implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Opens the login screen and explains why with a toast, without performing the tapped
            // action.
            Intent intentLogin = new Intent(context, LoginActivity.class);
            startActivity(intentLogin);
            ToastUtil.Show(context, "请登录后操作");
        }

    }
}
