/*
 * Shows every image path the media store lists, newest first, in a grid where the user ticks
 * pictures. The caller's selection arrives as the dataList extra. Taps toggle it in place, up to
 * FeedSendActivity.MAX_IMG_SIZE entries, and each getView redraws the ticks from it. The OK button
 * returns the whole list, earlier picks included, with RESULT_OK.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;

import cn.zcx.android.widget.util.ToastUtil;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.obveria.kejia.R;
import com.obveria.kejia.base.BaseActivity;

import java.util.ArrayList;

/**
 * 功能:相册选图,返回 Bundle "dataList"
 */
public class AlbumActivity extends BaseActivity {

	/**
	 * Selected file paths, read from the starting intent's extras, which the caller must supply.
	 */
	private ArrayList<String> dataList;
	/**
	 * All image paths found, in the order the query returned them.
	 */
	private ArrayList<String> pics = new ArrayList<String>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_album);
		bindExit();
		setHeadName("相册");
		dataList = getIntent().getExtras().getStringArrayList("dataList");
		// Only the DATA column, the file path, is requested, so column 0 below holds it. Sorting
		// by DATE_ADDED descending puts recent pictures first.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor leaves the grid empty instead of failing.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				pics.add(cursor.getString(0));
			}
			cursor.close();
		}
		adapter = new ArrayAdapter<String>(this, 0, pics) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null) {
					convertView = getLayoutInflater().inflate(R.layout.grid_child_item, parent, false);
				}
				ImageLoader.getInstance().displayImage("file://" + getItem(position),
						(ImageView) convertView.findViewById(R.id.child_image));
				((CheckBox) convertView.findViewById(R.id.child_checkbox)).setChecked(dataList.contains(getItem(position)));
				return convertView;
			}
		};
		GridView gridView = (GridView) findViewById(R.id.alubm_gridview);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String path = pics.get(position);
				// Tapping a selected picture always unselects it, even at the limit. A new pick
				// past the limit only shows a toast.
				if (dataList.contains(path)) {
					dataList.remove(path);
				} else if (dataList.size() >= FeedSendActivity.MAX_IMG_SIZE) {
					ToastUtil.Show(AlbumActivity.this, "最多只能选择" + FeedSendActivity.MAX_IMG_SIZE + "张");
				} else {
					dataList.add(path);
				}
				// Checkbox state comes from dataList in getView, so the grid must redraw after
				// every change.
				adapter.notifyDataSetChanged();
			}
		});
		findViewById(R.id.aubum_ok_button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putStringArrayList("dataList", dataList);
				setResult(RESULT_OK, new Intent().putExtras(bundle));
				finish();
			}
		});
	}
}
