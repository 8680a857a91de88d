/*
 * Shows GroupListEntity goods as activity_group_list_item rows, backed by the list handed to
 * ArrayAdapter. getView reuses rows through a ViewHolder in the view tag. For a non-null item it
 * loads the image and sets the name (shortened by substr), the struck-through original price, the
 * price and the sold count.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GroupListEntity;

import java.util.List;

public class GroupListAdapter extends ArrayAdapter<GroupListEntity> {
	private Context context;

	public GroupListAdapter(Context context, List<GroupListEntity> list) {
		// Resource 0 is passed because getView is overridden and always inflates its own layout.
		super(context, 0, list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.activity_group_list_item, null);
			holder = new ViewHolder();
			holder.goods_img = (ImageView) convertView
					.findViewById(R.id.goods_img);
			holder.cost_price = (TextView) convertView
					.findViewById(R.id.cost_price);
			holder.goods_name = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.sale = (TextView) convertView.findViewById(R.id.sale);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// A null item leaves a recycled row showing the values of whatever item it held before.
		if (getItem(position) != null) {
			ImageLoader.getInstance()
					.displayImage(getItem(position).getGoods_img(),
							holder.goods_img, ImageLoaderUtil.getPoints());
			holder.goods_name.setText(substr(getItem(position).getGoods_name(), 0, 20));
			holder.cost_price.setText(getItem(position).getCost_price());
			holder.price.setText(getItem(position).getPrice());
			// The sold count is shown after a "已售：" label, while the price is set as the raw
			// string with no currency sign.
			holder.sale.setText("已售：" + getItem(position).getSale());
			holder.cost_price.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG);
		}
		return convertView;
	}
	
	/**
	 * Follows the same rule as the grid adapter: keep the first end characters and add "..." when
	 * the length is at least end, otherwise return str unchanged.
	 */
	public String substr(String str,int start,int end){
		String sub = null;
		if (str.length() >= end) {
			sub = str.substring(start,end);
		} else {
			sub = str;
		}
		if(str.length() >= end){
			sub = sub + "...";
		}
		return sub;
	}

	/**
	 * Caches the row's views for reuse.
	 */
	public class ViewHolder {
		private ImageView goods_img;
		private TextView goods_name;
		private TextView price;
		private TextView cost_price;
		private TextView sale;
	}
}
