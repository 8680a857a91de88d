/*
 * Holds a special topic page: a header img string plus product_list, whose ListEntity goods rows
 * SpecialListAdapter shows.
 */
package com.obveria.kejia.entity;

import java.util.List;

public class SpecialListEntity {
	private String img;
	private List<ListEntity> product_list;

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public List<ListEntity> getProduct_list() {
		return product_list;
	}

	public void setProduct_list(List<ListEntity> product_list) {
		this.product_list = product_list;
	}

	/**
	 * Adds nothing to GoodsEntity; it only gives the list entries their own type.
	 */
	public static class ListEntity extends GoodsEntity {
	}
}
