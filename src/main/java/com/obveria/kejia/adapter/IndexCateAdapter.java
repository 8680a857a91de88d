/*
 * Turns a list of shop categories into cells of the home-page grid, each showing only the category
 * name.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.ShopCateEntity;

import java.util.List;

/**
 * The category grid of the home page.
 */
public class IndexCateAdapter extends ArrayAdapter<ShopCateEntity> {

	public IndexCateAdapter(Context ctx, List<ShopCateEntity> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The fragment_index_head_cate layout's root must be a TextView, since the new or recycled
		// view is cast straight to it to set the name.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.fragment_index_head_cate, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getCate_name());
		return convertView;
	}
}
