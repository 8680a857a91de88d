// Stand-in for the expand-tab menu library's drop-down panel: a father list and the sons of the chosen father.
package com.android.widget.menu;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ExpandView<T extends ExpandViewEntity> extends LinearLayout {

	final String title;
	final int iconRes;
	ExpandTabView tabView;
	int index;
	private List<T> data = new ArrayList<T>();
	private int father = -1;
	private final Titles fathers = new Titles(true), sons = new Titles(false);

	public ExpandView(Context context, String title, int iconRes) {
		super(context);
		this.title = title;
		this.iconRes = iconRes;
		ListView fatherList = new ListView(context), sonList = new ListView(context);
		fatherList.setAdapter(fathers);
		sonList.setAdapter(sons);
		addView(fatherList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		addView(sonList, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		fatherList.setOnItemClickListener((parent, view, pos, id) -> {
			if (data.get(pos).getSonCount() == 0) {
				tabView.select(index, pos, -1, data.get(pos).getFatherTitle());
			} else {
				father = pos;
				sons.notifyDataSetChanged();
			}
		});
		sonList.setOnItemClickListener((parent, view, pos, id) -> tabView.select(index, father, pos,
				data.get(father).getSonTitle(pos)));
	}

	public void setData(List<T> list) {
		data = list;
		father = -1;
		fathers.notifyDataSetChanged();
		sons.notifyDataSetChanged();
	}

	private class Titles extends BaseAdapter {
		private final boolean isFather;

		Titles(boolean isFather) {
			this.isFather = isFather;
		}

		@Override
		public int getCount() {
			return isFather ? data.size() : father < 0 ? 0 : data.get(father).getSonCount();
		}

		@Override
		public Object getItem(int position) {
			return isFather ? data.get(position).getFatherTitle() : data.get(father).getSonTitle(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView text = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
			text.setPadding(24, 24, 24, 24);
			text.setText((String) getItem(position));
			return text;
		}
	}
}
