/*
 * Binds any GoodsEntity subtype to a row layout chosen by the caller, so one getView serves
 * several goods lists. Each row is inflated once, its five child views are cached in a ViewHolder
 * kept as the view's tag, and later rebinds only set text and start an image load. The layout must
 * contain the ids goods_img, goods_name, price, cost_price and sale.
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
import com.obveria.kejia.entity.GoodsEntity;

import java.util.List;

/**
 * Goods rows: picture, name, price, original price and sold count.
 */
public class GoodsAdapter<T extends GoodsEntity> extends ArrayAdapter<T> {
	/**
	 * Row layout passed in by subclasses; getView inflates it itself instead of relying on the
	 * ArrayAdapter default view.
	 */
	private int layout;

	public GoodsAdapter(Context ctx, int layout, List<T> d) {
		super(ctx, layout, d);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
			holder.goods_img = (ImageView) convertView.findViewById(R.id.goods_img);
			holder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.cost_price = (TextView) convertView.findViewById(R.id.cost_price);
			holder.sale = (TextView) convertView.findViewById(R.id.sale);
			// The strike-through flag is OR-ed into the existing paint flags once, at inflation.
			// It stays on recycled rows, so rebinding never has to set it again.
			holder.cost_price.setPaintFlags(holder.cost_price.getPaintFlags()
					| Paint.STRIKE_THRU_TEXT_FLAG);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		GoodsEntity goods = getItem(position);
		ImageLoader.getInstance().displayImage(goods.getGoods_img(), holder.goods_img,
				ImageLoaderUtil.getPoints());
		holder.goods_name.setText(goods.getGoods_name());
		holder.price.setText("￥" + goods.getPrice());
		holder.cost_price.setText("￥" + goods.getCost_price());
		holder.sale.setText("已售" + goods.getSale());
		return convertView;
	}

	private class ViewHolder {
		private ImageView goods_img;
		private TextView goods_name;
		private TextView price;
		private TextView cost_price;
		private TextView sale;
	}
}
