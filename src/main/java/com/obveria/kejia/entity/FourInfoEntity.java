/*
 * Data holder for four summary figures: account balance, points, goods count and cart count. Every
 * value stays a String, for example my_money "0.00", so callers parse it before doing arithmetic.
 */
package com.obveria.kejia.entity;

/**
 * 积分、余额、商品、购物车
 * 
 */
public class FourInfoEntity {
	/**
	 * { "my_money":"0.00", "integral":"4", "goods_num":"0", "shop_num":"0" }
	 */
	private String my_money;
	private String integral;
	private String goods_num;
	private String shop_num;

	public String getMy_money() {
		return my_money;
	}

	public void setMy_money(String my_money) {
		this.my_money = my_money;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getGoods_num() {
		return goods_num;
	}

	public void setGoods_num(String goods_num) {
		this.goods_num = goods_num;
	}

	public String getShop_num() {
		return shop_num;
	}

	public void setShop_num(String shop_num) {
		this.shop_num = shop_num;
	}

}
