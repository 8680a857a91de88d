/*
 * Fills the flash-sale grid with goods cells: picture, name, current price, struck-through
 * original price and sold count. It repeats GoodsAdapter's binding with the item_spik_grid view
 * ids. Each cell is inflated once and its views are cached in a ViewHolder kept as the tag.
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
import com.obveria.kejia.entity.SpikeListEntity;

import java.util.List;

/**
 * The flash-sale grid.
 */
public class SpikGridAdapter extends ArrayAdapter<SpikeListEntity> {

	public SpikGridAdapter(Context ctx, List<SpikeListEntity> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_spik_grid, parent, false);
			holder.item_spik_img = (ImageView) convertView.findViewById(R.id.item_spik_img);
			holder.item_spik_name = (TextView) convertView.findViewById(R.id.item_spik_name);
			holder.item_spik_current_price = (TextView) convertView
					.findViewById(R.id.item_spik_current_price);
			holder.item_spik_original_price = (TextView) convertView
					.findViewById(R.id.item_spik_original_price);
			holder.item_spik_num = (TextView) convertView.findViewById(R.id.item_spik_num);
			// Strike-through is added once, when the cell is created, and persists through
			// recycling.
			holder.item_spik_original_price.setPaintFlags(holder.item_spik_original_price
					.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SpikeListEntity goods = getItem(position);
		// ImageLoader, initialised in ShopApplication.onCreate, loads goods_img asynchronously
		// into the cached ImageView using the options from ImageLoaderUtil.getPoints().
		ImageLoader.getInstance().displayImage(goods.getGoods_img(), holder.item_spik_img,
				ImageLoaderUtil.getPoints());
		holder.item_spik_name.setText(goods.getGoods_name());
		// Prices are strings from the entity, prefixed with the ￥ sign; a price of "12.50" shows
		// as ￥12.50.
		holder.item_spik_current_price.setText("￥" + goods.getPrice());
		holder.item_spik_original_price.setText("￥" + goods.getCost_price());
		// The sold count is appended to the 已售 label, so a sale of "30" reads 已售30.
		holder.item_spik_num.setText("已售" + goods.getSale());
		return convertView;
	}

	private class ViewHolder {
		private ImageView item_spik_img;
		private TextView item_spik_name;
		private TextView item_spik_current_price;
		private TextView item_spik_original_price;
		private TextView item_spik_num;
	}
}
