/*
 * Shows the goods of a special topic through GoodsAdapter, with activity_special_list_top_item as
 * the row layout.
 */
package com.obveria.kejia.adapter;

import android.content.Context;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.SpecialListEntity;

import java.util.List;

public class SpecialListAdapter extends GoodsAdapter<SpecialListEntity.ListEntity> {

	public SpecialListAdapter(Context ctx, List<SpecialListEntity.ListEntity> d) {
		super(ctx, R.layout.activity_special_list_top_item, d);
	}
}
