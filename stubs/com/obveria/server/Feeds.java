// Stand-in for the app's backend server: the friends feed (posts, pictures, likes, comments).
package com.obveria.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.obveria.server.StubServer.*;

class Feeds {
	static void register(Map<String, Act> m) {
		m.put("friends_list", r -> {
			List<JSONObject> l = rows("feeds");
			Collections.reverse(l);
			return views(r, l);
		});
		m.put("my_friends_list", r -> {
			r.user();
			return views(r, mine(r, "feeds"));
		});
		m.put("friends_zan", r -> {
			r.user();
			JSONArray z = must("feeds", "f_id", r.need("f_id", "动态"), "动态").getJSONArray("zans");
			boolean on = !z.remove(r.s("u_id"));
			if (on) z.add(r.s("u_id"));
			r.msg = on ? "点赞成功" : "已取消点赞";
			return obj("zan", on ? "1" : "0", "zan_num", "" + z.size());
		});
		m.put("say_friends", r -> {
			if (find("users", "u_id", r.s("back_u_id")) == null) throw new Fail("请先登录");
			must("feeds", "f_id", r.need("f_id", "动态"), "动态");
			t("feed_comments").add(obj("f_b_id", "" + nextId("feed_comments", "f_b_id"), "f_id", r.s("f_id"), "back_u_id", r.s("back_u_id"),
					"bei_u_id", r.s("bei_u_id").isEmpty() ? "0" : r.s("bei_u_id"), "content", r.need("content", "评论内容"), "add_time", now()));
			return r.msg = "评论成功";
		});
		m.put("friends_show_info", r -> {
			must("feeds", "f_id", r.need("f_id", "动态"), "动态");
			JSONArray a = new JSONArray();
			for (JSONObject c : rows("feed_comments")) {
				if (!c.getString("f_id").equals(r.s("f_id"))) continue;
				JSONObject by = find("users", "u_id", c.get("back_u_id")), to = find("users", "u_id", c.get("bei_u_id"));
				JSONObject o = (JSONObject) c.clone();
				o.put("back_people", by == null ? "" : by.getString("user_nickname"));
				o.put("bei_people", to == null ? "0" : to.getString("user_nickname"));
				o.put("user_pic", by == null ? "" : r.img(by.getString("user_pic")));
				a.add(o);
			}
			return a;
		});
		m.put("add_friends", r -> {
			JSONObject u = r.user();
			String text = r.s("content");
			if (text.length() > 255) throw new Fail("内容不能超过255字");
			if (text.isEmpty() && r.files.isEmpty()) throw new Fail("请输入内容");
			JSONArray imgs = new JSONArray();
			for (byte[] f : r.files.values()) imgs.add(store(f));
			t("feeds").add(obj("f_id", "" + nextId("feeds", "f_id"), "u_id", u.getString("u_id"), "content", text, "imgs", imgs,
					"add_time", now(), "zans", new JSONArray()));
			return r.msg = "发布成功";
		});
		m.put("del_friends", r -> {
			r.user();
			JSONObject f = own(r, "feeds", "f_id", "动态");
			t("feeds").remove(f);
			for (JSONObject c : rows("feed_comments")) if (c.getString("f_id").equals(f.getString("f_id"))) t("feed_comments").remove(c);
			return r.msg = "删除成功";
		});
	}

	static JSONArray views(Req r, List<JSONObject> l) {
		JSONArray a = new JSONArray();
		for (Object o : page(r, l)) {
			JSONObject f = (JSONObject) o, u = find("users", "u_id", f.get("u_id"));
			JSONArray img = new JSONArray();
			for (Object n : f.getJSONArray("imgs")) img.add(obj("img_url", r.img((String) n)));
			a.add(obj("f_id", f.getString("f_id"), "u_id", f.getString("u_id"), "content", f.get("content"),
					"share_url", r.url("page/feeds?id=" + f.get("f_id")), "img", img, "add_time", f.get("add_time"),
					"user_nickname", u.get("user_nickname"), "user_pic", r.img(u.getString("user_pic")),
					"zan", f.getJSONArray("zans").contains(r.s("u_id")) ? 1 : 0, "zan_num", f.getJSONArray("zans").size()));
		}
		return a;
	}
}
