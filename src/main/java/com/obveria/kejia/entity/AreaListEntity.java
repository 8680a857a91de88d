/*
 * Wraps a district for the expandable menu. The district name is its only title, it has no son
 * entries, and district_id is what callers read back.
 */
package com.obveria.kejia.entity;

import com.android.widget.menu.ExpandViewEntity;

public class AreaListEntity implements ExpandViewEntity {
	private String district_id;
	private String district_name;

	public String getDistrict_id() {
		return district_id;
	}

	public void setDistrict_id(String district_id) {
		this.district_id = district_id;
	}

	public void setDistrict_name(String district_name) {
		this.district_name = district_name;
	}

	@Override
	public String getFatherTitle() {
		return district_name;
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
