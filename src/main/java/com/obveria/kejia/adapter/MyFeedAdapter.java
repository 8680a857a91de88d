/*
 * Binds the current user's FeedEntity posts to item_feed rows and wires four actions on each row:
 * delete, like, comment and image preview. Network calls go through AppAction with
 * HttpResponseHandler callbacks. Every screen change and every success refresh runs through the
 * static MyFeedActivity.feedActivity, which must be set while this adapter is in use. Like and
 * comment first check ShopApplication.UserPF.readIsLogin() and otherwise open LoginActivity. Each
 * row gets its own FeedGriveAdapter for its images, and refresh swaps in a whole new list.
 */
package com.obveria.kejia.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import cn.trinea.android.common.util.Toast;
import cn.zcx.android.widget.util.ToastUtil;

import com.android.album.ImagePagerActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.activity.FeedActivity;
import com.obveria.kejia.activity.FeedCommentActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.MyFeedActivity;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.entity.FeedEntity;
import com.obveria.kejia.entity.ZanEntity;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFeedAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Read on every call and replaced by refresh, so the callbacks below look up
	 * list.get(position) in whichever list is current when they fire.
	 */
	private List<FeedEntity> list;
	/**
	 * The holder is kept in a field, so it always refers to the row bound last. The like callback
	 * below writes through the tapped view, not through this field.
	 */
	ViewHolder holder = null;
	/**
	 * Overwritten on each getView and holding only the adapter of the row bound last; each
	 * GridView keeps its own reference.
	 */
	private FeedGriveAdapter feedGriveAdapter;

	public MyFeedAdapter(Context context, List<FeedEntity> list) {
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Stores the given list without copying it, then notifyDataSetChanged makes the view call
	 * getCount and getView again.
	 */
	public void refresh(ArrayList<FeedEntity> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated and its views looked up once. A recycled row reads its holder back
		// from the tag, and that holder also becomes the shared field.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_feed, null);
			holder = new ViewHolder();
			holder.feed_name = (TextView) convertView
					.findViewById(R.id.feed_name);
			holder.feed_time = (TextView) convertView
					.findViewById(R.id.feed_time);
			holder.feed_dic = (TextView) convertView.findViewById(R.id.feed_dic);
			holder.feed_grive = (GridView)convertView.findViewById(R.id.feed_griveView);
			holder.feed_user_pic = (ImageView)convertView.findViewById(R.id.feed_user_pic);
			holder.comment =(RelativeLayout)convertView.findViewById(R.id.relativeLayout_comment);
			holder.click = (RelativeLayout)convertView.findViewById(R.id.relativeLayout_click);
			holder.comment =(RelativeLayout)convertView.findViewById(R.id.relativeLayout_comment);
			holder.click_num =(TextView)convertView.findViewById(R.id.click_num);
			holder.click_img =(ImageView)convertView.findViewById(R.id.click_img);
			holder.delete_feed = (TextView) convertView.findViewById(R.id.delete_feed);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.feed_name.setText(list.get(position).getUser_nickname());
		holder.feed_time.setText(list.get(position).getAdd_time());
		holder.feed_dic.setText(list.get(position).getContent());
		holder.click_num.setText(list.get(position).getZan_num() + "");
		// The delete link is made visible on every bind so that a recycled row shows it as well.
		holder.delete_feed.setVisibility(View.VISIBLE);
		// A zan value of 1 shows the liked icon, and any other value shows the plain one.
		if(list.get(position).getZan() == 1){
			holder.click_img.setBackgroundResource(R.drawable.click_like_esl);
		}else{
			holder.click_img.setBackgroundResource(R.drawable.click_like);
		}
		// Listeners are replaced on each bind and capture the final position, so a recycled row
		// acts on the item it now shows.
		holder.delete_feed.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AlertDialog.Builder alert = new AlertDialog.Builder(context);
				alert.setMessage("确定删除吗？").setPositiveButton("确定", new DialogInterface.OnClickListener(){
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Runs only after the user confirms. On success it shows the server
						// message and passes the position to the activity's update.
						AppAction.getInstance().postDelFriends(context, list.get(position).getF_id(), new HttpResponseHandler(){

							@Override
							public void onResponseSuccess(int code,
									BaseJsonEntity baseJson) {
								Toast.show(context, baseJson.getMessage());
								MyFeedActivity.feedActivity.update(position);
							}
									
						});
					}
				}).setNegativeButton("取消", null);
                alert.create().show();
			}
		});
		holder.click.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A like needs a login. Otherwise the login screen is opened through the static
				// MyFeedActivity instance.
				if(ShopApplication.UserPF.readIsLogin()){
                	// The like request sends the post's F_id. The success callback sets the icon
                	// through v, the tapped view, so the change lands on that row.
                	AppAction.getInstance().postFriendsZan(context, list.get(position).getF_id(),new HttpResponseHandler(){

						@Override
						public void onResponseSuccess(int code,
								BaseJsonEntity baseJson) {
							// The response object is parsed as a ZanEntity, and its zan string is
							// compared with "1".
							ZanEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), ZanEntity.class);
							// "1" means liked after the toggle. Either way the row is refreshed
							// through MyFeedActivity.
							if(entity.getZan().equals("1")){
	                			((ImageView) v.findViewById(R.id.click_img)).setBackgroundResource(R.drawable.click_like_esl);
								MyFeedActivity.feedActivity.update(position);
	                		}else{
	                			((ImageView) v.findViewById(R.id.click_img)).setBackgroundResource(R.drawable.click_like);
								MyFeedActivity.feedActivity.update(position);
				            }
						}
							
					});
                }else{
                	// Without a login, LoginActivity is started from the static activity and a
                	// toast asks the user to log in.
                	Intent intentLogin = new Intent(context,
							LoginActivity.class);
					MyFeedActivity.feedActivity.startActivity(intentLogin);
					ToastUtil.Show(context, "请登录后操作");
				}
			}
		});
		holder.comment.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Sends the whole FeedEntity as a Serializable under "info". Request code 1 keeps
				// this result apart from the preview's request code 0.
				if(ShopApplication.UserPF.readIsLogin()){
	            	Intent intent = new Intent();
	            	intent.setClass(context, FeedCommentActivity.class);
	            	Bundle mBundle = new Bundle();
	            	mBundle.putSerializable("info", list.get(position));
	            	intent.putExtras(mBundle);
	            	MyFeedActivity.feedActivity.startActivityForResult(intent, 1);
	            }else{
	            	Intent intentLogin = new Intent(context,
							LoginActivity.class);
					MyFeedActivity.feedActivity.startActivity(intentLogin);
					ToastUtil.Show(context, "请登录后操作");
	            }
				
			}
		});
		ImageLoader.getInstance().displayImage(list.get(position).getUser_pic(), holder.feed_user_pic);
		// A fresh FeedGriveAdapter is built for each bind from the post's image list.
		feedGriveAdapter = new FeedGriveAdapter(context, list.get(position).getImg());
		holder.feed_grive.setAdapter(feedGriveAdapter);
		// Collects the URL of each of the post's images and passes the tapped cell's index as
		// "position", with deleting turned off. For a post with 3 images where the second is
		// tapped, dataList holds 3 URLs and position is 1.
		holder.feed_grive.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				ArrayList<String> imageUrls = new ArrayList<String>();
				for (int i = 0; i < list.get(position).getImg().size(); i++) {
					imageUrls.add(list.get(position).getImg().get(i)
							.getImg_url());
				}
				// When a post has no images, nothing is opened.
				if (imageUrls.size() != 0) {
					Intent intent = new Intent(context,
							ImagePagerActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean("canDelete", false);
					bundle.putStringArrayList("dataList", imageUrls);
					bundle.putInt("position", index);
					intent.putExtras(bundle);
					MyFeedActivity.feedActivity.startActivityForResult(intent, 0);
				}
			}
		});
		return convertView;
	}


	/**
	 * Same rule as the other adapters: keep the first end characters and add "..." when the length
	 * is at least end, otherwise return str unchanged.
	 */
	public String substr(String str, int start, int end) {
		String sub = null;
		if (str.length() >= end) {
			sub = str.substring(start, end);
		} else {
			sub = str;
		}
		if (str.length() >= end) {
			sub = sub + "...";
		}
		return sub;
	}

	private ArrayList<String> getIntentArrayList(ArrayList<String> dataList) {

		return new ArrayList<String>();
	}
	/**
	 * Caches the row's views. The tag-stored instance is also written to the holder field on each
	 * bind.
	 */
	public class ViewHolder {
		private TextView feed_name;
		private TextView feed_time;
		private TextView feed_dic;
		private GridView feed_grive;
		private RelativeLayout click;
		private RelativeLayout comment;
		private ImageView feed_user_pic;
		private ImageView click_img;
		private TextView click_num;
		private TextView delete_feed;
	}
}
