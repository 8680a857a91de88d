/*
 * Feeds camera preview frames to the scanner screen, first a blank one and then one holding an
 * EAN-13 barcode, and checks that only the second starts a search carrying the number and finishes
 * the scanner. It then starts the code-search list with that same intent and checks the single
 * matching goods and the end-of-data footer after swiping. The camera is read by reflection after
 * the surface callbacks have run.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.obveria.kejia.entity.GoodsEntity;
import com.pullrefresh.ui.PullToRefreshListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class CaptureActivityTest extends AppTest {
	@Test
	public void scannedBarcodeFindsItsGoods() throws Exception {
		CaptureActivity a = start(CaptureActivity.class, null);
		SurfaceView preview = (SurfaceView) a.findViewById(R.id.preview_view);
		for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			c.surfaceCreated(preview.getHolder()); // the device's preview surface is ready
		// Read by reflection; its preview size sets the frame dimensions used below.
		Camera camera = ReflectionHelpers.getField(a, "camera");
		Camera.Size size = camera.getParameters().getPreviewSize();
		// YUV 4:2:0 frame size: a full luminance plane plus half as many chroma bytes, e.g.
		// 640×480 gives 307200 + 153600 = 460800 bytes.
		byte[] frame = new byte[size.width * size.height * 3 / 2];
		// All-white luminance holds no barcode, so nothing may be started.
		Arrays.fill(frame, (byte) 255);
		shadowOf(camera).invokePreviewCallback(frame);
		assertNull(started(a));

		// The code is drawn across the whole frame; only the luminance plane, the first
		// width×height bytes, is rewritten, black where a module is set.
		BitMatrix code = new MultiFormatWriter().encode("6901000000011", BarcodeFormat.EAN_13, size.width, size.height);
		for (int y = 0; y < size.height; y++)
			for (int x = 0; x < size.width; x++)
				frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
		shadowOf(camera).invokePreviewCallback(frame);
		Intent i = started(a);
		assertEquals("6901000000011", i.getStringExtra("number"));
		assertTrue(a.isFinishing());

		CodeSearchListActivity s = start(CodeSearchListActivity.class, i);
		ListView list = ((PullToRefreshListView) s.findViewById(R.id.index_list_refresh_listview)).getRefreshableView();
		waitFor(() -> list.getCount() == 1);
		assertEquals("红富士苹果", ((GoodsEntity) list.getItemAtPosition(0)).getGoods_name());
		swipeToEnd(list);
		// The footer is the list parent's third child, as in the other list tests.
		TextView footer = (TextView) ((ViewGroup) list.getParent()).getChildAt(2);
		waitFor(() -> footer.getText().toString().equals("没有更多数据了"));
		// Still one row: the next page added nothing.
		assertEquals(1, list.getCount());
	}
}
