/*
 * Shows a web page in a WebView and lets that page start a payment through a JavaScript bridge.
 * The page is loaded with the stored user id as a query parameter. When script calls the bridge,
 * the activity posts the payment details to the server and passes the returned object as a charge
 * extra to a payment activity started for result. On a "success" result it re-fetches the user's
 * balance, points and counts, saves them, opens FourInfoActivity with the remembered price and
 * finishes. "cancel" and "fail" results show a dialog, and JavaScript is turned off in onStop and
 * back on in onResume.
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

public class YyWebViewactivity extends BaseActivity {
    // 定义webview
    private WebView activity_webview;
    // 上方标题
    public static final String WEB_TITLE = "摇一摇";
    // 接收url字段
    public static final String URL = "URL";
    // 加载进度条
    private ProgressBar activity_webview_progress;
    // 默认加载Url
    public static final String WEB_URL = "https://shop.example/phone_web/yy_yao/y_yao";
    // 接收自定义加载url
    private String url;
    private WebSettings webSettings;
    private String amount;
    /**
     * Holds the all_price argument of the latest bridge call until a successful payment result
     * forwards it to FourInfoActivity.
     */
    private String saleprice;
    /**
     * Captured at construction so the bridge and the anonymous response handlers, where this means
     * the inner object, can still pass the activity as a Context.
     */
    private Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // initView must run first, because initInfo dereferences the WebView and progress bar that
        // initView looks up.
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
        // Appends "?u_id=" and the stored user id, so an id of 42 requests WEB_URL?u_id=42.
        activity_webview.loadUrl(WEB_URL + "?u_id=" + ShopApplication.UserPF.readUserId());
        setHeadName(WEB_TITLE);
        webSettings = activity_webview.getSettings();
        activity_webview.setWebViewClient(new WebClient());
        // Hidden here and again in onPageFinished; nothing in this class makes it visible.
        activity_webview_progress.setVisibility(View.GONE);
        webSettings.setJavaScriptEnabled(true);
        // Registered under the JavaScript name "android", so page script calls
        // android.zhifucard(...) to start a payment.
        activity_webview.addJavascriptInterface(new androidinterface(), "android");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's own history first, and only reaches the superclass
        // handling once there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && activity_webview.canGoBack()) {
            activity_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class androidinterface {
        @JavascriptInterface
        public void zhifucard(String pay_type, String u_id,
                              String sale_price, String all_price) {
            // Stored before the request is sent, so the price is already set when the payment
            // result arrives later.
            saleprice = all_price;
            AppAction.getInstance().postzZhifuYy(context, pay_type, u_id, sale_price, all_price, new HttpResponseHandler() {
                @Override
                public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                    // The server response supplies both the amount field and the whole object
                    // string, which ping hands on as the charge.
                    amount = FastJsonUtils.getStr(baseJson.getObj(), "amount");
                    ping(baseJson.getObj());
                }
            });
        }
    }

    /**
     * Matched in onActivityResult to recognise the result of the activity started by ping.
     */
    private static final int REQUEST_CODE_PAYMENT = 1;

    /**
     * A null response object shows an error dialog instead of starting payment.
     */
    private void ping(String data) {
        if (data == null) {
            showMsg("请求出错");
        } else {
            // 调用charge
            Intent intent = new Intent();
            String packageName = getPackageName();
            // The target class name is built from the runtime package name: with package a.b it
            // becomes a.b.wxapi.WXPayEntryActivity.
            ComponentName componentName = new ComponentName(packageName,
                    packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            // The charge string travels under this fixed extra key, which the receiving activity
            // reads.
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE",
                    data);
            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
        }
    }

    // 提示信息
    public void showMsg(String msg) {
        // A null or empty message is normalised to "", so the dialog still opens with an empty
        // body.
        if (msg == null || msg.length() == 0)
            msg = "";
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setTitle("提示");
        // A null listener means OK only dismisses the dialog.
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 支付页面返回处理 */
        if (requestCode == REQUEST_CODE_PAYMENT) {
            // Any result code other than RESULT_OK is ignored without feedback.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /**
                 * 处理返回值 "success" - 支付成功 "fail" - 支付失败 "cancel" -
                 * 取消支付
                 */
                if ("success".equals(result)) {
                    // On success the user's info is fetched again, and the callback saves balance,
                    // points, goods count and shop count into UserPF before opening
                    // FourInfoActivity.
                    AppAction.getInstance().postUserFourInfo(YyWebViewactivity.this, ShopApplication.UserPF.readUserId(), new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                            FourInfoEntity mFourInfo = FastJsonUtils.parseObject(
                                    baseJson.getObj(), FourInfoEntity.class);
                            ShopApplication.UserPF.saveBalance(mFourInfo.getMy_money());
                            ShopApplication.UserPF.saveUserPayPoint(mFourInfo.getIntegral());
                            ShopApplication.UserPF.saveGoodsNum(mFourInfo.getGoods_num());
                            ShopApplication.UserPF.saveShopNum(mFourInfo.getShop_num());
                            Intent intent = new Intent();
                            intent.setClass(context, FourInfoActivity.class);
                            intent.putExtra("saleprice", saleprice);
                            startActivity(intent);
                            // Finishing here keeps the payment page out of the back stack behind
                            // FourInfoActivity.
                            YyWebViewactivity.this.finish();
                        }
                    });
                }
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息

                String cancelText = getResources().getString(R.string.pay_cancel);
                String failText = getResources().getString(R.string.pay_fail);
                // "success" matches neither branch, so it shows no dialog, and any unknown value
                // is also silent.
                if ("cancel".equals(result)) {
                    showMsg(cancelText);
                } else if ("fail".equals(result)) {
                    showMsg(failText);
                }

            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // JavaScript stays disabled while the activity is not visible; onResume, which also runs
        // after onCreate, turns it back on.
        webSettings.setJavaScriptEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        webSettings.setJavaScriptEnabled(true);
    }

    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {// 其他站点的链接交给系统打开
            // WebLinkUtil compares the requested url with WEB_URL; its return value tells the
            // WebView whether the load was taken over instead of loading in place.
            return WebLinkUtil.openOtherHost(YyWebViewactivity.this, WEB_URL, url);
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
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the failed page with the bundled error page from the app's assets.
            view.loadUrl("file:///android_asset/error.html");
            Log.e("zlx", "customwebActivity的url错误==errorCode="+errorCode+" \ndescription="+ description+" \nfailingUrl="+ failingUrl);
        }
    }

}
