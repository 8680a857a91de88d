/*
 * Shows a web page in the BaseWebActivity frame. If the URL extra is present it is loaded at once.
 * Otherwise the WEB_URL extra is passed to postUrl, and the page is loaded only when its callback
 * returns the address. The header title comes from WEB_TITLE, and the progress bar is hidden when
 * loading ends.
 */
package com.obveria.kejia.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.obveria.kejia.base.BaseWebActivity;
import com.obveria.network.action.OnGetRequestUrl;

/**
 * <p>@Description: 显示网页</p>
 * 
 */
public class WebViewActivity extends BaseWebActivity {
	/**
	 * 绑定键:url
	 */
	public static final String URL = "URL";

	/**
	 * 绑定键:webtitle
	 */
	public static final String WEB_TITLE = "WEB_TITLE";

	/** 绑定键:网络url */
	public static final String WEB_URL = "WEB_URL";

	/**
	 * url holds whichever extra was used: URL first, or WEB_URL when URL is absent.
	 */
	private String url;
	/**
	 * The anonymous callback uses this reference to show its toast.
	 */
	private Context context = WebViewActivity.this;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initInfo();
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		this.bindExit();
	}

	/**
	 * 
	 * 初始化
	 */
	private void initInfo() {

		url = getIntent().getStringExtra(URL);

		// When both extras are set, URL wins and WEB_URL is ignored.
		if (url != null) {
			this.loadUrl(url);
		} else {
			url = getIntent().getStringExtra(WEB_URL);
			// Loading waits for the onSuccess callback, which passes the address to loadUrl.
			postUrl(url, new OnGetRequestUrl() {

				@Override
				public void onSuccess(String url) {
					loadUrl(url);
				}

				@Override
				public void onFail(Throwable reason, String e) {
					// On failure no page is loaded and the error text is shown briefly.
					Toast.makeText(context, e, Toast.LENGTH_SHORT).show();
					super.onFail(reason, e);
				}

			});
		}
		// The title is set right away on both paths, without waiting for the page to load.
		String title = getIntent().getStringExtra(WEB_TITLE);
		this.setHeadName(title);
	}

	/**
	 * 页面加载完成后隐藏进度条
	 */
	@Override
	protected void OnLoadFinish() {
		// OnLoadFinish is the base class's load-finished hook, so this runs once a page finishes
		// loading.
		goneProgress();
	}

}
