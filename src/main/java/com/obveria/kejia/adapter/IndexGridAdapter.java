package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * An empty adapter for lists whose rows all sit in a header grid.
 */
public class IndexGridAdapter extends BaseAdapter {

	/**
	 * The context is not kept. This adapter holds no data.
	 */
	public IndexGridAdapter(Context context) {
	}

	@Override
	public int getCount() {
		// With a count of zero, the list does not call getView, so returning convertView unchanged
		// is never reached.
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return convertView;
	}
}
