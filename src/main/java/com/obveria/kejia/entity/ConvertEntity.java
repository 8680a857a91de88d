/*
 * Data holder for one redeemed points item, which the class comment calls a coupon. It holds
 * quantity, item name, picture path, order code, order state and a message URL. All of them are
 * Strings, as in the JSON sample above the fields.
 */
package com.obveria.kejia.entity;

/**
 * 优惠券
 * 
 */
public class ConvertEntity {
	/**
	 * { "num": "1", "integral_name": "好评包邮", "integral_pic":
	 * "/attachments/image/20140408/d5b31ee8f85fa0a7d349018d55dbad80.jpg"
	 * ,"order_code":"56566566666"
	 * ,"order_state":"0","message_url":"http://www.baidu.com" }
	 */
	private String num;
	private String integral_name;
	/**
	 * Holds a server-relative path starting with /attachments in the sample, not a full URL, so
	 * callers add the host before loading it.
	 */
	private String integral_pic;
	/**
	 * A string code such as "0" in the sample; no meaning is assigned to its values in this class.
	 */
	private String order_state;
	private String order_code;

	private String message_url;

	public String getOrder_code() {
		return order_code;
	}

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}

	public void setOrder_code(String order_code) {
		this.order_code = order_code;
	}

	public String getOrder_state() {
		return order_state;
	}

	public void setOrder_state(String order_state) {
		this.order_state = order_state;
	}

	public String getIntegral_pic() {
		return integral_pic;
	}

	public void setIntegral_pic(String integral_pic) {
		this.integral_pic = integral_pic;
	}

	public String getIntegral_name() {
		return integral_name;
	}

	public void setIntegral_name(String integral_name) {
		this.integral_name = integral_name;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

}
