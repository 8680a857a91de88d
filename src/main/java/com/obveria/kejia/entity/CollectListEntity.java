/*
 * A goods row with one extra string, collect_id, read and written through the pair below.
 */
package com.obveria.kejia.entity;

public class CollectListEntity extends GoodsEntity {
	private String collect_id;

	public String getCollect_id() {
		return collect_id;
	}

	public void setCollect_id(String collect_id) {
		this.collect_id = collect_id;
	}
}
