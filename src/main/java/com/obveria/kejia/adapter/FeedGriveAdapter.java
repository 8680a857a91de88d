/*
 * Fills a grid with a post's pictures. Each cell is the inflated item_feed_grive view, used
 * directly as the ImageView, and ImageLoader fetches the picture at the entry's img_url into it.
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
import com.obveria.kejia.entity.FeedEntity;

import java.util.List;

/**
 * The pictures of a post.
 */
public class FeedGriveAdapter extends ArrayAdapter<FeedEntity.img> {

	public FeedGriveAdapter(Context ctx, List<FeedEntity.img> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflation happens only when there is no recycled cell. The layout's root must be an
		// ImageView, because the cast below uses no holder and no child lookup.
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.item_feed_grive, parent, false);
		}
		ImageLoader.getInstance().displayImage(getItem(position).getImg_url(),
				(ImageView) convertView, ImageLoaderUtil.getPoints());
		return convertView;
	}
}
