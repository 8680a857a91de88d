package com.obveria.kejia.base;

import android.content.Intent;

import com.umeng.socialize.media.UMImage;

/**
 * Screens with a share button: the share goes to the platform's share chooser as text.
 */
public class BaseShareActivity extends BaseActivity {

	public void beginShare(String targetUrl, String title, UMImage image) {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		// The shared text is title, a space, then the URL: title "Sale" and URL "u" give "Sale u".
		send.putExtra(Intent.EXTRA_TEXT, title + " " + targetUrl);
		startActivity(Intent.createChooser(send, "分享"));
	}
}
