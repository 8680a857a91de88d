/*
 * Scans a code from the live camera preview and opens a product search with the decoded text. The
 * camera is opened and its preview started when the surface appears, then stopped and released
 * when the surface goes, so it is held only while the surface exists. Each preview frame goes to
 * the zxing reader. Frames without a code are ignored, and the first decoded frame ends the scan.
 */
package com.obveria.kejia.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import cn.zcx.android.widget.util.ToastUtil;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.obveria.kejia.R;
import com.obveria.kejia.base.BaseActivity;

/**
 * 扫一扫: decodes the camera's preview frames; a code found opens CodeSearchListActivity with "number".
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback,
		Camera.PreviewCallback {
	/**
	 * Set in surfaceCreated and cleared in surfaceDestroyed; the null check there covers a camera
	 * that never opened.
	 */
	private Camera camera;
	private final MultiFormatReader reader = new MultiFormatReader();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		bindExit();
		setHeadName("扫一扫");
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera = Camera.open();
			camera.setPreviewDisplay(holder);
		} catch (Exception e) {
			// Without a camera the screen has nothing to do, so it closes right away.
			ToastUtil.Show(this, "无法打开相机");
			finish();
			return;
		}
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			// The callback is removed before stopping, so no frame arrives for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera c) {
		Camera.Size size = c.getParameters().getPreviewSize();
		Result result;
		try {
			// The whole frame is the scan area, and its luminance is read straight from the
			// preview buffer.
			result = reader.decode(new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
					data, size.width, size.height, 0, 0, size.width, size.height, false))));
		} catch (ReaderException e) {
			// no code in this frame: wait for the next one
			return;
		}
		// Callbacks are cut off first, so later frames cannot open a second search screen.
		c.setPreviewCallback(null);
		Intent intent = new Intent(this, CodeSearchListActivity.class);
		intent.putExtra("number", result.getText());
		startActivity(intent);
		finish();
	}
}
