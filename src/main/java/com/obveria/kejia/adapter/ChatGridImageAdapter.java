/*
 * Shows picked local pictures as thumbnails, with any tile whose path contains "camera_default"
 * drawn as the add button.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;

import java.util.ArrayList;

/**
 * Thumbnails of the chosen local pictures; the entry "camera_default" is the add tile.
 */
public class ChatGridImageAdapter extends ArrayAdapter<String> {

	public ChatGridImageAdapter(Context context, int resource, ArrayList<String> list) {
		super(context, resource, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.album_bottom_choose_imageview, parent, false);
		}
		String path = getItem(position);
		ImageLoader.getInstance().displayImage(
				path.contains("camera_default") ? "drawable://" + R.drawable.issue_add_sel
						: "file://" + path, (ImageView) convertView, ImageLoaderUtil.getPoints());
		return convertView;
	}
}
