/*
 * Hosts the recharge page in a WebView and turns a payment request from that page into a Ping++
 * charge. The page calls the bridge's zhifucard, which keeps the total price, posts the payment
 * through AppAction.postZhiFu and hands the returned charge to ping, which starts the payment
 * activity for a result. onActivityResult reads pay_result: on "success" it fetches the user's
 * balance, points and counts, saves them to UserPF and opens FourInfoActivity with the kept total;
 * "cancel" and "fail" show a dialog. The back key walks the WebView history before leaving the
 * screen.
 */
package com.obveria.kejia.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obveria.kejia.R;
import com.obveria.kejia.action.AppAction;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseActivity;
import com.obveria.kejia.entity.FourInfoEntity;
import com.obveria.kejia.utils.WebLinkUtil;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;
import com.obveria.network.utils.FastJsonUtils;

/**
 * 充值中心
 *
 */
public class ChargWebViewActivity extends BaseActivity {
	private WebSettings webSettings;
	private Context context = this;
	public static final String URL = "URL";
	private WebView activity_webview;
	private ProgressBar activity_webview_progress;
	private String amount;// 支付金额
	/**
	 * Set from the page's all_price argument, not sale_price, and passed to FourInfoActivity as
	 * the "saleprice" extra after a successful payment.
	 */
	private String saleprice;// 需要弹出的金额
	public static final String WEB_URL = "https://mall.example/action/ac_shop/cz_card";
	public static final String WEB_TITLE = "充值中心";
	private String url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initView();
		initInfo();
	}

	private void initView() {
		activity_webview = (WebView) findViewById(R.id.activity_webview);
		activity_webview_progress = (ProgressBar) findViewById(R.id.activity_webview_progress);
	}

	@SuppressLint("JavascriptInterface")
	private void initInfo() {
		bindExit();
		// The u_id query value is the user id read when the screen is created.
		activity_webview.loadUrl(WEB_URL+"?u_id="+ShopApplication.UserPF.readUserId());
		setHeadName(WEB_TITLE);
		webSettings = activity_webview.getSettings();
		activity_webview.setWebViewClient(new WebClient());
		// Hidden immediately, so this screen never shows the progress bar while pages load.
		activity_webview_progress.setVisibility(View.GONE);
		webSettings.setJavaScriptEnabled(true);
		activity_webview.addJavascriptInterface(new androidinterface(), "android");
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only consumes the key while the WebView has history; on the first page the superclass
		// handles back as usual.
		if (keyCode == KeyEvent.KEYCODE_BACK && activity_webview.canGoBack()) { // 拦截返回事件
			activity_webview.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Matched in onActivityResult so only the payment activity's result is handled there.
	 */
	private static final int REQUEST_CODE_PAYMENT = 1;
	/**
	 * 用Ping++ Charge 发起支付
	 */
	private void ping(String data) {
		// 开始pay
		if (data == null) {
			showMsg("请求出错");
		} else {
			Intent intent = new Intent();
			String packageName = getPackageName();
			// The payment screen is addressed by class name inside this app's own package, with
			// the charge JSON under the Ping++ charge extra key.
			ComponentName componentName = new ComponentName(packageName, packageName + ".wxapi.WXPayEntryActivity");
			intent.setComponent(componentName);
			intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", data);
			startActivityForResult(intent, REQUEST_CODE_PAYMENT);
		}

	}

	public void showMsg(String msg) {
		String title = "提示";
		String str = msg;
		// A null or empty message becomes an empty string, so the dialog still shows with just the
		// title and OK button.
		if (null == msg || msg.length() == 0) {
			str = "";
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(str);
		builder.setTitle(title);
		builder.setPositiveButton("OK", null);
		builder.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 支付页面返回处理
		if (requestCode == REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK) {
			// Only "success", "cancel" and "fail" lead to any action; any other value shows
			// nothing.
			String result = data.getExtras().getString("pay_result");  // 支付结果
			if ("success".equals(result)) {// 支付成功，刷新用户信息

				// The refresh is asynchronous: saving the new figures, opening FourInfoActivity
				// and finishing this screen all happen in the callback.
				AppAction.getInstance().postUserFourInfo(ChargWebViewActivity.this, ShopApplication.UserPF.readUserId(),
						new HttpResponseHandler() {

							@Override
							public void onResponseSuccess(int code, BaseJsonEntity baseJson) {

								FourInfoEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), FourInfoEntity.class);
								ShopApplication.UserPF.saveBalance(entity.getMy_money());
								ShopApplication.UserPF.saveUserPayPoint(entity.getIntegral());
								ShopApplication.UserPF.saveGoodsNum(entity.getGoods_num());
								ShopApplication.UserPF.saveShopNum(entity.getShop_num());
								Intent intent = new Intent();
								intent.setClass(context, FourInfoActivity.class);
								intent.putExtra("saleprice",saleprice);
								startActivity(intent);
								finish();
							}
						});
			}

			// Any error_msg and extra_msg extras are read into locals but not shown.
			String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
			String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
			String cancel = getResources().getString(R.string.pay_cancel);
			String fail = getResources().getString(R.string.pay_fail);
			if ("cancel".equals(result)) {
				showMsg(cancel);
			} else if ("fail".equals(result)) {
				showMsg(fail);
			}

		}
	}
	class androidinterface {
		@JavascriptInterface
		public void zhifucard(String pay_type, String u_id, String sale_price, String all_price) {
			// Stored before the request so the later payment-success path can forward it.
			saleprice = all_price;
			AppAction.getInstance().postZhiFu(context, pay_type, u_id, sale_price, all_price, new HttpResponseHandler() {
				@Override
				public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
					amount = FastJsonUtils.getStr(baseJson.getObj(), "amount");// 这个是支付金额
					// The whole response object string is used as the charge data.
					ping(baseJson.getObj());
				}
			});
		}
	}
	public class WebClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {// 其他站点的链接交给系统打开
			// The recharge address is the reference site for keeping links inside the WebView.
			return WebLinkUtil.openOtherHost(ChargWebViewActivity.this, WEB_URL, url);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
			activity_webview_progress.setVisibility(View.GONE);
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
			Log.e("webview", "customwebActivity的url错误==errorCode=" + errorCode + " \ndescription="
					+ description + " \nfailingUrl=" + failingUrl);
		}

	}

}
