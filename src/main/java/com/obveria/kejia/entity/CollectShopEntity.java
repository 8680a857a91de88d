/*
 * Holds a single string value, sc, with its getter and setter.
 */
package com.obveria.kejia.entity;

public class CollectShopEntity {
	private String sc;

	public String getSc() {
		return sc;
	}

	public void setSc(String sc) {
		this.sc = sc;
	}
}
