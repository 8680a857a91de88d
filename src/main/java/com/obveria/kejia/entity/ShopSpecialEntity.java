/*
 * Holds one special topic as id, name and image string, each with a plain getter and setter.
 */
package com.obveria.kejia.entity;

public class ShopSpecialEntity {
	private String special_id;
	private String special_name;
	private String special_img;

	public String getSpecial_id() {
		return special_id;
	}

	public void setSpecial_id(String special_id) {
		this.special_id = special_id;
	}

	public String getSpecial_name() {
		return special_name;
	}

	public void setSpecial_name(String special_name) {
		this.special_name = special_name;
	}

	public String getSpecial_img() {
		return special_img;
	}

	public void setSpecial_img(String special_img) {
		this.special_img = special_img;
	}
}
