/*
 * Feeds a two-level expandable menu: the top title is cate_name, and each son's cate_name is a
 * second-level title.
 */
package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

import java.util.List;

/**
 * A group-buy category; its son entries are sub-categories of the same shape.
 */
public class ShopListLevel2CateEntity implements ExpandViewEntity {
	private String cate_id;
	private String cate_name;
	private List<ShopListLevel2CateEntity> son;

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	public List<ShopListLevel2CateEntity> getSon() {
		return son;
	}

	public void setSon(List<ShopListLevel2CateEntity> son) {
		this.son = son;
	}

	@Override
	public String getFatherTitle() {
		return cate_name;
	}

	@Override
	public String getSonTitle(int i) {
		// Valid only for 0 <= i < getSonCount(); when son is null the count is 0. For example,
		// three sons give a count of 3 and titles at indices 0 to 2. The sons' own son lists are
		// not read.
		return son.get(i).cate_name;
	}

	@Override
	public int getSonCount() {
		return son == null ? 0 : son.size();
	}
}
