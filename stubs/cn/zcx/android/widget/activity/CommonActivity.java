// Stand-in for the zcx widget library's base activity: one reusable progress dialog per screen.
package cn.zcx.android.widget.activity;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;

public class CommonActivity<T extends Application> extends Activity {
	private ProgressDialog progressDialog;

	public void showProgressDialog(int resId) {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
		}
		progressDialog.setMessage(getString(resId));
		if (!progressDialog.isShowing()) {
			progressDialog.show();
		}
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	@Override
	protected void onDestroy() {
		dismissProgressDialog();
		super.onDestroy();
	}
}
