/*
 * Shows the sub-categories of the classify screen as rows with an image and a name. Tapping a row
 * opens ProductListActivity for that sub-category.
 */
package com.obveria.kejia.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;
import com.obveria.kejia.R;
import com.obveria.kejia.activity.ProductListActivity;
import com.obveria.kejia.entity.ClassTwoCate;

import java.util.List;

/**
 * The sub-categories under one category of the classify tab.
 */
public class ClassTwoCateAdapter extends ArrayAdapter<ClassTwoCate.CateEntity> {

	public ClassTwoCateAdapter(Context ctx, List<ClassTwoCate.CateEntity> d) {
		super(ctx, 0, d);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Views are looked up once per inflated row and kept in a ViewHolder tag, so recycled rows
		// skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(
					R.layout.fragment_classfy_right_list_item, parent, false);
			holder.class_img = (ImageView) convertView.findViewById(R.id.class_img);
			holder.class_name = (TextView) convertView.findViewById(R.id.class_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final ClassTwoCate.CateEntity cate = getItem(position);
		ImageLoader.getInstance().displayImage(cate.getCat_img(), holder.class_img,
				ImageLoaderUtil.getPoints());
		holder.class_name.setText(cate.getCat_name());
		// The listener is set on every bind, not only on inflate, so a recycled row opens the
		// category it now shows.
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getContext(), ProductListActivity.class);
				// ProductListActivity sends cate_type "1" unchanged in its product request, and
				// the sub-category name becomes that screen's title.
				intent.putExtra("cate_type", "1");
				intent.putExtra("cate_id", cate.getCat_id());
				intent.putExtra("cate_title", cate.getCat_name());
				getContext().startActivity(intent);
			}
		});
		return convertView;
	}

	private class ViewHolder {
		private ImageView class_img;
		private TextView class_name;
	}
}
