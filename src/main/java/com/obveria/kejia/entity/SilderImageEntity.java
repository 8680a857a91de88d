/*
 * One slider banner entry holding two strings, banner_img and banner_url.
 */
package com.obveria.kejia.entity;

public class SilderImageEntity {
	private String banner_img;
	private String banner_url;

	public String getBanner_img() {
		return banner_img;
	}

	public void setBanner_img(String banner_img) {
		this.banner_img = banner_img;
	}

	public String getBanner_url() {
		return banner_url;
	}

	public void setBanner_url(String banner_url) {
		this.banner_url = banner_url;
	}
}
