/*
 * Tests the personal info screen for a logged-in user: editing and saving the nickname and sex,
 * and replacing the picture from the album or the camera. After each change the stored user is
 * cleared and login is repeated, so the value read back comes from the server rather than from
 * local storage.
 */
package com.obveria.kejia.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obveria.kejia.AppTest;
import com.obveria.kejia.R;
import com.android.camera.CameraActivity;
import com.obveria.kejia.app.ShopApplication.UserPF;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

public class MyInfoActivityTest extends AppTest {

	@Test
	public void editNameAndSex() {
		login();
		MyInfoActivity a = start(MyInfoActivity.class, null);
		EditText name = (EditText) a.findViewById(R.id.info_name_editext);
		assertEquals("小明", name.getText().toString());
		name.setText("大明");
		a.findViewById(R.id.info_sex_textview).performClick();
		// Item 1 of the sex dialog is the second choice, shown as 女.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("女", ((TextView) a.findViewById(R.id.info_sex_textview)).getText().toString());
		a.findViewById(R.id.info_sure_btn).performClick();
		waitFor(a::isFinishing);
		assertEquals("大明", UserPF.readUserNickName());
		// Clearing and logging in again reads the nickname from the server, which shows the save
		// reached it.
		UserPF.clear();
		login();
		assertEquals("大明", UserPF.readUserNickName());
	}

	@Test
	public void pictureFromAlbumUploads() throws Exception {
		login();
		MyInfoActivity a = start(MyInfoActivity.class, null);
		a.findViewById(R.id.info_pic_layout).performClick();
		// Item 1 of the picture dialog picks from the album, which sends an ACTION_PICK intent.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent pick = started(a);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File f = File.createTempFile("head", ".jpg");
		// Three bytes are enough because the test checks the upload, not the image.
		Files.write(f.toPath(), new byte[] { 1, 2, 3 });
		// The pick result is handed back with the temp file's URI as its data, the way a gallery
		// returns a picked file.
		shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
		// Once the upload is done, the stored picture URL changes to one ending in up1.jpg.
		waitFor(() -> UserPF.readUserImg().endsWith("up1.jpg"));
		UserPF.clear();
		login();
		assertTrue(UserPF.readUserImg().endsWith("up1.jpg"));
	}

	@Test
	public void pictureShotUploads() throws Exception {
		login();
		MyInfoActivity a = start(MyInfoActivity.class, null);
		a.findViewById(R.id.info_pic_layout).performClick();
		// Item 0 takes a photo, and its intent must resolve to the in-app camera screen.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent shoot = started(a);
		assertEquals(CameraActivity.class.getName(), shoot.resolveActivity(a.getPackageManager()).getClassName());
		CameraActivity camera = start(CameraActivity.class, new Intent(shoot));
		// The camera's result code is passed back with no data, because the photo is read from the
		// EXTRA_OUTPUT URI on the intent.
		shadowOf(a).receiveResult(shoot, shadowOf(camera).getResultCode(), null);
		waitFor(() -> UserPF.readUserImg().endsWith("up1.jpg"));
		byte[] shot = a.getContentResolver().openInputStream(shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).readAllBytes();
		// The bytes served at the stored URL must equal the shot, so the photo was uploaded
		// unchanged.
		assertArrayEquals(shot, new URL(UserPF.readUserImg()).openStream().readAllBytes());
		ImageView pic = (ImageView) a.findViewById(R.id.info_user_pic);
		// The top-left pixel of the decoded photo is compared with the bitmap on screen to confirm
		// the picture view shows the new photo.
		int colour = BitmapFactory.decodeByteArray(shot, 0, shot.length).getPixel(0, 0);
		waitFor(() -> pic.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) pic.getDrawable()).getBitmap().getPixel(0, 0) == colour);
	}
}
