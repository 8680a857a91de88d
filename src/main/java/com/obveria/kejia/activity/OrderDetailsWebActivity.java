/*
 * Hosts an order-details page in a WebView. The address comes from the "message_url" intent extra
 * and the header title from "title". The page is reloaded from that extra on every resume, and
 * also after a successful payment, because onPaySuccess calls onResume directly. Page scripts
 * reach native code through an object registered as "android_orderdetails", which can open the
 * evaluation list, start a payment through the inherited pay method, or place a phone call. The
 * activity adds itself to the app-wide manager when created and removes itself when destroyed.
 */
package com.obveria.kejia.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.pay.demo.AlipayActivity;
import com.alipay.sdk.pay.demo.PayResult;
import com.obveria.data.cache.DataFormType;
import com.obveria.kejia.R;
import com.obveria.kejia.app.AppManager;
import com.obveria.network.action.BaseAction;
import com.obveria.network.action.OnGetRequestUrl;

public class OrderDetailsWebActivity extends AlipayActivity {
	private Context context = this;
	private WebView activity_webview;
	private ProgressBar activity_webview_progress;
	private WebSettings webSettings;
	public String WEB_URL = "WEB_URL";
	/**
	 * Holds the address last taken from the "message_url" extra in onCreate and onResume.
	 */
	public String URL = "URL";

	@Override
	protected void onDestroy() {
		super.onDestroy();
		AppManager.getAppManager().finishActivity(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppManager.getAppManager().addActivity(this);
		setContentView(R.layout.activity_webview);
		// On API levels above 9, the thread's StrictMode policy is replaced by one that permits
		// every operation, so no StrictMode check is flagged on this thread.
		if (Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
					.permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		// initView must come before initInfo, because initInfo configures the WebView and header
		// views that initView looks up.
		initView();
		initInfo();
		this.URL = getIntent().getStringExtra("message_url");
		activity_webview.loadUrl(getIntent().getStringExtra("message_url"));

	}
	@Override
	public void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so on first display the same address is loaded
		// in onCreate and then again here.
		if(activity_webview != null){
			URL = getIntent().getStringExtra("message_url");
			activity_webview.loadUrl(URL);
		}
	}

	private void initView() {
		activity_webview = (WebView) findViewById(R.id.activity_webview);
		activity_webview_progress = (ProgressBar) findViewById(R.id.activity_webview_progress);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initInfo() {
		ImageView image = (ImageView) findViewById(R.id.window_head_left_image);

		image.setImageResource(R.drawable.head_return_btn);
		image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		TextView window_head_name = (TextView) findViewById(R.id.window_head_name);
		window_head_name.setText(getIntent().getStringExtra("title"));

		webSettings = activity_webview.getSettings();
		webSettings.setAppCacheEnabled(true);// 打开缓存功能
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadsImagesAutomatically(true);
		// The app cache is capped at 50 × 1024 × 1024 = 52,428,800 bytes and stored in the
		// app-private "cache" directory.
		webSettings.setAppCacheMaxSize(50 * 1024 * 1024);
		String appCacheDir = this.getApplicationContext()
				.getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(appCacheDir);
		webSettings.setSupportZoom(false);// 不支持缩放
		// JavaScript must be enabled for the page to call the interface object registered at the
		// end of this method.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setBuiltInZoomControls(false);// 不显示页面中的缩放按钮
		activity_webview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

		activity_webview.setWebViewClient(new WebClient());
		activity_webview.setWebChromeClient(new WebChromeClient() {

			/**
			 * 接摘要 : 获取网页javascript 回调提示信息 内容
			 */
			@Override
			public boolean onJsAlert(WebView view, String url, String message,
					JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context); // 创建一个Builder
				builder.setMessage(message)
						.setNeutralButton("确定",
								new DialogInterface.OnClickListener() {
									public void onClick(
											DialogInterface dialoginterface,
											int i) {
										dialoginterface.dismiss();
									}
								}).show();

				// The alert is shown as a native dialog. Cancelling the JsResult releases the
				// page's script at once instead of waiting for the dialog, and returning true
				// stops the WebView from showing its own alert.
				result.cancel();
				return true;
			}

			@Override
			public boolean onJsConfirm(WebView view, String url,
					String message, JsResult result) {

				// Confirm dialogs are left to the default handling.
				return super.onJsConfirm(view, url, message, result);
			}

			@Override
			public boolean onConsoleMessage(ConsoleMessage cm) {
				// Page console output goes to the log under tag "slg". Returning true marks it as
				// handled.
				Log.d("slg",
						cm.message() + " -- From line " + cm.lineNumber()
								+ " of " + cm.sourceId());
				return true;
			}
		});
		// 打开网页，返回键
		activity_webview.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the key-down event is acted on, so the matching key-up does not step back a
				// second time. When there is no history, returning false lets the activity handle
				// back and close.
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_BACK
						&& activity_webview.canGoBack()) {
					activity_webview.goBack(); // goBack()表示返回WebView的上一页面
					return true;
				}
				return false;
			}
		});
		// Exposes androidinterface to page scripts as window.android_orderdetails. Only methods
		// marked @JavascriptInterface are callable from the page on newer API levels.
		activity_webview.addJavascriptInterface(new androidinterface(),
				"android_orderdetails");// 为js提供接口
	}

	/**
	 * Hides the progress bar once a page finishes loading. On a load error it replaces the page
	 * with the bundled error asset and logs the code, description and failing address.
	 */
	public class WebClient extends WebViewClient {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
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
			view.loadUrl("file:///android_asset/error.html");
			Log.e("slg", "customwebActivity的url错误==errorCode=" + errorCode
					+ " \ndescription=" + description + " \nfailingUrl="
					+ failingUrl);
		}
	}

	/**
	 * Requests url through the shared BaseAction with DataFormType.HTTP. The result is delivered
	 * to urlListener.
	 */
	public void postUrl(String url, OnGetRequestUrl urlListener) {
		BaseAction.getInstance().getRequestUrl(context, url, DataFormType.HTTP,
				null, urlListener);
	}

	public void goneProgress() {
		activity_webview_progress.setVisibility(View.GONE);
	}

	@Override
	protected void onPaySuccess(PayResult payResult) {
		// Calling onResume reloads the "message_url" page, so it is fetched again after the
		// payment.
		this.onResume();
		/*用户支付成功 */
	}

	/**
	 * On a failed payment nothing is done, and the current page stays as it is.
	 */
	@Override
	protected void onPayFail(PayResult payResult) {
		/*用户支付失败 */
	}

	@SuppressLint("JavascriptInterface")
	class androidinterface {

		public androidinterface() {

		}

		@JavascriptInterface
		public void openEvaluate(String id) {
			Intent intent = new Intent(OrderDetailsWebActivity.this,
					EvaluateListActivity.class);
			intent.putExtra("orderId", id);
			startActivity(intent);
		}

		/**
		 *  @param orderid 订单编号
		 *  @param type 判定进入支付哪种订单 1 购物车订单 2 团购或抢购订单
		 *  @param money 价格
		 * 
		 * */
		@JavascriptInterface
		public void openPay(String orderid, String type, String money) {
			// A type of "1" or "2" picks the label that is passed as both subject and body to pay.
			// Any other value starts no payment. A null type throws, because equals is called on
			// it.
			if (type.equals("1")) {
				pay(orderid, "购物车订单", "购物车订单", money);
			} else if (type.equals("2")) {
				pay(orderid, "团购或抢购订单", "团购或抢购订单", money);
			}
		}

		@JavascriptInterface
		public void openTel(String phone) {
			Toast.makeText(getApplicationContext(), "跳转拨号中......",
					Toast.LENGTH_SHORT).show();
			// ACTION_CALL dials directly. Any exception from starting it is caught, and the user
			// sees a failure dialog instead.
			try {
				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + phone));
				startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
				AlertDialog.Builder builder = new AlertDialog.Builder(
						OrderDetailsWebActivity.this);
				builder.setMessage("拨号获取失败");
				builder.show();
			}
		}

	}
}
