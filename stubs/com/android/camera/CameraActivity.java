// Stand-in for the device's camera app: answers a capture request by writing a shot (one solid colour, JPEG) to the requested output.
package com.android.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		// Writes the shot at once; the real camera app waits for the user.
		Bitmap shot = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
		shot.eraseColor(Color.HSVToColor(new float[] { System.currentTimeMillis() % 360, 0.6f, 0.8f }));
		try (OutputStream out = getContentResolver().openOutputStream(output)) {
			shot.compress(Bitmap.CompressFormat.JPEG, 90, out);
			setResult(RESULT_OK);
		} catch (IOException e) {
			setResult(RESULT_CANCELED);
		}
		finish();
	}
}
