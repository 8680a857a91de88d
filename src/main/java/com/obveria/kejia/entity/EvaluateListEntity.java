/*
 * A goods row with one extra string, og_id.
 */
package com.obveria.kejia.entity;

public class EvaluateListEntity extends GoodsEntity {
	private String og_id;

	public String getOg_id() {
		return og_id;
	}

	public void setOg_id(String og_id) {
		this.og_id = og_id;
	}
}
