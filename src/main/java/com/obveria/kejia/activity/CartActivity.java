/*
 * Shows the shopping cart as a web page in a WebView, loaded from a fixed cart address with the
 * stored user id added as the u_id query parameter. onCreate looks up the views, sets up the
 * WebView (app cache, JavaScript, a chrome client for alerts and console output, a page client)
 * and loads the page; onResume loads it again with the user id read at that moment. The page
 * drives navigation through the JavaScript bridge registered as "android", whose methods open
 * order submission, login or goods details, or leave the cart. Both the back key and the bridge's
 * openFinish go to a goods-detail screen using the "URL" extra this activity was started with.
 */
package com.obveria.kejia.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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

import com.obveria.data.cache.DataFormType;
import com.obveria.kejia.R;
import com.obveria.kejia.app.AppManager;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.utils.WebLinkUtil;
import com.obveria.network.action.BaseAction;
import com.obveria.network.action.OnGetRequestUrl;

public class CartActivity extends BaseActivity implements View.OnClickListener {
	@Override
	public void onResume() {
		super.onResume();
		// activity_webview is assigned in initView during onCreate, which runs before onResume.
		if (activity_webview != null) {

			// Rebuilds URL from the base address and the user id read now, instead of reusing the
			// value captured when the field was initialized.
			URL = url + "?u_id=" + ShopApplication.UserPF.readUserId();
			activity_webview.loadUrl(URL);

		}
	}

	private View view;
	private Context context = this;
	private ImageView back;
	/**
	 * Base cart address; besides building the load URL, WebClient uses it as the reference for
	 * deciding which links stay inside the WebView.
	 */
	private String url = "https://mall.example/action/ac_order/shopping_cart_change";
	private String WEB_URL = url + "?u_id=" + ShopApplication.UserPF.readUserId();;
	/**
	 * Computed when the activity object is constructed; initInfo loads this value and onResume
	 * replaces it.
	 */
	private String URL = url + "?u_id=" + ShopApplication.UserPF.readUserId();;
	private WebView activity_webview;
	private WebSettings webSettings;
	private ProgressBar activity_webview_progress;
	private static CartActivity cartActivity = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_cart);
		initView();
		initInfo();
		initLis();
		// ADJUST_RESIZE shrinks the layout when the keyboard opens so page inputs stay visible,
		// and STATE_HIDDEN keeps the keyboard closed when the screen first appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	}

	public void initView() {
		activity_webview = (WebView) findViewById(R.id.activity_webview);
		activity_webview_progress = (ProgressBar) findViewById(R.id.activity_webview_progress);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens the goods-detail screen for the "URL" extra and finishes the CartActivity
		// instance found through AppManager, then the key event still goes on to the superclass
		// handler.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Activity activity = AppManager.getAppManager().getActivity(CartActivity.class);
			Intent mIntent = new Intent(context, GoodsDetailsWebActivity.class);
			mIntent.putExtra("message_url", getIntent().getStringExtra("URL"));
			startActivity(mIntent);
			activity.finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	class androidinterface {

		@JavascriptInterface
		public void openSubmitOrder(String total_money, String freight_price, String goods_list_message_url, String goods_list_index,
									String goods_id, String integral_ratio, String micro_time, String type,String type1) {// 提交订单
			System.out.println("总金额:" + total_money);
			System.out.println("运费:" + freight_price);
			System.out.println("商品清单url:" + goods_list_message_url);
			System.out.println("商品清单数量:" + goods_list_index);
			System.out.println("商品id:" + goods_id);
			// All nine values from the page are forwarded unchanged as string extras under their
			// own parameter names; only the first five are also printed to standard output.
			Intent intent = new Intent(context, SubmitOrderActivity.class);
			intent.putExtra("total_money", total_money);// 总金额
			intent.putExtra("freight_price", freight_price);// 运费
			intent.putExtra("goods_list_message_url", goods_list_message_url);// 商品清单url
			intent.putExtra("goods_list_index", goods_list_index);// 商品清单数量
			intent.putExtra("goods_id", goods_id);// 商品id
			intent.putExtra("integral_ratio", integral_ratio);// 积分比
			intent.putExtra("micro_time", micro_time);// 微时间
			intent.putExtra("type", type);
			intent.putExtra("type1", type1);
			startActivity(intent);

		}

		@JavascriptInterface
		public void openLogin() {// 登录
			Intent intent = new Intent(context, LoginActivity.class);
			startActivity(intent);
			// The toast is shown after the login screen is started, asking the user to log in
			// before acting.
			ToastUtil.Show(context, "请登录后操作");
		}

		@JavascriptInterface
		public void openGoods(String title, String message_url, String img) {// 商品详情
			Intent intentDetail = new Intent(context, GoodsDetailsWebActivity.class);
			intentDetail.putExtra("title", title);
			intentDetail.putExtra("message_url", message_url);
			intentDetail.putExtra("img", img);
			intentDetail.putExtra("name", title);
			startActivity(intentDetail);
		}
		@JavascriptInterface
		public void openFinish() {// 返回

			Intent mIntent = new Intent(context, GoodsDetailsWebActivity.class);
			mIntent.putExtra("message_url", getIntent().getStringExtra("URL"));
			startActivity(mIntent);
			// Unlike the back-key path, which finishes the instance held by AppManager, this
			// finishes the current instance directly.
			finish();
		}
	}

	@SuppressLint("SetJavaScriptEnabled")
	protected void initInfo() {
		webSettings = activity_webview.getSettings();
		webSettings.setAppCacheEnabled(true);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadsImagesAutomatically(true);
		// 1024 * 1024 * 50 gives 52,428,800 bytes.
		webSettings.setAppCacheMaxSize(1024 * 1024 * 50);// 设置缓冲大小，50M
		// getDir with MODE_PRIVATE returns, creating it if needed, an app-private directory, which
		// becomes the WebView's application cache location.
		String appCachePath = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(appCachePath);
		webSettings.setSupportZoom(false);
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true);
		webSettings.setBuiltInZoomControls(false);

		activity_webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		activity_webview.setWebViewClient(new WebClient());
		activity_webview.setWebChromeClient(new WebChromeClient() {

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(message).setNeutralButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).show();
				// Resolving the JsResult at once releases the page's blocked alert() call, so the
				// script goes on without waiting for the native dialog to be dismissed.
				result.cancel();
				/**
				 * 返回true表示,点击OK按钮处理完alert后么有其它任务了。
				 * 如果返回false,点击OK按钮消失alert对话框后,页面会继续执行后面的js代码。
				 */
				return true;
			}
			/*
			 *
			 * onJsAlert onJsConfirm onJsPrompt 都是来处理JS提示框的，
			* */
			@Override
			public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
				// Confirm dialogs keep the WebView's default handling.
				return super.onJsConfirm(view, url, message, result);
			}

			@Override
			public boolean onConsoleMessage(ConsoleMessage cm) {// 重写console.log()的方法
				Log.d("webview", cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
				// Returning true marks the message as handled after writing it with its line
				// number and source to the "webview" log tag.
				return true;
			}
		});
		activity_webview.addJavascriptInterface(new androidinterface(), "android");


		// Initial load with the user id captured at construction.
		activity_webview.loadUrl(URL);
	}
	protected void initLis() {
	}
	/**
	 * Delegates to BaseAction with this activity as context and HTTP as the data form; the result
	 * arrives through lis.
	 */
	public void postUrl(String key, OnGetRequestUrl lis) {
		BaseAction.getInstance().getRequestUrl(context, key, DataFormType.HTTP, null, lis);
	}
	public class WebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {// 其他站点的链接交给系统打开
			// The boolean is returned unchanged: true stops the WebView from loading url, false
			// lets it load in place, with the cart base address as the reference site.
			return WebLinkUtil.openOtherHost(CartActivity.this, CartActivity.this.url, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			// The progress bar is only ever hidden in this activity, so after the first finished
			// page it stays gone.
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
			// Replaces the failed page with the bundled error page from the app's assets before
			// logging the code, description and failing address.
			view.loadUrl("file:///android_asset/error.html");
			Log.e("webview", "customwebActivity的url错误==errorCode=" + errorCode + " \ndescription=" + description + " \nfailingUrl=" + failingUrl);
		}

	}

	public void goneProgress() {
		activity_webview_progress.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		// Only the header's left image is handled, and it simply closes the screen; other ids are
		// ignored.
		switch (v.getId()) {
			case R.id.window_head_left_image:
				finish();
				break;
			default:
				break;
		}
	}

}
