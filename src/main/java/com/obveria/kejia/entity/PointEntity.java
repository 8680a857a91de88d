/*
 * Holds one points record: content is the reason text and integral the point change, both strings.
 */
package com.obveria.kejia.entity;

public class PointEntity {
	private String content;
	private String integral;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}
}
