/*
 * Data holder for one city record. Its field names match the JSON keys in the sample above the
 * fields, so a mapper that matches names can fill it. Every value, including the numeric id and
 * timestamp, stays a String.
 */
package com.obveria.kejia.entity;

public class CityEntity {
	/**
	 * { "c_id": "1643", "c_pin": "wuhan", "city_name": "武汉市", "add_time":
	 * "1422861414" }
	 */
	private String c_id;
	private String c_pin;
	private String city_name;
	private String add_time;

	public String getC_id() {
		return c_id;
	}

	public void setC_id(String c_id) {
		this.c_id = c_id;
	}

	public String getC_pin() {
		return c_pin;
	}

	public void setC_pin(String c_pin) {
		this.c_pin = c_pin;
	}

	public String getCity_name() {
		return city_name;
	}

	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

}
