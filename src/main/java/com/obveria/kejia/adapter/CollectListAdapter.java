/*
 * Shows favourite goods through GoodsAdapter, using the same row layout as search results.
 */
package com.obveria.kejia.adapter;

import android.content.Context;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.CollectListEntity;

import java.util.List;

public class CollectListAdapter extends GoodsAdapter<CollectListEntity> {

	public CollectListAdapter(Context ctx, List<CollectListEntity> d) {
		super(ctx, R.layout.activity_search_list_item, d);
	}
}
