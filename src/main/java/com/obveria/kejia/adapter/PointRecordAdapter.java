/*
 * Shows points history rows. Each row's reason and point change come from a PointEntity and are
 * bound through a ViewHolder cached in the row's tag.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.PointEntity;

import java.util.List;

/**
 * Points history: the reason and the points gained or spent.
 */
public class PointRecordAdapter extends ArrayAdapter<PointEntity> {

	public PointRecordAdapter(Context ctx, List<PointEntity> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_point_record, parent, false);
			holder.point_record_name = (TextView) convertView.findViewById(R.id.point_record_name);
			holder.point_record_point = (TextView) convertView.findViewById(R.id.point_record_point);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// getItem is called once per field; both calls return the same entry for this position.
		holder.point_record_name.setText(getItem(position).getContent());
		// integral is a String, so this is setText(CharSequence). An int passed here would be read
		// as a string resource id instead of as a number.
		holder.point_record_point.setText(getItem(position).getIntegral());
		return convertView;
	}

	private class ViewHolder {
		private TextView point_record_name;
		private TextView point_record_point;
	}
}
