/*
 * Describes one shop with every field a string. Because it is Serializable and holds only String
 * fields, a whole entry can travel in an Intent extra between screens.
 */
package com.obveria.kejia.entity;

import java.io.Serializable;

/**
 * Serializable adds no methods here; only the eight String fields are written out.
 */
public class ShopItemEntity implements Serializable {
	private String shop_id;
	private String shop_img;
	private String shop_name;
	private String shop_address;
	private String open_time;
	private String long_me;
	/**
	 * shop_lat and shop_lng are strings like every other field, so any numeric use needs parsing
	 * first.
	 */
	private String shop_lat;
	private String shop_lng;

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getShop_img() {
		return shop_img;
	}

	public void setShop_img(String shop_img) {
		this.shop_img = shop_img;
	}

	public String getShop_name() {
		return shop_name;
	}

	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}

	public String getShop_address() {
		return shop_address;
	}

	public void setShop_address(String shop_address) {
		this.shop_address = shop_address;
	}

	public String getOpen_time() {
		return open_time;
	}

	public void setOpen_time(String open_time) {
		this.open_time = open_time;
	}

	public String getLong_me() {
		return long_me;
	}

	public void setLong_me(String long_me) {
		this.long_me = long_me;
	}

	public String getShop_lat() {
		return shop_lat;
	}

	public void setShop_lat(String shop_lat) {
		this.shop_lat = shop_lat;
	}

	public String getShop_lng() {
		return shop_lng;
	}

	public void setShop_lng(String shop_lng) {
		this.shop_lng = shop_lng;
	}
}
