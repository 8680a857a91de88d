/*
 * Wraps a category for the expandable menu under the usgc fields. Its name is the single title and
 * it reports no son entries.
 */
package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

public class ShopListCateEntity implements ExpandViewEntity {
	private String usgc_id;
	private String usgc_name;

	public String getUsgc_id() {
		return usgc_id;
	}

	public void setUsgc_id(String usgc_id) {
		this.usgc_id = usgc_id;
	}

	public void setUsgc_name(String usgc_name) {
		this.usgc_name = usgc_name;
	}

	@Override
	public String getFatherTitle() {
		return usgc_name;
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
