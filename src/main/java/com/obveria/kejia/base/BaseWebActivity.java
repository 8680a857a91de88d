/*
 * Gives web screens a WebView with JavaScript enabled and a progress bar. Subclasses call loadUrl
 * after super.onCreate, and the OnLoadFinish hook runs whenever a page finishes loading, the local
 * error page included. The progress bar stays visible until a subclass calls goneProgress.
 */
package com.obveria.kejia.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obveria.data.cache.DataFormType;
import com.obveria.kejia.R;
import com.obveria.network.action.BaseAction;
import com.obveria.network.action.OnGetRequestUrl;

/**
 * 网页界面基类：布局 activity_webview，页面加载完成时调用 OnLoadFinish。
 */
public class BaseWebActivity extends BaseActivity {
	private WebView activity_webview;
	private ProgressBar activity_webview_progress;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		activity_webview = (WebView) findViewById(R.id.activity_webview);
		activity_webview_progress = (ProgressBar) findViewById(R.id.activity_webview_progress);
		activity_webview.getSettings().setJavaScriptEnabled(true);
		activity_webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				OnLoadFinish();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// On a load error the local error page is loaded in place. Its own finish also
				// reaches onPageFinished, so OnLoadFinish runs for it too.
				view.loadUrl("file:///android_asset/error.html");
			}
		});
	}

	/**
	 * activity_webview is set only in onCreate, so this must not be called before super.onCreate
	 * has run.
	 */
	protected void loadUrl(String url) {
		activity_webview.loadUrl(url);
	}

	/**
	 * 由键取得网页地址
	 */
	protected void postUrl(String key, OnGetRequestUrl lis) {
		// The method returns nothing; whatever BaseAction finds for key is delivered through lis.
		BaseAction.getInstance().getRequestUrl(this, key, DataFormType.HTTP, null, lis);
	}

	protected void OnLoadFinish() {
	}

	protected void goneProgress() {
		activity_webview_progress.setVisibility(View.GONE);
	}
}
