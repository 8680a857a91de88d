/*
 * Renders a social feed. Each row shows the poster's nickname, time, text, like count, like state,
 * avatar and a grid of attached images. Liking and commenting require login; otherwise the login
 * screen is opened through the static FeedActivity.feedActivity and a toast is shown. A like posts
 * to the server, swaps the icon according to the returned zan value and calls
 * FeedActivity.feedActivity.update for that row. A comment opens FeedCommentActivity for result,
 * and tapping an image opens ImagePagerActivity at that image with all of the entry's image URLs.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zcx.android.widget.util.ToastUtil;

import com.android.album.ImagePagerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.activity.FeedActivity;
import com.obveria.kejia.activity.FeedCommentActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.entity.FeedEntity;
import com.obveria.kejia.entity.ZanEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedAdapter extends BaseAdapter {

    private List<FeedEntity> list;
    private FeedGriveAdapter feedGriveAdapter;
    private Context context;// 运行上下文
    /**
     * Overwritten on every getView call; the click handlers work on the clicked view instead of
     * reading this field.
     */
    ViewHolder holder = null;

    // 内部类
    public class ViewHolder {
        private TextView feed_name, feed_time, feed_dic, click_num;
        private GridView feed_grive;
        private ImageView feed_user_pic, click_img;
        private RelativeLayout click, comment;
        // 内部存放的控件
    }

    public FeedAdapter(Context context, List<FeedEntity> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() { // 获取填充框的个数
        // The list must be non-null, since its size is read directly.
        return list.size();

    }

    @Override
    public Object getItem(int position) { // 某项信息

        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id.
        return position;
    }

    /**
     * Replaces the list reference with the one passed in and redraws every row.
     */
    public void refresh(ArrayList<FeedEntity> mData) {
        list = mData;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new row is inflated on every call, so the tag set below is
        // not read back anywhere here.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_feed, null);// 根据id创建布局文件
        holder = new ViewHolder();
        holder.feed_name = (TextView) convertView.findViewById(R.id.feed_name);
        holder.feed_time = (TextView) convertView.findViewById(R.id.feed_time);
        holder.feed_dic = (TextView) convertView.findViewById(R.id.feed_dic);
        holder.feed_grive = (GridView) convertView.findViewById(R.id.feed_griveView);
        holder.feed_user_pic = (ImageView) convertView.findViewById(R.id.feed_user_pic);
        holder.comment = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_comment);
        holder.click = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_click);
        holder.comment = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_comment);
        holder.click_num = (TextView) convertView.findViewById(R.id.click_num);
        holder.click_img = (ImageView) convertView.findViewById(R.id.click_img);
        convertView.setTag(holder);

        holder.feed_name.setText(list.get(position).getUser_nickname());
        holder.feed_time.setText(list.get(position).getAdd_time());
        holder.feed_dic.setText(list.get(position).getContent());
        // Appending "" turns a numeric count into text, so setText does not treat it as a resource
        // id.
        holder.click_num.setText(list.get(position).getZan_num() + "");
        // A zan value of 1 marks the entry as liked and picks click_like_esl; any other value
        // picks click_like.
        if (list.get(position).getZan() == 1) {
            holder.click_img.setBackgroundResource(R.drawable.click_like_esl);
        } else {
            holder.click_img.setBackgroundResource(R.drawable.click_like);
        }

        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShopApplication.UserPF.readIsLogin()) {
                    // The F_id of the entry at this row identifies the post to the server.
                    AppAction.getInstance().postFriendsZan(context, list.get(position).getF_id(), new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                            ZanEntity zan = FastJsonUtils.parseObject(baseJson.getObj(), ZanEntity.class);
                            // The icon is changed on click_img inside the clicked layout v, which
                            // belongs to this row even if later binds have replaced the holder
                            // field.
                            if (zan.getZan().equals("1")) {
                                ((ImageView) v.findViewById(R.id.click_img)).setBackgroundResource(R.drawable.click_like_esl);
                                // Both outcomes call FeedActivity.feedActivity.update with the row
                                // position after swapping the icon.
                                FeedActivity.feedActivity.update(position);
                            } else {
                                ((ImageView) v.findViewById(R.id.click_img)).setBackgroundResource(R.drawable.click_like);
                                FeedActivity.feedActivity.update(position);
                            }
                        }
                    });
                } else {
                    Intent intentLogin = new Intent(context, LoginActivity.class);
                    FeedActivity.feedActivity.startActivity(intentLogin);
                    ToastUtil.Show(context, "请登录后操作");
                }

            }
        });

        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShopApplication.UserPF.readIsLogin()) {
                    Intent intent = new Intent();
                    intent.setClass(context, FeedCommentActivity.class);
                    Bundle mBundle = new Bundle();
                    // The whole entry is passed as the "info" extra; putSerializable accepts it
                    // only because FeedEntity is Serializable.
                    mBundle.putSerializable("info", list.get(position));
                    intent.putExtras(mBundle);
                    // Request code 1 lets FeedActivity tell the comment result apart from the
                    // image viewer's code 0.
                    FeedActivity.feedActivity.startActivityForResult(intent, 1);
                } else {
                    Intent intentLogin = new Intent(context, LoginActivity.class);
                    FeedActivity.feedActivity.startActivity(intentLogin);
                    ToastUtil.Show(context, "请登录后操作");
                }
            }
        });
        ImageLoader.getInstance().displayImage(list.get(position).getUser_pic(), holder.feed_user_pic);//图片
        // Each row gets its own grid adapter, built from that entry's image list.
        feedGriveAdapter = new FeedGriveAdapter(context, list.get(position).getImg());
        holder.feed_grive.setAdapter(feedGriveAdapter);

        holder.feed_grive.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                ArrayList<String> imageUrls = new ArrayList<String>();
                // The URL list is rebuilt on each tap from the entry's images, so the grid index
                // matches it: with three images, tapping the second opens the viewer at position
                // 1.
                for (int i = 0; i < list.get(position).getImg().size(); i++) {
                    imageUrls.add(list.get(position).getImg().get(i).getImg_url());
                }
                // An empty image list skips opening the viewer.
                if(imageUrls.size() != 0){
                    Intent intent = new Intent(context, ImagePagerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("canDelete", false);
                    bundle.putStringArrayList("dataList", imageUrls);
                    bundle.putInt("position", index);
                    intent.putExtras(bundle);
                    FeedActivity.feedActivity.startActivityForResult(intent, 0);
                }
            }
        });
        return convertView;
    }

    /**
     * 字符串的截取方法
     *
     * @param str 需要截取的字符串
     * @param s   从那个字符串开始截取
     * @param e   从哪个字符串结束
     * @return string 截取后的字符串
     */
    public String substr(String str, int s, int e) {
        // Cuts only when str has at least e characters: "abcdefgh" with s=0 and e=5 gives
        // "abcde...", "abcde" with e=5 gives "abcde...", and a shorter string comes back
        // unchanged. str must be non-null and 0 <= s <= e.
        if (str.length() >= e) {
            String sub = str.substring(s, e);
            if (str.length() >= e) {
                str = sub + "...";
            } else {
                str = sub;
            }
        }
        return str;
    }

    private ArrayList<String> getIntentArrayList(ArrayList<String> dataList) {
        return new ArrayList<String>();
    }
}
