/*
 * Starts the main tab screen under Robolectric with native graphics on a 360x640 dp xhdpi screen,
 * against the server that AppTest runs. It waits until the home category grid and shop list have
 * filled, then prints the tab labels, banner and category counts, and one line per shop. Finally
 * it draws the window into a PNG.
 */
package com.obveria.kejia;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obveria.kejia.entity.ShopItemEntity;
import com.obveria.kejia.fragment.TabMainActivity;
import com.pullrefresh.ui.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): the app on its host, Robolectric, with the stand-in server. It waits
 * for the home tab, prints what it shows and saves a picture of the window to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

	@Test
	public void start() throws Exception {
		TabMainActivity a = start(TabMainActivity.class, null);
		GridView grid = (GridView) a.findViewById(R.id.index_type_gridview);
		ListView shops = ((PullToRefreshListView) a.findViewById(R.id.index_list_refresh_listview)).getRefreshableView();
		// The shop loop below starts at position 1, so a count above one means at least one shop
		// has arrived.
		waitFor(() -> grid.getCount() > 0 && shops.getCount() > 1);
		// The sleep is real time, letting the picture loads on background threads finish. The
		// waitFor after it runs the main looper once so that their results are applied before
		// drawing.
		Thread.sleep(1000); // the pictures come from the server
		waitFor(() -> true);
		ViewGroup tabs = (ViewGroup) a.findViewById(R.id.tabmain_indicator);
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			names.append(' ').append(((TextView) tabs.getChildAt(i)).getText());
		}
		System.out.println("Tabs:" + names);
		// One child of the slider group is not counted as a banner.
		System.out.println("Banners: " + (((ViewGroup) a.findViewById(R.id.index_slider_img)).getChildCount() - 1)
				+ ", categories: " + grid.getCount());
		for (int i = 1; i < shops.getCount(); i++) {
			ShopItemEntity shop = (ShopItemEntity) shops.getItemAtPosition(i);
			System.out.println("Shop: " + shop.getShop_name() + " " + shop.getLong_me() + " " + shop.getShop_address());
		}
		View window = a.getWindow().getDecorView();
		// The bitmap matches the decor view's laid-out size. For a full-screen window at xhdpi's
		// 2x that is 720x1280 pixels.
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// A relative path resolves against the working directory, and the target directory must
		// already exist or the stream constructor throws.
		File png = new File("target/start.png");
		FileOutputStream out = new FileOutputStream(png);
		// PNG is lossless, so the quality argument has no effect.
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Window: " + png.getAbsolutePath());
	}
}
