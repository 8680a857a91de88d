/*
 * Lists messages with title, add time and content. It inflates activity_message_list_item once per
 * row and caches the three text views in a ViewHolder stored as the view's tag.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.MessageEntity;

import java.util.List;

public class MessageAdapter extends ArrayAdapter<MessageEntity> {

	public MessageAdapter(Context ctx, List<MessageEntity> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.activity_message_list_item, parent, false);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.content = (TextView) convertView.findViewById(R.id.content);
			convertView.setTag(holder);
		} else {
			// Recycled rows come back with the holder set when they were inflated, so no
			// findViewById runs on rebinding.
			holder = (ViewHolder) convertView.getTag();
		}
		MessageEntity message = getItem(position);
		holder.title.setText(message.getTitle());
		// add_time is shown as the raw string the entity holds; no date formatting happens here.
		holder.time.setText(message.getAdd_time());
		holder.content.setText(message.getContent());
		return convertView;
	}

	private class ViewHolder {
		private TextView title;
		private TextView time;
		private TextView content;
	}
}
