// Stand-in for the zcx widget library's picture screen: shoots (camera app) or picks (gallery) a picture and hands its path back.
package cn.zcx.android.widget.activity;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

public abstract class PictureHandlerActivity<T extends Application> extends CommonActivity<T> {
	private static final int REQUEST_CAMERA = 0x7101;
	private static final int REQUEST_ALBUM = 0x7102;
	private ImageView targetView;
	private Uri cameraUri;

	protected abstract String getCameraAbsolutePath();

	/** 拍照，照片存入媒体库（相机应用写入其地址） */
	public void startCamera(ImageView view) {
		targetView = view;
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
		cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
		startActivityForResult(intent, REQUEST_CAMERA);
	}

	/** 从相册选取图片 */
	public void startAlbum(ImageView view) {
		targetView = view;
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
	}

	protected void resultPhotoPath(ImageView view, String photoPath) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == REQUEST_CAMERA || requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
			String path = pathOf(requestCode == REQUEST_CAMERA ? cameraUri : data.getData());
			if (path != null) {
				resultPhotoPath(targetView, path);
			}
		}
	}

	private String pathOf(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return null;
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}
