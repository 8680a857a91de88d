package com.obveria.network.entity;

/**
 * A server reply: {code, message, obj}. obj holds the data as JSON text, or the plain string the
 * server sent.
 */
public class BaseJsonEntity {
	/**
	 * The code is 0 when the reply had none. Only BaseHttpUtil.SUCCESS counts as success.
	 */
	private int code;
	private String message;
	/**
	 * null when the reply had no obj.
	 */
	private String obj;

	public BaseJsonEntity() {
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getObj() {
		return obj;
	}

	public void setObj(String obj) {
		this.obj = obj;
	}
}
