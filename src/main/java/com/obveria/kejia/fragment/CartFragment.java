/*
 * Shows the shopping cart as a web page and reloads it on every onResume with the current user id,
 * so a login or logout shows on the next visit. The page drives native screens through the
 * JavaScript bridge named android: it can open order submission, login or a goods page. Links go
 * through WebLinkUtil.openOtherHost, whose result decides whether the WebView loads them in place.
 */
package com.obveria.kejia.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.zcx.android.widget.util.ToastUtil;

import com.obveria.kejia.R;
import com.obveria.kejia.activity.GoodsDetailsWebActivity;
import com.obveria.kejia.activity.LoginActivity;
import com.obveria.kejia.activity.SubmitOrderActivity;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.kejia.base.BaseFragment;
import com.obveria.kejia.utils.WebLinkUtil;

/**
 * 购物车：网页购物车，每次显示时按当前用户重新加载。
 */
public class CartFragment extends BaseFragment {
	private static CartFragment cartFragment = null;
	private String url = "https://mall.example/action/ac_order/shopping_cart_change";
	private Context context;
	private WebView activity_webview;
	private ProgressBar activity_webview_progress;

	public CartFragment() {
		super();
	}

	public static CartFragment getInstance() {
		if (cartFragment == null) {
			synchronized (CartFragment.class) {
				if (cartFragment == null) {
					cartFragment = new CartFragment();
				}
			}
		}
		return cartFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_cart, null);
		context = getActivity();
		initView(view);
		// initView must run before initInfo, since initInfo configures the WebView that initView
		// looks up.
		initInfo(view);
		initLis(view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (activity_webview != null) {
			// The page loads here, not in onCreateView, so every return to the fragment fetches
			// the cart again. When no user id is stored, readUserId() gives "" and the query ends
			// in u_id= with no value. The null check skips loading if the view has not been
			// created.
			activity_webview.loadUrl(url + "?u_id=" + ShopApplication.UserPF.readUserId());
		}
	}

	@Override
	protected void initView(View view) {
		activity_webview = (WebView) view.findViewById(R.id.activity_webview);
		activity_webview_progress = (ProgressBar) view.findViewById(R.id.activity_webview_progress);
	}

	@SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
	@Override
	protected void initInfo(View view) {
		activity_webview.getSettings().setJavaScriptEnabled(true);
		activity_webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {// 其他站点的链接交给系统打开
				// The parameter url hides the field, hence CartFragment.this.url as the base
				// address. A true result stops the WebView from loading the link itself.
				return WebLinkUtil.openOtherHost(getActivity(), CartFragment.this.url, url);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// The bar is only ever hidden, so after the first finished page, later reloads
				// show no progress.
				activity_webview_progress.setVisibility(View.GONE);
			}
		});
		// The bridge is added during onCreateView, before onResume issues the first load, so the
		// page can call android.* from its first script.
		activity_webview.addJavascriptInterface(new androidinterface(), "android");
	}

	@Override
	protected void initLis(View view) {
	}

	class androidinterface {

		@JavascriptInterface
		public void openSubmitOrder(String total_money, String freight_price, String goods_list_message_url, String goods_list_index,
				String goods_id, String integral_ratio, String micro_time, String type, String type1) {// 提交订单
			// Each of the nine page arguments is passed on unchanged as a string extra under its
			// own parameter name.
			Intent intent = new Intent(context, SubmitOrderActivity.class);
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
		public void openLogin() {// 登录
			startActivity(new Intent(context, LoginActivity.class));
			// The toast appears after the login screen is started and asks the user to log in
			// before going on.
			ToastUtil.Show(context, "请登录后操作");
		}

		@JavascriptInterface
		public void openGoods(String title, String message_url, String img) {// 商品详情
			Intent intentDetail = new Intent(context, GoodsDetailsWebActivity.class);
			intentDetail.putExtra("title", title);
			intentDetail.putExtra("message_url", message_url);
			intentDetail.putExtra("img", img);
			startActivity(intentDetail);
		}
	}
}
