/*
 * Shows GiftCenterSonEntity gifts as item_inegeral_shop rows: picture, name, spec, price in points
 * and a status on the right. The status reads "可兑换" in the gift_center_blue color when the result
 * type is 1. Otherwise it shows the entity's result text in the listview_divider_color color.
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
import com.obveria.kejia.entity.IntegeralShopEntity.GiftCenterSonEntity;

import java.util.List;

public class IntegeralShopAdapter extends ArrayAdapter<GiftCenterSonEntity> {

	private Context context;

	public IntegeralShopAdapter(Context context,
			List<GiftCenterSonEntity> list) {
		// Resource 0 is passed since getView inflates item_inegeral_shop itself.
		super(context, 0, list);
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The item is fetched before the row is created or reused, and the same object feeds every
		// field below.
		GiftCenterSonEntity centerSonEntity = getItem(position);
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_inegeral_shop, null);
			holder.gift_pic = (ImageView) convertView
					.findViewById(R.id.gift_pic);
			holder.gift_name = (TextView) convertView
					.findViewById(R.id.gift_name);
			holder.forum_introduce = (TextView) convertView
					.findViewById(R.id.forum_introduce);
			holder.gift_item_left = (TextView) convertView
					.findViewById(R.id.gift_item_left);
			holder.gift_item_right = (TextView) convertView
					.findViewById(R.id.gift_item_right);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ImageLoader.getInstance().displayImage(centerSonEntity.getIntegral_pic(), holder.gift_pic, ImageLoaderUtil.getPoints());
		holder.gift_name.setText(centerSonEntity.getIntegral_name());
		holder.forum_introduce.setText(centerSonEntity.getIntegral_spec());
		// The price gets a points suffix, so "200" shows as "200积分".
		holder.gift_item_left.setText(centerSonEntity.getIntegral_price()+ "积分");
		// Only a result type equal to 1 takes the exchangeable branch. Text and color are both set
		// in each branch, so a recycled row never keeps the other state.
		if(Integer.valueOf(centerSonEntity.getResult_type()) == 1){
			holder.gift_item_right.setText("可兑换");
			holder.gift_item_right.setTextColor(context.getResources().getColor(R.color.gift_center_blue));
		}else{
			holder.gift_item_right.setText(centerSonEntity.getResult());
			holder.gift_item_right.setTextColor(context.getResources().getColor(R.color.listview_divider_color));
		}
		return convertView;

	}

	/**
	 * Holds the row's views for reuse.
	 */
	private class ViewHolder {
		private ImageView gift_pic;
		private TextView gift_name;
		private TextView forum_introduce;
		private TextView gift_item_left;
		private TextView gift_item_right;
	}

}
