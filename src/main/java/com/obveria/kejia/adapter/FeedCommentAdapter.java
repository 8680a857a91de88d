/*
 * Binds a list of FriendsShowInfoEntity comments to item_feed_comment rows and reuses row views
 * through a ViewHolder kept in the view tag. getView fills in the commenter's name, time and
 * picture. When the entry names someone it replies to, getView shows the reply label and that
 * name, then pads the comment text with leading spaces so the text reads after them.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.FriendsShowInfoEntity;

import java.util.List;

public class FeedCommentAdapter extends BaseAdapter {
	private Context context;
	/**
	 * The caller's list is kept by reference and read on every getCount, getItem and getView call,
	 * with no copy taken.
	 */
	private List<FriendsShowInfoEntity> list;

	public FeedCommentAdapter(Context context, List<FriendsShowInfoEntity> list) {
		this.context = context;
		this.list = list;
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

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A new row is inflated and its views looked up only once. A recycled row reuses the
		// holder stored in its tag, so every field set below must be set again on each bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_feed_comment, null);
			holder = new ViewHolder();
			holder.feed_name = (TextView) convertView
					.findViewById(R.id.feed_name);
			holder.feed_time = (TextView) convertView
					.findViewById(R.id.feed_time);
			holder.feed_reply = (TextView) convertView
					.findViewById(R.id.feed_reply);
			holder.feed_reply_name = (TextView) convertView
					.findViewById(R.id.feed_reply_name);
			holder.feed_reply_dic = (TextView) convertView
					.findViewById(R.id.feed_reply_dic);
			holder.feed_user_pic = (ImageView) convertView
					.findViewById(R.id.feed_user_pic);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.feed_name.setText(list.get(position).getBack_people());
		holder.feed_time.setText(list.get(position).getAdd_time());
		String indent = "";
		ImageLoader.getInstance().displayImage(
				list.get(position).getUser_pic(), holder.feed_user_pic);
		holder.feed_user_pic = (ImageView) convertView
				.findViewById(R.id.feed_user_pic);
		// A value of "0" hides the reply label and name, and any other value is shown as the name
		// replied to. getBei_people must not return null here, or equals throws.
		if (list.get(position).getBei_people().equals("0")) {
			holder.feed_reply.setVisibility(View.GONE);
			holder.feed_reply_name.setVisibility(View.GONE);
		} else {
			holder.feed_reply.setVisibility(View.VISIBLE);
			holder.feed_reply_name.setVisibility(View.VISIBLE);
			holder.feed_reply_name
					.setText(list.get(position).getBei_people());
			// indent the comment text so it starts after the reply name
			for (int i = 0; i < list.get(position).getBei_people().length() + 8; i++) {
				// Each pass adds two spaces, so a name of length 3 gives 11 passes and 22 spaces.
				// When the reply views are hidden, the indent stays empty.
				indent += "  ";
			}
		}
		// indent is a local that starts empty on each call, so padding never carries over from a
		// recycled row.
		holder.feed_reply_dic.setText(indent + list.get(position).getContent());

		return convertView;
	}

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	public class ViewHolder {
		private TextView feed_name;
		private TextView feed_time;
		private TextView feed_reply;
		private TextView feed_reply_name;
		private TextView feed_reply_dic;
		private ImageView feed_user_pic;
	}
}
