/*
 * Serializable data holder for one feed post. It holds post and user ids, text, a share URL, a
 * list of images, add time, the poster's nickname and picture, and like fields. zan and zan_num
 * are ints and the rest are Strings; the class comment gives zan as 0 for not yet liked and 1 for
 * liked. Being Serializable, a whole post can travel as an Intent or Bundle extra.
 */
package com.obveria.kejia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * {                 
 *                 "f_id":"24",                               [朋友圈id]
 *                 "u_id":"19",                               [会员id]
 *                 "content":"飞洒",                          [朋友圈文字]
 *                 "img":[                                    
 *                         {
 *                             "img_url":"111111111.png"
 *                         },
 *                         {
 *                             "img_url":"eeeeeeeeeee.jpg"
 *                         }
 *                     ],
 *                 "add_time":"1420889261",                    [时间]
 *                 "user_nickname":"...",                      [昵称]
 *                 "user_pic":"333333333.jpg",                 [会员头图]
 *                 "zan":1,  0表示没有点过缉  1表示已经赞过
 *     }  
 */
public class FeedEntity implements Serializable {
	private String f_id;
	private String u_id;
	private String content;
	/**
	 * share_url does not appear in the class-comment sample, so it stays null unless the source
	 * supplies it.
	 */
	private String share_url;

	public List<img> getImg() {
		return img;
	}

	/**
	 * Non-static inner class for one image entry. Each instance keeps a hidden reference to its
	 * FeedEntity, and that outer object is serialized along with it.
	 */
	public class img implements Serializable {
                //"img_url":"/attachments/image/201501/af9007453ab8195db17d861db5ecf1df.jpg"
                //"img_url":"201501/af9007453ab8195db17d861db5ecf1df.jpg"
		private String img_url;

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public String getImg_url() {
			return img_url;
		}
	}

	/**
	 * Public, unlike the other fields, so it can be read or replaced directly as well as through
	 * getImg and setImg. It is null until set, so a post with no image list gives null here rather
	 * than an empty list.
	 */
	public List<img> img;
	private String add_time;
	private String user_nickname;
	private String user_pic;
	/**
	 * zan is the like flag and zan_num is a count; as ints, both default to 0 when never set.
	 */
	private int zan;
	private int zan_num;

	public void setZan_num(int zan_num) {
		this.zan_num = zan_num;
	}

	public int getZan_num() {
		return zan_num;
	}

	public void setZan(int zan) {
		this.zan = zan;
	}

	public int getZan() {
		return zan;
	}

	public void setUser_pic(String user_pic) {
		this.user_pic = user_pic;
	}

	public String getUser_pic() {
		return user_pic;
	}

	public void setF_id(String f_id) {
		this.f_id = f_id;
	}

	public void setU_id(String u_id) {
		this.u_id = u_id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public void setUser_nickname(String user_nickname) {
		this.user_nickname = user_nickname;
	}

	public void setImg(List<img> img) {
		this.img = img;
	}

	public String getF_id() {
		return f_id;
	}

	public String getU_id() {
		return u_id;
	}

	public String getContent() {
		return content;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getUser_nickname() {
		return user_nickname;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

}
