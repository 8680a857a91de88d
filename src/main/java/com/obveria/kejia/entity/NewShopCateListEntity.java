/*
 * Wraps a shop category for the expandable menu. The name becomes its only title, it has no son
 * entries, and getSonTitle returns null for any index.
 */
package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

public class NewShopCateListEntity implements ExpandViewEntity {
	private String shop_cate_id;
	private String shop_cate_name;

	public String getShop_cate_id() {
		return shop_cate_id;
	}

	public void setShop_cate_id(String shop_cate_id) {
		this.shop_cate_id = shop_cate_id;
	}

	public void setShop_cate_name(String shop_cate_name) {
		this.shop_cate_name = shop_cate_name;
	}

	@Override
	public String getFatherTitle() {
		return shop_cate_name;
	}

	@Override
	public String getSonTitle(int i) {
		return null;
	}

	@Override
	public int getSonCount() {
		return 0;
	}
}
