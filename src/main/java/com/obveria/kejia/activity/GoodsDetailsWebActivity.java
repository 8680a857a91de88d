/*
 * Shows a goods page in a WebView and lets the page's script open native screens. The address is
 * the "message_url" extra with "&u_id=" and the stored user id appended, so the extra is expected
 * to already carry a query string. onCreate runs initView before initInfo, because initInfo
 * configures the views that initView looks up, and only then loads the page. WebClient hides the
 * progress bar when a page finishes, swaps failed loads for a bundled error page, and hands links
 * to WebLinkUtil. The header back button and the hardware back key both step back through WebView
 * history before finishing.
 */
package com.obveria.kejia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import cn.zcx.android.widget.util.ToastUtil;

import com.umeng.socialize.media.UMImage;
import com.obveria.data.cache.DataFormType;
import com.obveria.kejia.R;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseShareActivity;
import com.obveria.kejia.utils.WebLinkUtil;
import com.obveria.network.action.BaseAction;
import com.obveria.network.action.OnGetRequestUrl;

public class GoodsDetailsWebActivity extends BaseShareActivity implements
		View.OnClickListener {
	/**
	 * Kept as a field so the anonymous Chrome client and the script bridge can build dialogs and
	 * toasts with this activity.
	 */
	private Context context = this;

	// 声明webView
	private WebView activity_webview;
	private ProgressBar activity_webview_progress;
	private WebSettings webSettings;

	private ImageView back;

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);

		setContentView(R.layout.activity_webview);
		// Permits every operation on this thread, so StrictMode does not flag disk or network work
		// done on the main thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		initView();
		initInfo();
		// Stored for sharing: onClick passes this address, including the user id, to beginShare.
		URL = getIntent().getStringExtra("message_url") + "&u_id="
				+ ShopApplication.UserPF.readUserId();
		activity_webview.loadUrl(getIntent().getStringExtra("message_url")
				+ "&u_id=" + ShopApplication.UserPF.readUserId());

	}

	private void initView() {
		activity_webview = (WebView) findViewById(R.id.activity_webview);
		activity_webview_progress = (ProgressBar) findViewById(R.id.activity_webview_progress);
		back = (ImageView) findViewById(R.id.window_head_left_image);

	}

	public String WEB_URL = "WEB_URL";
	/**
	 * Holds the placeholder "URL" until onCreate replaces it with the loaded address.
	 */
	public String URL = "URL";

	@Override
	protected void onResume() {
		// Also runs right after onCreate, and again each time the activity returns to the
		// foreground, so the start page is requested again and any in-page navigation is replaced.
		super.onResume();
		activity_webview.loadUrl(getIntent().getStringExtra("message_url")
				+ "&u_id=" + ShopApplication.UserPF.readUserId());
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initInfo() {
		setHeadName("商品详情");
		setHeadBtnClick(R.drawable.head_share_btn, this);
		back.setOnClickListener(this);
		back.setImageResource(R.drawable.head_return_btn);

		webSettings = activity_webview.getSettings();
		webSettings.setAppCacheEnabled(true);

		webSettings.setUseWideViewPort(true);
		webSettings.setLoadsImagesAutomatically(true); // 加载图片
		// 1024 * 1024 * 50 = 52,428,800 bytes for the application cache.
		webSettings.setAppCacheMaxSize(1024 * 1024 * 50);
		// getDir returns an app-private directory, so the cached pages are stored only in this
		// app's storage.
		String appCachePath = getApplicationContext()
				.getDir("cache", Context.MODE_PRIVATE).getPath();// 设置缓存路径
		webSettings.setAppCachePath(appCachePath);
		webSettings.setSupportZoom(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setBuiltInZoomControls(false);
		activity_webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		activity_webview.setWebViewClient(new WebClient());
		activity_webview.setWebChromeClient(new WebChromeClient() {

			// Shows the alert as a native dialog and calls result.cancel() straight away, so the
			// script resumes without waiting for the dialog. Returning true stops the WebView from
			// showing its own alert.
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						context);
				builder.setMessage(message)
						.setNeutralButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialog,
											int which) {
										dialog
												.dismiss();
									}
								});
				builder.show();
				result.cancel();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url, String message,
					JsResult result) {
				// Confirms keep the default WebView handling.
				return super.onJsConfirm(view, url, message, result);
			}

			@Override
			public boolean onConsoleMessage(ConsoleMessage cm) {
				// Writes page console output to the debug log; returning true marks the message as
				// handled.
				Log.d("slg", cm.message() + " -- From line " + cm.lineNumber()
						+ " of " + cm.sourceId());
				return true;
			}
		});
		// 绑定javascript
		activity_webview.addJavascriptInterface(new androidinterface(),
				"android_goodsdetails");

	}

	/**
	 * Forwards the url to BaseAction with the HTTP data form and a null fourth argument; the
	 * result reaches lis.
	 */
	public void postUrl(String url, OnGetRequestUrl lis) {
		BaseAction.getInstance().getRequestUrl(context, url, DataFormType.HTTP,
				null, lis);
	}

	public void goneProgress() {
		activity_webview_progress.setVisibility(View.GONE);

	}

	public class WebClient extends WebViewClient {
		/**
		 * Returns the result of WebLinkUtil.openOtherHost, which compares the new url with the
		 * original "message_url". True means the WebView does not load the url itself.
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {// 其他站点的链接交给系统打开
			return WebLinkUtil.openOtherHost(GoodsDetailsWebActivity.this, getIntent().getStringExtra("message_url"), url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// Fires for the error page as well, so the bar is hidden whether the load succeeded or
			// failed.
			goneProgress();
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			// Replaces the failing content with the bundled error page before logging the code,
			// the description and the url.
			view.loadUrl("file:///android_asset/error.html");
			Log.e("slg", "customwebActivity的url错误==errorCode=" + errorCode
					+ " \ndescription=" + description + " \nfailingUrl="
					+ failingUrl);

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Shares the stored URL with the "title" extra as its name and the "img" extra as its
		// image.
		case R.id.window_head_right_image_one:
			// 分享
			UMImage umImage = new UMImage(context,
					getIntent().getStringExtra("img"));
			String name = getIntent().getStringExtra("title");
			beginShare(URL, name, umImage);
			break;
		// Uses the same rule as onKeyDown: history first, then finish.
		case R.id.window_head_left_image:
			// 返回
			if (activity_webview.canGoBack()) {
				activity_webview.goBack();
			} else {
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (activity_webview.canGoBack()) {
				activity_webview.goBack();
			} else {
				finish();
			}
			// The back key is consumed in both branches, so the default back handling never runs;
			// other keys go to super.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Exposed to page script by initInfo; each method starts a native screen with the strings the
	 * page passes in.
	 */
	class androidinterface {
		// 提供方法给JS调用
		@JavascriptInterface
		public void openCartFrament() {
			Intent intent = new Intent(GoodsDetailsWebActivity.this,
					CartActivity.class);
			// The cart receives the original "message_url" without the user id. The call to
			// finish() removes this page from the back stack.
			intent.putExtra("URL", getIntent().getStringExtra("message_url"));
			startActivity(intent);
			finish();

		}

		@JavascriptInterface
		public void openLogin() {
			// Unlike the cart, this screen stays open beneath the login screen, with a toast
			// asking the user to log in.
			Intent intent = new Intent(GoodsDetailsWebActivity.this,
					LoginActivity.class);
			startActivity(intent);
			ToastUtil.Show(context, "请登录后操作");
		}

		// 提供方法给JS调用
		@JavascriptInterface
		public void openBuy(String total_money, String freight_price,
				String goods_list_message_url, String goods_list_index,
				String goods_id, String integral_ratio, String micro_time,
				String type, String type1) {
			// Logs some of the values to stdout, then forwards all nine strings to
			// SubmitOrderActivity as extras named after the parameters.
			System.out.println("总金额:" + total_money);
			System.out.println("运费:" + freight_price);
			System.out.println("商品清单url:" + goods_list_message_url);
			System.out.println("商品清单数量:" + goods_list_index);
			System.out.println("商品id:" + goods_id);
			System.out.println(type1);
			Intent intent = new Intent(GoodsDetailsWebActivity.this,
					SubmitOrderActivity.class);
			intent.putExtra("total_money", total_money);
			intent.putExtra("freight_price", freight_price);
			intent.putExtra("goods_list_message_url", goods_list_message_url);
			intent.putExtra("goods_list_index", goods_list_index);
			intent.putExtra("goods_id", goods_id);
			intent.putExtra("integral_ratio", integral_ratio);
			intent.putExtra("micro_time", micro_time);
			intent.putExtra("type", type);
			intent.putExtra("type1", type1);
			startActivity(intent);
		}

		@JavascriptInterface
		public void openMerchantDetails(String shop_id, String shop_img,
				String shop_name, String shop_address) {
			// Passes the shop's id, image, name and address to MerchantDetailsActivity unchanged.
			Intent intentShop = new Intent(GoodsDetailsWebActivity.this,
					MerchantDetailsActivity.class);
			intentShop.putExtra("shop_id", shop_id);
			intentShop.putExtra("shop_img", shop_img);
			intentShop.putExtra("shop_name", shop_name);
			intentShop.putExtra("shop_address", shop_address);
			startActivity(intentShop);
		}
	}
}
