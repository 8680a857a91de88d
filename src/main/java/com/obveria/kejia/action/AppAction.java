/*
 * Wraps each server operation of the shop app in one method that turns a caller's arguments into a
 * form post. Every request method asks the shared BaseAction singleton to resolve an endpoint for
 * a string key, and only once the OnGetRequestUrl success callback fires does it fill a
 * Base64Prarams form and hand it, with the caller's HttpResponseHandler, to BaseHttpUtil.post.
 * Because the form is filled inside that callback, captured arguments are declared final, and the
 * stored user id, where used, is read when the URL resolves rather than when the method is called.
 * AppAction keeps no per-request state; its only field beyond constant keys is the lazily created
 * singleton.
 */
package com.obveria.kejia.action;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import cn.zcx.android.widget.util.ImageCompressUtil;

import com.obveria.data.cache.DataFormType;
import com.obveria.kejia.app.ShopApplication;
import com.obveria.network.action.Base64Prarams;
import com.obveria.network.action.BaseAction;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.action.OnGetRequestUrl;
import com.obveria.network.utils.BaseHttpUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

/**
 * Thin client over the server API. Each method resolves an endpoint URL from a string key through
 * BaseAction, then posts form parameters with BaseHttpUtil. Every URL lookup failure is passed to
 * the caller's handler through onResponseFail, so a caller gets one callback on either path.
 */
public class AppAction {
	/**
	 * Lookup keys handed to getRequestUrl, not URLs themselves; changing a value changes which
	 * endpoint a method reaches. Several later methods pass their key as an inline string literal
	 * instead of one of these constants.
	 */
	private static final String DEFAULT_ADDRESS_KEY = "my_address_is";
	private static final String HOT_SEARCH = "hot_search";
	private static final String MY_ORDER = "my_order";
	private static final String DEL_COLLECT = "del_collect";
	private static final String ADDRESS_UPDATE = "address_update";
	private static final String DEL_ADDRESS = "del_my_address";
	private static final String INDEX_KEY = "index_data";
	private static final String INDEX_LIST_KEY = "re_shop";

	// 首页扫码
	private static final String INDEX_SWEEP = "sweep";

	// 用户登陆相关
	private static final String LOGIN = "yz_login";
	private static final String REGISTER = "yz_reg";
	private static final String SEND_CODE = "send_code";

	private static final String UPDATE_USER_KEY = "yz_edit_info";
	private static final String UPLOAD_HEAD_KEY = "yz_upload_pic";
	private static final String FORGET_UPDATE_PWD = "yz_edit_pass";

	private static final String SPECIAL_LIST = "product_list";
	private static final String SEARCH_LIST = "product_serch";
	private static final String SHOP_CATE = "shop_cate";
	private static final String SHOP_GOODS = "shop_goods";
	private static final String EDIT_PASS = "edit_pass";
	private static final String ADD_AGREE_KEY = "feedback";
	private static final String MY_AGREE_LIST = "feed_back_list";

	// 分类列表
	private static final String SHOP_LIST = "shop_list";
	private static final String AREA_LIST = "area_list";
	private static final String GROUP_LIST = "group_list";
	private static final String CATE_LIST = "cate_list";
	private static final String SPIKE_LIST = "spike_list";

	// 分类界面
	private static final String CLASS_ONE_CATE = "class_zero_cate";
	private static final String CLASS_TWO_CATE = "class_one_cate";
	private static final String SPE_LIST = "spe_list";
	private static final String PRODUCT_LIST = "product_list_list";

	private static final String MALL = "mall_list";
	private static final String MALL_ORDER = "mall_order";
	private static final String MY_POINT_LOG = "my_point_log";
	private static final String MY_ADDRESS = "my_address";
	private static final String IS_ADDRESS = "is_address";
	private static final String ADDRESS_INSERT = "address_insert";
	private static final String CHARTS_PRODUCT = "charts_product";
	private static final String MY_COLLECT = "my_collect";

	private static final String MY_MESSAGE = "my_message";
	private static final String INSERT_ORDER = "insert_order";
	private static final String MY_MALL_ORDER = "my_mall_order";
	private static final String GROUP_INSERT = "group_insert";
	private static final String COMMENT_INSERT = "comment_insert";
	private static final String GOODS_COMMENT_LIST = "goods_comment_list";

	private static final String A_GAME_URL = "a_game_url";
	/**
	 * Volatile is required for the double-checked locking in getInstance: without it another
	 * thread could observe a non-null reference to an instance whose construction is not yet
	 * visible.
	 */
	private static volatile AppAction INSTANCE = null;

	/**
	 * The outer null check lets every call after the first return without taking the lock; the
	 * inner check, made while holding the class lock, stops two threads that both saw null from
	 * each creating an instance.
	 */
	public static AppAction getInstance() {
		if (INSTANCE == null) {
			synchronized (AppAction.class) {
				if (INSTANCE == null) {
					INSTANCE = new AppAction();
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * 获取首页数据
	 * 
	 * @param context
	 * @param from
	 * @param city_id
	 * @param lis
	 */
	public void getIndexData(Context context, DataFormType from, final String city_id, final HttpResponseHandler lis) {
		// Unlike most methods here, this uses the getRequestUrl overload that also takes the
		// DataFormType and the handler; getIndexList is the only other one that does. The form
		// carries just city_id.
		BaseAction.getInstance().getRequestUrl(context, INDEX_KEY, from, lis, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String urlString) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("city_id", city_id);
				BaseHttpUtil.post(urlString, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				// Runs the base OnGetRequestUrl failure handling first, then passes the same
				// reason and message to the caller's handler, since no request is posted on this
				// path. Every method below repeats this pair.
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 获取首页列表
	 * 
	 * @param context
	 * @param from
	 * @param page
	 * @param lat
	 * @param lng
	 * @param city_id
	 * @param lis
	 */
	public void getIndexList(Context context, DataFormType from, final int page, final String lat, final String lng, final String city_id, final HttpResponseHandler lis) {
		// Same getRequestUrl overload as getIndexData, so the DataFormType and handler reach
		// BaseAction as well as the post.
		BaseAction.getInstance().getRequestUrl(context, INDEX_LIST_KEY, from, lis, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String urlString) {
				Base64Prarams params = new Base64Prarams();
				// Page is turned into a string here, so page 2 is sent as "2"; most other methods
				// pass the int straight to a put overload instead.
				params.put("page", String.valueOf(page));
				params.put("lat", lat);
				params.put("lng", lng);
				params.put("city_id", city_id);
				BaseHttpUtil.post(urlString, params, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 專場列表
	 * 
	 * @param context
	 * @param id
	 * @param page
	 * @param city_id
	 * @param vip
	 * @param lis
	 */
	public void getSpecialList(Context context, final String id, final int page, final String city_id, final String vip, final HttpResponseHandler lis) {
		// The id argument is sent under the wire name special_id. From here on methods use the
		// shorter getRequestUrl overload that takes no DataFormType or handler.
		BaseAction.getInstance().getRequestUrl(context, SPECIAL_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("special_id", id);
				prarams.put("page", page);
				prarams.put("city_id", city_id);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 搜索列表
	 * 
	 * @param context
	 * @param like_message
	 * @param page
	 * @param city_id
	 * @param vip
	 * @param lis
	 */
	public void getSearchList(Context context, final String like_message, final int page, final String city_id, final String vip, final HttpResponseHandler lis) {
		// Sends the search text as like_message together with the page, city and vip values, all
		// passed through unchanged.
		BaseAction.getInstance().getRequestUrl(context, SEARCH_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("like_message", like_message);
				prarams.put("page", page);
				prarams.put("city_id", city_id);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 店铺分类
	 * 
	 * @param context
	 * @param shop_id
	 * @param lis
	 */
	public void getShopCate(Context context, final String shop_id, final HttpResponseHandler lis) {
		// The form holds only shop_id.
		BaseAction.getInstance().getRequestUrl(context, SHOP_CATE, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("shop_id", shop_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 店铺商品列表
	 * @param context
	 * @param shop_id
	 * @param page
	 * @param cate_id
	 * @param order
	 * @param lis
	 */
	public void getShopGoods(Context context, final String shop_id, final int page, final String cate_id, final String order, final String vip, final HttpResponseHandler lis) {
		// Five fields are sent; vip is accepted and posted even though the method comment above
		// does not list it.
		BaseAction.getInstance().getRequestUrl(context, SHOP_GOODS, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("shop_id", shop_id);
				prarams.put("page", page);
				prarams.put("cate_id", cate_id);
				prarams.put("order", order);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 分类店铺列表
	 * 
	 * @param context
	 * @param page
	 * @param cate_id
	 * @param order
	 * @param city_id
	 * @param vip
	 * @param lis
	 */
	public void getGroupList(Context context, final int page, final String cate_id, final String order, final String city_id, final String vip, final HttpResponseHandler lis) {
		// Posts page, cate_id, order, city_id and vip exactly as given; none of them is checked or
		// dropped.
		BaseAction.getInstance().getRequestUrl(context, GROUP_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("cate_id", cate_id);
				prarams.put("order", order);
				prarams.put("city_id", city_id);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 商品分类
	 */
	public void getShopCatelist(Context context, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, CATE_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				// Uses the post overload that takes only the URL and handler, so the request
				// carries no form fields at all.
				BaseHttpUtil.post(url, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 获取秒杀界面
	 * 
	 * @param context
	 * @param page
	 * @param city_id
	 * @param vip
	 * @param lis
	 */
	public void getSpikelist(Context context, final int page, final String city_id, final String vip, final HttpResponseHandler lis) {
		// Page, city and vip form the whole request; the int page goes to the put overload
		// directly.
		BaseAction.getInstance().getRequestUrl(context, SPIKE_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("city_id", city_id);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Takes no query arguments and posts without a form, like getShopCatelist.
	 */
	public void getAreaList(Context context, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, AREA_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				BaseHttpUtil.post(url, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 获取全部店铺列表
	 * 
	 * @param context
	 * @param page
	 * @param lat
	 * @param lng
	 * @param district_id
	 * @param order
	 * @param cate_id "-1" 表示不按分类筛选
	 * @param city_id
	 * @param lis
	 */
	public void getShopList(Context context, final int page, final String lat, final String lng, final String district_id, final String order, final String cate_id, final String city_id,
			final HttpResponseHandler lis) {
		// The argument order here is page, lat, lng, district_id, order, cate_id, city_id; the
		// form is built in that order except that cate_id may be left out.
		BaseAction.getInstance().getRequestUrl(context, SHOP_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("lat", lat);
				prarams.put("lng", lng);
				prarams.put("district_id", district_id);
				prarams.put("order", order);
				// The sentinel is matched as a string, and equals is called on cate_id, so cate_id
				// must not be null. With "-1" the form holds page, lat, lng, district_id, order
				// and city_id only; with "12" it also gets cate_id=12.
				if (!cate_id.equals("-1")) {
					prarams.put("cate_id", cate_id);
				}
				prarams.put("city_id", city_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 乐分类，子项，商品列表
	 * 
	 * @param context
	 * @param cate_id
	 * @param page
	 * @param order
	 * @param type
	 * @param like
	 * @param like_spe
	 * @param lis
	 */
	public void getProductList(Context context, final String cate_id, final int page, final String order, final String type, final String like, final String like_spe, final String d_price,
			final String h_price, final String city_id, final String vip, final HttpResponseHandler lis) {
		// All ten filter values are put as given; unlike getShopList no value is treated as a
		// sentinel and skipped.
		BaseAction.getInstance().getRequestUrl(context, PRODUCT_LIST, new OnGetRequestUrl() {

			@Override

			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("cate_id", cate_id);
				prarams.put("page", page);
				prarams.put("order", order);
				prarams.put("type", type);
				prarams.put("like", like);
				prarams.put("like_spe", like_spe);
				prarams.put("d_price", d_price);
				prarams.put("h_price", h_price);
				prarams.put("city_id", city_id);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 获取一级分类
	 * 
	 * @param context
	 * @param lis
	 */
	public void getClassOneCate(Context context, final HttpResponseHandler lis) {
		// Posts without a form, like getShopCatelist.
		BaseAction.getInstance().getRequestUrl(context, CLASS_ONE_CATE, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				BaseHttpUtil.post(url, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * The category goes out as cat_id, not the cate_id name used by getShopList and
	 * getProductList, so the two cannot be swapped without changing the wire name.
	 */
	public void getClassTwoCate(Context context, final String cat_id, final int page, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, CLASS_TWO_CATE, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("cat_id", cat_id);
				BaseHttpUtil.post(url, prarams, lis);

			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Sends only cat_id, using the same wire name as getClassTwoCate.
	 */
	public void getSpeList(Context context, final String cat_id, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, SPE_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("cat_id", cat_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	// ===============================登录注册相关=====================================

	public void login(Context context, final String phone, final String pwd, final String reg_type, final String th_id, final HttpResponseHandler lis) {

		// The phone argument is sent as user_name and pwd as user_pass, the same four wire names
		// register uses; reg_type and th_id are passed through untouched.
		BaseAction.getInstance().getRequestUrl(context, LOGIN, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("user_name", phone);
				prarams.put("user_pass", pwd);
				prarams.put("reg_type", reg_type);
				prarams.put("th_id", th_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Posts the account name with a type value chosen by the caller; no check on either is done
	 * here.
	 */
	public void sendCode(Context context, final String user_name, final String type, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, SEND_CODE, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("user_name", user_name);
				prarams.put("type", type);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Same four wire fields as login, differing only in the key, so the server tells registration
	 * from login by endpoint.
	 */
	public void register(Context context, final String user_name, final String user_pass, final String reg_type, final String th_id, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, REGISTER, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("user_name", user_name);
				prarams.put("user_pass", user_pass);
				prarams.put("reg_type", reg_type);
				prarams.put("th_id", th_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 忘记密码跟改密码
	 * 
	 * @param context
	 * @param user_name
	 * @param user_pass
	 * @param user_pass2
	 * @param lis
	 */
	public void getForget_pwd(Context context, final String user_name, final String user_pass, final String user_pass2, final HttpResponseHandler lis) {
		// Both password fields are sent as given; nothing here compares user_pass with user_pass2.
		BaseAction.getInstance().getRequestUrl(context, FORGET_UPDATE_PWD, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("user_name", user_name);
				prarams.put("user_pass", user_pass);
				prarams.put("user_pass2", user_pass2);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 更新用户信息
	 * 
	 * @param context
	 * @param nickName
	 * @param sex
	 * @param lis
	 */
	public void updateUserInfo(Context context, final String nickName, final String sex, final HttpResponseHandler lis) {
		// The user id is not an argument: it is read from ShopApplication.UserPF inside the
		// callback, so it reflects whatever is stored when the URL resolves.
		BaseAction.getInstance().getRequestUrl(context, UPDATE_USER_KEY, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("user_nickname", nickName);
				prarams.put("sex", sex);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 上传用户头像
	 */
	public void uploadHeadImg(Context context, final String imgPath, final HttpResponseHandler lis) {
		// Adds the picture as a File under pic, beside the stored user id.
		BaseAction.getInstance().getRequestUrl(context, UPLOAD_HEAD_KEY, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				// No existence check is made here; a missing file surfaces as the
				// FileNotFoundException thrown by put below.
				File file = new File(imgPath);
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				try {
					prarams.put("pic", file);
				} catch (FileNotFoundException e) {
					Log.e("slg", "图片没有找到：" + imgPath);
					e.printStackTrace();
					// Both the failure and finish callbacks are invoked directly because the
					// method returns before BaseHttpUtil.post, so no request is sent without the
					// picture.
					lis.onResponseFail(e, "图片没有找到");
					lis.onResponseFinish();
					return;
				}

				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 更改密码
	 * 
	 * @param context
	 * @param oldPwd
	 * @param newPwd
	 * @param lis
	 */
	public void editMyPwd(Context context, final String oldPwd, final String newPwd, final HttpResponseHandler lis) {
		// Sends the stored user id with old_pass and new_pass; unlike getForget_pwd no account
		// name is sent.
		BaseAction.getInstance().getRequestUrl(context, EDIT_PASS, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("old_pass", oldPwd);
				prarams.put("new_pass", newPwd);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 添加建议
	 * 
	 * @param context
	 * @param text
	 * @param lis
	 */
	public void addAgree(Context context, final String text, final HttpResponseHandler lis) {
		// The feedback text goes out under feed_desc, paired with the stored user id.
		BaseAction.getInstance().getRequestUrl(context, ADD_AGREE_KEY, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("feed_desc", text);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * The form carries only the stored user id.
	 */
	public void getAgreeList(Context context, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, MY_AGREE_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Here the caller supplies u_id, and page is a String; compare postMyCollect, which reads the
	 * stored id and takes an int page.
	 */
	public void postMall(Context context, final String u_id, final String page, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MALL, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Same two fields as postMall but with an int page and the MY_MALL_ORDER key.
	 */
	public void postMallList(Context context, final String u_id, final int page, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MY_MALL_ORDER, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Caller-supplied u_id and String page, like postMall, posted to the point log key.
	 */
	public void postPointList(Context context, final String u_id, final String page, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MY_POINT_LOG, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * All six values are strings passed through as given; num and pay_integral are not parsed or
	 * checked here.
	 */
	public void postMallorder(Context context, final String u_id, final String integral_id, final String num, final String u_name, final String tel, final String pay_integral,
			final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MALL_ORDER, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("integral_id", integral_id);
				prarams.put("num", num);
				prarams.put("u_name", u_name);
				prarams.put("tel", tel);
				prarams.put("pay_integral", pay_integral);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * No user id is sent; the request is keyed only by page, city and vip.
	 */
	public void postChartsProduct(Context context, final int page, final String city_id, final String vip, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, CHARTS_PRODUCT, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("city_id", city_id);
				prarams.put("vip", vip);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Reads the stored user id and sends it with an int page.
	 */
	public void postMyCollect(Context context, final int page, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MY_COLLECT, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Same form shape as postMyCollect, sent to the MY_ADDRESS key.
	 */
	public void postMyAddress(Context context, final int page, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MY_ADDRESS, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * The address_1 argument is sent under the wire name address_info; postAddressUpdate takes an
	 * argument already called address_info for the same field.
	 */
	public void postAddressInsert(Context context, final String address, final String consignee, final String phone_tel, final String lat, final String lng, final String address_1,
			final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, ADDRESS_INSERT, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("address", address);
				prarams.put("consignee", consignee);
				prarams.put("phone_tel", phone_tel);
				prarams.put("lat", lat);
				prarams.put("lng", lng);
				prarams.put("address_info", address_1);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Sends the stored user id with one address_id; postDelAddress builds the identical form for a
	 * different key.
	 */
	public void isAddress(Context context, final String address_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, IS_ADDRESS, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("address_id", address_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Page comes before u_id in the signature, and u_id is supplied by the caller rather than read
	 * from storage.
	 */
	public void postMessage(Context context, final int page, final String u_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MY_MESSAGE, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("u_id", u_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Pairs the stored user id with the collect_id to remove.
	 */
	public void postDelCollect(Context context, final String collect_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, DEL_COLLECT, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("collect_id", collect_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * The form holds only the stored user id.
	 */
	public void getDefaultAddress(Context context, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, DEFAULT_ADDRESS_KEY, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String urlString) {
				Base64Prarams params = new Base64Prarams();
				params.put("u_id", ShopApplication.UserPF.readUserId());
				BaseHttpUtil.post(urlString, params, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Identical form to isAddress; only the endpoint key differs.
	 */
	public void postDelAddress(Context context, final String address_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, DEL_ADDRESS, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("address_id", address_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Stored user id plus page and a caller-chosen type value.
	 */
	public void postMyOrder(Context context, final int page, final String type, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, MY_ORDER, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("page", page);
				prarams.put("type", type);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Sends the stored user id and twelve caller values under their exact wire names, including
	 * balbance and isbalbance as spelled; none is validated here.
	 */
	public void postInsertOrder(Context context, final String pay_type, final String consignee, final String mobile, final String address, final String remark, final String goods_list,
			final String ship_time, final String jifen, final String micro_time, final String address_id, final String balbance, final String isbalbance, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, INSERT_ORDER, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("pay_type", pay_type);
				prarams.put("consignee", consignee);
				prarams.put("mobile", mobile);
				prarams.put("address", address);
				prarams.put("remark", remark);
				prarams.put("goods_list", goods_list);
				prarams.put("ship_time", ship_time);
				prarams.put("jifen", jifen);
				prarams.put("micro_time", micro_time);
				prarams.put("address_id", address_id);
				prarams.put("balbance", balbance);
				prarams.put("isbalbance", isbalbance);

				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Builds the same form as postInsertOrder minus balbance and isbalbance, and posts it to the
	 * GROUP_INSERT key.
	 */
	public void postGroupInsertOrder(Context context, final String pay_type, final String consignee, final String mobile, final String address, final String remark, final String goods_list,
			final String ship_time, final String jifen, final String micro_time, final String address_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, GROUP_INSERT, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("pay_type", pay_type);
				prarams.put("consignee", consignee);
				prarams.put("mobile", mobile);
				prarams.put("address", address);
				prarams.put("remark", remark);
				prarams.put("goods_list", goods_list);
				prarams.put("ship_time", ship_time);
				prarams.put("jifen", jifen);
				prarams.put("micro_time", micro_time);
				prarams.put("address_id", address_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Stored user id plus five caller values; star_level is a string and is not range-checked
	 * here.
	 */
	public void postCommentInsert(Context context, final String comment, final String star_level, final String goods_id, final String order_id, final String og_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, COMMENT_INSERT, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("comment", comment);
				prarams.put("star_level", star_level);
				prarams.put("goods_id", goods_id);
				prarams.put("order_id", order_id);
				prarams.put("og_id", og_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * Sends only order_id; no user id is attached to this request.
	 */
	public void postGoodsCommentInsert(Context context, final String order_id, final HttpResponseHandler handler) {
		BaseAction.getInstance().getRequestUrl(context, GOODS_COMMENT_LIST, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();

				prarams.put("order_id", order_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * address_id is put first and the stored user id second, then the same contact and location
	 * fields that postAddressInsert sends.
	 */
	public void postAddressUpdate(Context context, final String address_id, final String consignee, final String phone_tel, final String lat, final String lng, final String address,
			final String address_info, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, ADDRESS_UPDATE, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("address_id", address_id);
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("consignee", consignee);
				prarams.put("phone_tel", phone_tel);
				prarams.put("lat", lat);
				prarams.put("lng", lng);
				prarams.put("address", address);
				prarams.put("address_info", address_info);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 首页扫码
	 * 
	 * @param context
	 * @param sweep_id
	 * @param page
	 * @param city_id
	 * @param lis
	 */
	public void postSWEEP(Context context, final String sweep_id, final int page, final String city_id, final HttpResponseHandler lis) {
		// Sends sweep_id with page and city, all passed through as given.
		BaseAction.getInstance().getRequestUrl(context, INDEX_SWEEP, new OnGetRequestUrl() {

			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("sweep_id", sweep_id);
				prarams.put("page", page);
				prarams.put("city_id", city_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 大转盘
	 * 
	 * @param context
	 * @param lis
	 */
	public void getLuckBigTurntable(Context context, final HttpResponseHandler lis) {
		// Takes no arguments from the caller.
		BaseAction.getInstance().getRequestUrl(context, A_GAME_URL, new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				// Posts an empty Base64Prarams rather than using the URL-only post overload that
				// getAreaList uses.
				Base64Prarams prarams = new Base64Prarams();
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 删除全部消息
	 * 
	 * @param context
	 * @param u_id
	 * @param lis
	 */
	public void getDeleteAllMessage(Context context, final String u_id, final HttpResponseHandler lis) {
		// The key is an inline literal rather than a constant; the form carries only the caller's
		// u_id.
		BaseAction.getInstance().getRequestUrl(context, "del_message_time", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	/**
	 * 获取版本号
	 * @param context
	 * @param lis
	 */
	public void getVersion(Context context, final HttpResponseHandler lis) {
		// Inline literal key, like the methods that follow.
		BaseAction.getInstance().getRequestUrl(context, "check_version", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				// The version sent is the fixed string "1", not a value read from the installed
				// package.
				prarams.put("version", "1");
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * 获取菜谱分类
	 * @param context
	 * @param lis
	 */
	public void getNewShopCateList(Context context, final HttpResponseHandler lis) {
		// Posts an empty form, as getLuckBigTurntable does.
		BaseAction.getInstance().getRequestUrl(context, "new_shop_cate_list", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}
	
	
	/**
	 * 删除订单
	 * @param context
	 * @param order_id
	 * @param lis
	 */
	public void getDeleteOrder(Context context, final String order_id, final HttpResponseHandler lis) {
		// Sends only order_id; no user id is attached here.
		BaseAction.getInstance().getRequestUrl(context, "del_user_order", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("order_id", order_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * 查询用户积分
	 * @param context
	 * @param u_id 用户 id
	 * @param lis
	 */
	public void getIntegral(Context context, final String u_id, final HttpResponseHandler lis) {
		// The caller supplies u_id; the key string is used as spelled.
		BaseAction.getInstance().getRequestUrl(context, "u_integrl", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}

	

	/**
	 * 获取支付信息
	 * @param context
	 * @param payType
	 * @param id
	 * @param lis
	 */
	public void getInfoForPay(Context context, final String payType, final String id, final HttpResponseHandler lis) {
		BaseAction.getInstance().getRequestUrl(context, "", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				// These wire names are payType and id, unlike the pay_type name sent by postZhiFu
				// and postzZhifuYy.
				prarams.put("payType", payType);
				prarams.put("id", id);
				BaseHttpUtil.post(url, prarams, lis);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}
		});
	}
	

	/**
	 * 獲取城鎮列表
	 * @param context
	 * @param handler
	 */
	public void postShopCity(Context context, final HttpResponseHandler handler) {
		// Posts without a form, like getAreaList.
		BaseAction.getInstance().getRequestUrl(context, "city_list", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				BaseHttpUtil.post(url, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * All four values come from the caller, u_id included, and are sent under their own names.
	 */
	public void postZhiFu(Context context,final String pay_type,final String u_id,final String sale_price,final String all_price,final HttpResponseHandler handler){
		BaseAction.getInstance().getRequestUrl(context, "zhifu_an", new OnGetRequestUrl(){
			@Override
			public void onSuccess(String url){
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("pay_type", pay_type);
				prarams.put("u_id", u_id);
				prarams.put("sale_price", sale_price);
				prarams.put("all_price", all_price);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * Same signature as postZhiFu, but two arguments are sent under different wire names.
	 */
	public void postzZhifuYy(Context context, final String pay_type, final String u_id, final String sale_price, final String all_price ,final HttpResponseHandler handler){
		BaseAction.getInstance().getRequestUrl(context, "zhifu_yy", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("pay_type", pay_type);
				prarams.put("u_id", u_id);
				// sale_price is sent as price and all_price as g_id, so callers must pass the
				// values the server expects under those names, not what the Java parameter names
				// suggest.
				prarams.put("price", sale_price);
				prarams.put("g_id", all_price);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * 获取用户积分跟钱包
	 * @param context
	 * @param u_id
	 * @param handler
	 */
	public void postUserFourInfo(Context context, final String u_id, final HttpResponseHandler handler) {
		// Only the caller's u_id is sent.
		BaseAction.getInstance().getRequestUrl(context, "user_four_info", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * 查询热门搜索
	 * @param context
	 * @param handler
	 */
	public void postHotSearch(Context context,final HttpResponseHandler handler){
		// Posts without a form, as getAreaList does.
		BaseAction.getInstance().getRequestUrl(context, HOT_SEARCH, new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				BaseHttpUtil.post(url, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * Same u_id and shop_id form as postCollectShop, sent to a different key.
	 */
	public void postIfCollectShop(Context context,final String u_id,final String shop_id, final HttpResponseHandler handler){
		BaseAction.getInstance().getRequestUrl(context, "if_collect_shop", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("shop_id", shop_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * 添加店铺关注
	 * @param context
	 * @param u_id
	 * @param shop_id
	 * @param handler
	 */
	public void postCollectShop(Context context,final String u_id,final String shop_id, final HttpResponseHandler handler){
		// u_id comes from the caller here, not from UserPF.
		BaseAction.getInstance().getRequestUrl(context, "collect_shop", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("shop_id", shop_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * 获取用户收藏店铺信息
	 * @param context
	 * @param u_id
	 * @param page
	 * @param handler
	 */
	public void postCollectShoplis(Context context,final String u_id,final String page, final HttpResponseHandler handler){
		// page is a String in this method and is put as given.
		BaseAction.getInstance().getRequestUrl(context, "collect_shop_list", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", u_id);
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * 分享列表
	 * @param context
	 * @param page
	 * @param handler
	 */
	public void postFeedList(Context context,final int page, final HttpResponseHandler handler){
		// Page comes from the caller; the user id is read from storage inside the callback.
		BaseAction.getInstance().getRequestUrl(context, "friends_list", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("page", page);
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * 发布评论
	 * @param context
	 * @param f_id
	 * @param back_u_id
	 * @param bei_u_id
	 * @param content
	 * @param handler
	 */
	public void postSayfriends(Context context,final String f_id,final String back_u_id,final String bei_u_id,final String content,final HttpResponseHandler handler){
		// Shares its key with postSayFriends; this variant takes back_u_id from the caller, while
		// postSayFriends fills it from the stored user id.
		BaseAction.getInstance().getRequestUrl(context, "say_friends", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("f_id", f_id);
				prarams.put("back_u_id", back_u_id);
				prarams.put("bei_u_id", bei_u_id);
				prarams.put("content", content);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * Sends only f_id.
	 */
	public void postFriendsShowInfo(Context context,final String f_id,final HttpResponseHandler handler){
		BaseAction.getInstance().getRequestUrl(context, "friends_show_info", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("f_id", f_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * 上传图片和顾客信息
	 * @param context
	 * @param text
	 * @param pics
	 * @param lis
	 */
	public void FeedFind(Context context, final String text, final List<String> pics, final HttpResponseHandler lis) {
		// Resolves the URL first; only once it succeeds do compression and the post begin, so a
		// lookup failure never compresses any picture.
		BaseAction.getInstance().getRequestUrl(context, "add_friends", new OnGetRequestUrl() {

			@Override
			public void onSuccess(final String urlString) {

				// 图片压缩放到后台线程，完成后再提交
				new AsyncTask<String, String, Base64Prarams>() {

					@Override
					protected Base64Prarams doInBackground(String... params) {
						// Runs on the AsyncTask worker thread, so the stored user id is read there
						// and the compression below stays off the main thread; the execute
						// argument is not read.
						Base64Prarams urlparams = new Base64Prarams();
						urlparams.put("u_id", ShopApplication.UserPF.readUserId());
						urlparams.put("content", text);
						// pics must not be null because size is called on it; an empty list yields
						// a form with only u_id and content.
						for(int i=0;i<pics.size();i++){
							String path=pics.get(i);
							try {
								// Each path is compressed to bytes and sent as an in-memory stream
								// under pic[i], so three pictures give pic[0], pic[1] and pic[2].
								byte[] bytes=ImageCompressUtil.bitmapToByte(path);
								InputStream picStream = new ByteArrayInputStream(bytes);
								urlparams.put("pic[" + i + "]", picStream);
							} catch (Exception e) {
								// A picture that fails is logged and skipped while i still
								// advances, so if the second of three fails the form holds pic[0]
								// and pic[2] with a gap.
								Log.e("slg", "图片不存在：" + path);
								e.printStackTrace();
							}
						}

						return urlparams;
					}

					@Override
					protected void onPostExecute(Base64Prarams result) {
						super.onPostExecute(result);
						// onPostExecute runs on the main thread, so the post starts from there
						// with the form the worker built.
						BaseHttpUtil.post(urlString, result, lis);
					}

				}.execute("");
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				lis.onResponseFail(reason, e);
			}

		});
	}
	
	
	/**
	 * 添加点赞
	 * @param context
	 * @param f_id
	 * @param handler
	 */
	public void postFriendsZan(Context context,final String f_id,final HttpResponseHandler handler){
		// Pairs f_id with the stored user id.
		BaseAction.getInstance().getRequestUrl(context, "friends_zan", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("f_id", f_id);
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	
	/**
	 * Fills back_u_id from the stored user id and posts to the same key as postSayfriends.
	 */
	public void postSayFriends(Context context,final String f_id,final String bei_u_id,final String content,final HttpResponseHandler handler){
		BaseAction.getInstance().getRequestUrl(context, "say_friends", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("f_id", f_id);
				prarams.put("back_u_id", ShopApplication.UserPF.readUserId());
				prarams.put("bei_u_id", bei_u_id);
				prarams.put("content", content);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
		
	}
	/**
	 * 删除用户分享信息
	 * @param context
	 * @param f_id
	 * @param handler
	 */
	public void postDelFriends(Context context,final String f_id,final HttpResponseHandler handler){
		// Stored user id plus the f_id to delete.
		BaseAction.getInstance().getRequestUrl(context, "del_friends", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("f_id", f_id);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}
	
	/**
	 * 个人分享列表
	 * @param context
	 * @param page
	 * @param handler
	 */
	public void postMyFeedList(Context context,final String page,final HttpResponseHandler handler){
		// Stored user id with a String page, unlike postFeedList, which takes an int page.
		BaseAction.getInstance().getRequestUrl(context, "my_friends_list", new OnGetRequestUrl() {
			@Override
			public void onSuccess(String url) {
				Base64Prarams prarams = new Base64Prarams();
				prarams.put("u_id", ShopApplication.UserPF.readUserId());
				prarams.put("page", page);
				BaseHttpUtil.post(url, prarams, handler);
			}

			@Override
			public void onFail(Throwable reason, String e) {
				super.onFail(reason, e);
				handler.onResponseFail(reason, e);
			}
		});
	}
	
}
