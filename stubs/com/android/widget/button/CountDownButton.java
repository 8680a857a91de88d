// Stand-in for the countdown button helper: disables a button for 60 s, showing the seconds left.
package com.android.widget.button;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

public class CountDownButton {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private Button button;
	private CharSequence text;
	private int left;

	public void init(Context context, Button button) {
		this.button = button;
	}

	public void start() {
		text = button.getText();
		left = 60;
		button.setEnabled(false);
		tick();
	}

	private void tick() {
		if (left == 0) {
			button.setText(text);
			button.setEnabled(true);
		} else {
			button.setText(left-- + "秒后重新获取");
			handler.postDelayed(this::tick, 1000);
		}
	}
}
