/*
 * Data holder for one reply on a feed post. It pairs the replied-to user (bei_ fields) with the
 * back-office replier (back_ fields), plus content, time, the reply row id f_b_id, the post id
 * f_id and an avatar. All fields are Strings. In the sample, back_u_id is "0" and bei_people is
 * empty, so either side may carry placeholder values.
 */
package com.obveria.kejia.entity;

/**
 * "back_u_id": "0", "bei_people": "", "bei_u_id": "3", "back_people":
 * "后台测试", "content": "向后台的回复内容", "add_time": "1412070761", "f_b_id": "7",
 * "f_id": "19"
 * 
 */
public class FriendsShowInfoEntity {
	// 被评人昵称
	private String bei_people;
	// 被评人id
	private String bei_u_id;
	// 后台评论人昵称
	private String back_people;
	// 后台评论人id
	private String back_u_id;
	// 返回内容
	private String content;
	// 时间
	private String add_time;
	// 评论表id
	private String f_b_id;
	// 帖子id
	private String f_id;
	// 头像
	private String user_pic;

	/**
	 * user_pic is not in the class-comment sample, so it stays null unless the source supplies it.
	 */
	public String getUser_pic() {
		return user_pic;
	}

	public void setUser_pic(String user_pic) {
		this.user_pic = user_pic;
	}

	public void setBei_people(String bei_people) {
		this.bei_people = bei_people;
	}

	public String getBei_people() {
		return bei_people;
	}

	public void setF_b_id(String f_b_id) {
		this.f_b_id = f_b_id;
	}

	public void setF_id(String f_id) {
		this.f_id = f_id;
	}

	public void setBack_u_id(String back_u_id) {
		this.back_u_id = back_u_id;
	}

	public void setBei_u_id(String bei_u_id) {
		this.bei_u_id = bei_u_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setBack_people(String back_people) {
		this.back_people = back_people;
	}

	public String getBack_people() {
		return back_people;
	}

	public String getBack_u_id() {
		return back_u_id;
	}

	public String getBei_u_id() {
		return bei_u_id;
	}

	public String getContent() {
		return content;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getF_id() {
		return f_id;
	}

	public String getF_b_id() {
		return f_b_id;
	}

}
