// Stand-in for the zcx widget library's picture fragment: only its camera path hook is used.
package cn.zcx.android.widget.activity;

import android.support.v4.app.Fragment;

public abstract class PictureHandlerFragment extends Fragment {

	protected abstract String getCameraAbsolutePath();
}
