/*
 * Holds one message. MessageAdapter shows title, add_time and content as given; message_url is
 * carried along but that adapter does not show it.
 */
package com.obveria.kejia.entity;

public class MessageEntity {
	private String title;
	private String content;
	/**
	 * add_time stays a string, so any date formatting must happen before it is set.
	 */
	private String add_time;
	private String message_url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}
}
