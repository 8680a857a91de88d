/*
 * Holds two strings, zan and zan_num, with plain getters and setters.
 */
package com.obveria.kejia.entity;

public class ZanEntity {
	private String zan;
	private String zan_num;

	public String getZan() {
		return zan;
	}

	public void setZan(String zan) {
		this.zan = zan;
	}

	public String getZan_num() {
		return zan_num;
	}

	public void setZan_num(String zan_num) {
		this.zan_num = zan_num;
	}
}
