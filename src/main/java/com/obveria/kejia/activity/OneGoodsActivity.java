/*
 * Hosts a web page in a WebView, passing the saved user id as u_id, and lets the page start a
 * payment through a JavaScript bridge named "android". The bridge posts the payment request, and
 * the returned data is handed to a payment activity started for result. onActivityResult reads
 * pay_result. On "success" it refreshes the user's balance, points and counts in preferences and
 * opens a result screen; on "cancel" or "fail" it shows a dialog. Links to other hosts go to
 * WebLinkUtil, load errors show a bundled error page, and Back walks the WebView history before
 * closing.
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
import android.widget.ImageView;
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

public class OneGoodsActivity extends BaseActivity {
    public static final String WEB_TITLE = "一元购";
    private Context context = this;
    private WebSettings webSettings;
    private WebView activity_webview;
    private ProgressBar activity_webview_progress;
    public static final String WEB_URL = "https://shop-host.example/phone_web/yi_goods/yy_goods";
    public static final String URL = "URL";
    private ImageView back;
    private String url;
    // 这个判断是支付的回调值
    private static final int REQUEST_CODE_PAYMENT = 1;
    private String amount;
    private String saleprice;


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
        back = (ImageView) findViewById(R.id.window_head_left_image);
    }

    @SuppressLint("JavascriptInterface")
    private void initInfo() {
        back.setImageResource(R.drawable.head_return_btn);
        // The page receives the saved user id as a u_id query parameter appended to WEB_URL.
        activity_webview.loadUrl(WEB_URL + "?u_id" + "=" + ShopApplication.UserPF.readUserId());
        setHeadName(WEB_TITLE);
        webSettings = activity_webview.getSettings();
        activity_webview.setWebViewClient(new WebClient());
        activity_webview_progress.setVisibility(View.GONE);
        webSettings.setJavaScriptEnabled(true);
        // Methods annotated with @JavascriptInterface on this object become callable from the page
        // as android.zhifucard(...), which needs JavaScript enabled on the line above.
        activity_webview.addJavascriptInterface(new androidinterface(), "android");

        back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header back icon behaves like the hardware Back key in onKeyDown: go
                    // back in page history first, close the activity only when there is none.
                    if (activity_webview.canGoBack()) {
                        activity_webview.goBack();
                    } else {
                        OneGoodsActivity.this.finish();
                    }
                }
            }
        );
    }

    /**
     * 创建有个内部类
     */
    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {// 其他站点的链接交给系统打开
            // The boolean from WebLinkUtil is returned as is; true tells the WebView the link was
            // handled elsewhere, false lets it load in place.
            return WebLinkUtil.openOtherHost(OneGoodsActivity.this, WEB_URL, url);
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
            // Replaces the failed page with a bundled asset so the user does not see the WebView's
            // default error page.
            view.loadUrl("file:///android_asset/error.html");
            Log.e("WebClient", "customwebActivity的url错误==" + "errorCode=" + errorCode + " \ndescription=" + description + " \nfailingUrl=" + failingUrl);
        }
    }

    @Override
    public boolean onKeyDown (int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity_webview.canGoBack()) {
                activity_webview.goBack();
            } else {
                finish();
            }
            // Returning true consumes Back in both branches, so the system's default handling
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    class androidinterface {
        @JavascriptInterface
        public void zhifucard(String pay_type, String u_id, String sale_price, String all_price) {
            saleprice = all_price;
            AppAction.getInstance().postzZhifuYy(context, pay_type, u_id, sale_price, all_price, new HttpResponseHandler() {
                @Override
                public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                    amount = FastJsonUtils.getStr(baseJson.getObj(), "amount");
                    // The whole response object is passed on as the payment data, not only the
                    // amount read from it.
                    ping(baseJson.getObj());
                }
            });
        }
    }

    private void ping(String data) {
        // With no payment data, the user gets an error dialog and no payment screen opens.
        if (data == null) {
            showMsg("请求出错");
        } else {
            Intent intent = new Intent();
            String packageName = this.getPackageName();

            // Targets a payment entry activity inside this app's own package, built from
            // getPackageName(), and passes the data under a fixed extra key.
            ComponentName componentName = new ComponentName(packageName,
                    packageName + ".wxapi.WXPayEntryActivity");
            intent.setComponent(componentName);
            intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", data);
            startActivityForResult(intent, REQUEST_CODE_PAYMENT);
        }
    }

    public void showMsg(String msg) {
        String str = "";
        // A null or empty message becomes an empty string, so the dialog still shows with just its
        // title.
        if (msg != null && msg.length() != 0) {
            str = msg;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", null);
        builder.create().show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //支付页面返回处理
        if (requestCode == REQUEST_CODE_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");    // 支付回调结果
                /* 处理返回值
                 * "success" - 支付成功
				 * "fail"    - 支付失败
				 * "cancel"  - 取消支付
				 * "invalid" - 支付插件未安装（一般是微信客户端未安装的情况）
				 * "unknown" - app进程异常被杀死(一般是低内存状态下,app进程被杀死)
				 */
                if ("success".equals(result)) {

                    // On success the user's figures are refreshed first; the result screen opens
                    // and this activity closes only when that request succeeds.
                    AppAction.getInstance().postUserFourInfo(this, ShopApplication.UserPF.readUserId(), new HttpResponseHandler() {
                        @Override
                        public void onResponseSuccess(int code, BaseJsonEntity baseJson) {
                            FourInfoEntity entity = FastJsonUtils.parseObject(baseJson.getObj(), FourInfoEntity.class);
                            ShopApplication.UserPF.saveBalance(entity.getMy_money());
                            ShopApplication.UserPF.saveUserPayPoint(entity.getIntegral());
                            ShopApplication.UserPF.saveGoodsNum(entity.getGoods_num());
                            ShopApplication.UserPF.saveShopNum(entity.getShop_num());
                            Intent intent = new Intent();
                            intent.setClass(context, OneGoodsResultActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }

                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 错误信息


                String canceldText = getResources().getString(R.string.pay_cancel);
                String failText = getResources().getString(R.string.pay_fail);


                // "invalid" and "unknown" results fall through both checks and show no message.
                if ("cancel".equals(result)) {
                    showMsg(canceldText);
                } else if ("fail".equals(result)) {
                    showMsg(failText);
                }
            }
        }
    }
}
