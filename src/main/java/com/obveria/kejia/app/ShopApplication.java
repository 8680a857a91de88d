/*
 * After the base application's setup, initialises the shared ImageLoader with default settings,
 * which every adapter's displayImage call relies on. UserPF keeps the user's id, profile, VIP
 * value, balance, points, city and address as string entries in one private preferences file, plus
 * a boolean login flag. clear removes them all at once.
 */
package com.obveria.kejia.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obveria.network.application.BaseApplication;

public class ShopApplication extends BaseApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		// This runs in onCreate so the loader is configured before any screen's adapter calls
		// displayImage.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}

	/**
	 * 用户信息：保存在 SharedPreferences 中，登录、修改资料和选择地址时写入。
	 */
	public static class UserPF {

		/**
		 * Every read and write opens the "user_info" file in private mode through INSTANCE.
		 * Android hands back the same cached SharedPreferences object for the same name, so
		 * repeated calls stay cheap.
		 */
		private static SharedPreferences sp() {
			return INSTANCE.getSharedPreferences("user_info", Context.MODE_PRIVATE);
		}

		private static String read(String key, String def) {
			return sp().getString(key, def);
		}

		private static void save(String key, String value) {
			// apply() updates the in-memory values at once and writes to disk in the background,
			// so a read right after a save already sees the new value.
			sp().edit().putString(key, value).apply();
		}

		/** 退出登录：清除全部用户信息 */
		public static void clear() {
			// Clearing removes every key, so afterwards each read falls back to its default:
			// readIsLogin() gives false, readVip(), readBalance() and readUserPayPoint() give "0",
			// and the rest give "".
			sp().edit().clear().apply();
		}

		public static String readUserId() {
			return read("user_id", "");
		}

		public static void saveUserId(String value) {
			save("user_id", value);
		}

		public static boolean readIsLogin() {
			// is_login is stored as a boolean. Writing it with putString would make this
			// getBoolean throw ClassCastException, so the key must keep one type.
			return sp().getBoolean("is_login", false);
		}

		public static void saveIsLogin(boolean value) {
			sp().edit().putBoolean("is_login", value).apply();
		}

		public static String readVip() {
			return read("vip", "0");
		}

		public static void saveVip(String value) {
			save("vip", value);
		}

		public static String readCity_id() {
			return read("city_id", "");
		}

		public static void saveCity_id(String value) {
			save("city_id", value);
		}

		public static String readUserImg() {
			return read("user_img", "");
		}

		public static void saveUserImg(String value) {
			save("user_img", value);
		}

		public static String readUserNickName() {
			return read("nick_name", "");
		}

		public static void saveUserNickName(String value) {
			save("nick_name", value);
		}

		public static String readBalance() {
			return read("balance", "0");
		}

		public static void saveBalance(String value) {
			save("balance", value);
		}

		public static String readUserPayPoint() {
			return read("pay_point", "0");
		}

		public static void saveUserPayPoint(String value) {
			save("pay_point", value);
		}

		public static String readGoodsNum() {
			return read("goods_num", "");
		}

		public static void saveGoodsNum(String value) {
			save("goods_num", value);
		}

		public static String readShopNum() {
			return read("shop_num", "");
		}

		public static void saveShopNum(String value) {
			save("shop_num", value);
		}

		public static String readAddressId() {
			return read("address_id", "");
		}

		public static void saveAddressId(String value) {
			save("address_id", value);
		}

		public static String readAddressSel() {
			return read("address_sel", "");
		}

		public static void saveAddressSel(String value) {
			save("address_sel", value);
		}

		public static String readAddressName() {
			return read("address_name", "");
		}

		public static void saveAddressName(String value) {
			save("address_name", value);
		}

		public static String readAddressPhone() {
			return read("address_phone", "");
		}

		public static void saveAddressPhone(String value) {
			save("address_phone", value);
		}

		public static void saveOrderUrl(String value) {
			save("order_url", value);
		}

		public static void saveOrderMoney(String value) {
			save("order_money", value);
		}

		public static void saveOrderJifen(String value) {
			save("order_jifen", value);
		}
	}
}
