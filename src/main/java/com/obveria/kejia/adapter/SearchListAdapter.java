/*
 * Shows search results with the shared GoodsAdapter binding and the activity_search_list_item row
 * layout.
 */
package com.obveria.kejia.adapter;

import android.content.Context;

import com.obveria.kejia.R;
import com.obveria.kejia.entity.SearchListEntity;

import java.util.List;

public class SearchListAdapter extends GoodsAdapter<SearchListEntity> {

	public SearchListAdapter(Context ctx, List<SearchListEntity> d) {
		super(ctx, R.layout.activity_search_list_item, d);
	}
}
