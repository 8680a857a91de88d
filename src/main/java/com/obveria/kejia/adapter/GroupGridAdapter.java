/*
 * Binds GroupListEntity goods to item_group_grid cells and reuses cells through a ViewHolder in
 * the view tag. Each getView sizes the product image to half the display width and loads it with
 * the shared ImageLoader. It then fills in the name (shortened by substr), the price, the original
 * price drawn struck through, and the sold count.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GroupListEntity;

import java.util.List;

public class GroupGridAdapter extends BaseAdapter {
	private Context context;
	private List<GroupListEntity> list;

	public GroupGridAdapter(Context context, List<GroupListEntity> list) {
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
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_group_grid, null);
			holder = new ViewHolder();
			holder.item_product_name = (TextView) convertView
					.findViewById(R.id.item_product_name);
			holder.item_product_many = (TextView) convertView
					.findViewById(R.id.item_product_many);
			holder.item_product_shop_name = (TextView) convertView
					.findViewById(R.id.item_product_shop_name);
			holder.item_product_img = (ImageView) convertView
					.findViewById(R.id.item_product_img);
			holder.cost_price = (TextView) convertView
					.findViewById(R.id.cost_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The display width is read again on every bind, and the image height is set to half of
		// it. For example, a 1080 px wide display gives a 540 px tall image.
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		Display display = wm.getDefaultDisplay();
		int width = display.getWidth(); 
		// The width fills the parent, and the WRAP_CONTENT height is overwritten right below with
		// the fixed half-width value.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearParams.height=width/2;
		holder.item_product_img.setLayoutParams(linearParams); 
		ImageLoader.getInstance().displayImage(list.get(position).getGoods_img(),
				holder.item_product_img, ImageLoaderUtil.getPoints());
		holder.item_product_name.setText(substr(list.get(position)
				.getGoods_name(), 0, 20));
		// The price gets a "￥" prefix, and the sold count below gets "已售" in front of the raw
		// value.
		holder.item_product_many.setText("￥"
				+ list.get(position).getPrice());
		holder.cost_price.setText(list.get(position).getCost_price());
		holder.item_product_shop_name.setText("已售"
				+ list.get(position).getSale());
		// setFlags sets the paint's flags to exactly this value, which draws the original price
		// with a line through it.
		holder.cost_price.getPaint().setFlags(
				Paint.STRIKE_THRU_TEXT_FLAG);
		return convertView;
	}

	/**
	 * Returns str cut to [start, end) with "..." appended when str has at least end characters,
	 * and str unchanged otherwise. With end 20, a 25-character name gives its first 20 characters
	 * plus "...", a 20-character name also gets "..." because the test is >=, and a 12-character
	 * name is returned as is. str must not be null.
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

	/**
	 * Holds the cell's views so that recycled cells skip findViewById.
	 */
	public class ViewHolder {
		private TextView item_product_name;
		private TextView item_product_many;
		private TextView item_product_shop_name;
		private ImageView item_product_img;
		private TextView cost_price;
	}
}
