/*
 * Shows ShopItemEntity shops as fragment_index_list_item rows with image, name, address, distance
 * and opening time. Rows are reused through a ViewHolder in the view tag. Images load through the
 * ImageLoader instance that the constructor fetches once and keeps in a field.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.ShopItemEntity;

import java.util.List;

public class IndexShopAdapter extends ArrayAdapter<ShopItemEntity> {
	private android.content.Context context;
	private ImageLoader loader;

	/**
	 * resource goes to ArrayAdapter, but getView ignores it and always inflates
	 * fragment_index_list_item.
	 */
	public IndexShopAdapter(Context context, List<ShopItemEntity> list,
			int resource) {
		super(context, resource, list);
		this.loader = ImageLoader.getInstance();
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.fragment_index_list_item, null);
			viewHolder = new ViewHolder();
			viewHolder.shop_name = (TextView) convertView
					.findViewById(R.id.shop_name);
			viewHolder.shop_address = (TextView) convertView
					.findViewById(R.id.shop_address);
			viewHolder.item_index_shop_img = (ImageView) convertView
					.findViewById(R.id.item_index_shop_img);
			viewHolder.item_index_shop_distance = (TextView) convertView
					.findViewById(R.id.item_index_shop_distance);
			viewHolder.open_time = (TextView) convertView
					.findViewById(R.id.open_time);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The entity comes from the list backing the ArrayAdapter. A null entry would throw on the
		// first getter below.
		ShopItemEntity entity = getItem(position);
		loader.displayImage(entity.getShop_img(),
				viewHolder.item_index_shop_img, ImageLoaderUtil.getPoints());
		viewHolder.shop_name.setText(entity.getShop_name());
		viewHolder.shop_address.setText(entity.getShop_address());
		// The distance text is whatever getLong_me returns, with no unit or formatting added here.
		viewHolder.item_index_shop_distance.setText(entity.getLong_me());
		viewHolder.open_time.setText(entity.getOpen_time());
		return convertView;
	}

	/**
	 * Private holder of the row's views, kept in the row tag.
	 */
	private class ViewHolder {
		public ImageView item_index_shop_img;
		public TextView item_index_shop_distance;
		public TextView shop_name;
		public TextView shop_address;
		public TextView open_time;
	}
}
