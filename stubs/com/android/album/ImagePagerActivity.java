// Stand-in for the album library's full-screen image viewer: swipe through the pictures, optionally delete one.
package com.android.album;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.use.ImageLoaderUtil;

public class ImagePagerActivity extends Activity {

	private ArrayList<String> dataList;
	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		dataList = extras.getStringArrayList("dataList");
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.BLACK);
		pager = new ViewPager(this);
		root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		if (extras.getBoolean("canDelete")) {
			Button delete = new Button(this);
			delete.setText("删除");
			delete.setOnClickListener(v -> delete());
			root.addView(delete);
		}
		setContentView(root);
		show(extras.getInt("position"));
	}

	private void delete() {
		int position = pager.getCurrentItem();
		dataList.remove(position);
		Bundle bundle = new Bundle();
		bundle.putStringArrayList("dataList", dataList);
		setResult(RESULT_OK, new Intent().putExtras(bundle));
		if (dataList.isEmpty())
			finish();
		else
			show(position);
	}

	private void show(int position) {
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return dataList.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView image = new ImageView(ImagePagerActivity.this);
				container.addView(image);
				ImageLoader.getInstance().displayImage(dataList.get(position), image, ImageLoaderUtil.getPoints());
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setCurrentItem(position, false);
	}
}
