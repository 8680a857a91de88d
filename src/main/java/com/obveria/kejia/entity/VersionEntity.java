/*
 * Holds one int, version, so it can be compared numerically.
 */
package com.obveria.kejia.entity;

public class VersionEntity {
	private int version;

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}
}
