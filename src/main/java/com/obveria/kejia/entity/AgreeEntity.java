/*
 * Plain data holder for one like or comment record. Its fields are a feed id, a feed description,
 * an add time, a user id, a return flag and a message URL, all kept as Strings. It has no logic
 * beyond getters and setters.
 */
package com.obveria.kejia.entity;

/**
 * 赞、评论
 * 
 */
public class AgreeEntity {
	private String feed_id;
	private String feed_desc;
	private String add_time;
	private String u_id;

	/**
	 * is_return is a string flag whose values are not interpreted anywhere in this class.
	 */
	private String is_return;
	private String message_url;

	public String getFeed_id() {
		return feed_id;
	}

	public void setFeed_id(String feed_id) {
		this.feed_id = feed_id;
	}

	public String getFeed_desc() {
		return feed_desc;
	}

	public void setFeed_desc(String feed_desc) {
		this.feed_desc = feed_desc;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getU_id() {
		return u_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public String getIs_return() {
		return is_return;
	}

	public void setIs_return(String is_return) {
		this.is_return = is_return;
	}

	public String getMessage_url() {
		return message_url;
	}

	public void setMessage_url(String message_url) {
		this.message_url = message_url;
	}

}
