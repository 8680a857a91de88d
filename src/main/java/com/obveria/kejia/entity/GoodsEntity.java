/*
 * Every goods field is kept as a String, prices and sold count included. Adapters show them
 * without parsing, and callers must parse them before doing any arithmetic.
 */
package com.obveria.kejia.entity;

/**
 * A goods row as the server sends it in its goods lists.
 */
public class GoodsEntity {
	private String goods_id;
	private String goods_name;
	private String goods_img;
	/**
	 * GoodsAdapter and SpikGridAdapter show price and cost_price after a ￥ sign, with cost_price
	 * struck through.
	 */
	private String price;
	private String cost_price;
	/**
	 * Shown after the 已售 label by the goods adapters.
	 */
	private String sale;
	private String message_url;

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_img() {
		return goods_img;
	}

	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getCost_price() {
		return cost_price;
	}

	public void setCost_price(String cost_price) {
		this.cost_price = cost_price;
	}

	public String getSale() {
		return sale;
	}

	public void setSale(String sale) {
		this.sale = sale;
	}

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}
}
