/*
 * Holds a single string value, shoucang, with its getter and setter.
 */
package com.obveria.kejia.entity;

public class ShopCollectEntity {
	private String shoucang;

	public String getShoucang() {
		return shoucang;
	}

	public void setShoucang(String shoucang) {
		this.shoucang = shoucang;
	}
}
