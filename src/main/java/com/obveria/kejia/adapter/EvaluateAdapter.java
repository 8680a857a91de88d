/*
 * Shows the goods of an order to be reviewed as rows that hold only the goods name.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.EvaluateListEntity;

import java.util.List;

/**
 * The goods of an order still to be reviewed.
 */
public class EvaluateAdapter extends ArrayAdapter<EvaluateListEntity> {

	public EvaluateAdapter(Context ctx, List<EvaluateListEntity> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflated root is cast to TextView, so the item layout must be a single text view,
		// which shows only the goods name.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.activity_evaluate_list_item, parent, false);
		}
		((TextView) convertView).setText(getItem(position).getGoods_name());
		return convertView;
	}
}
