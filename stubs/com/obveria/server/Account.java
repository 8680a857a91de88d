// Stand-in for the app's backend server: user keys (account, addresses, collections, messages, points).
package com.obveria.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.obveria.server.StubServer.*;

class Account {
	static void register(Map<String, Act> m) {
		m.put("yz_login", r -> {
			JSONObject u = find("users", "user_name", r.need("user_name", "手机号"));
			if (u == null || !u.getString("user_pass").equals(r.need("user_pass", "密码"))) throw new Fail("用户名或密码错误");
			r.msg = "登录成功";
			JSONObject me = me(r, u);
			for (Object o : t("addresses")) {
				JSONObject a = (JSONObject) o;
				if (a.getString("u_id").equals(u.getString("u_id")) && "1".equals(a.getString("is_default")))
					me.putAll(obj("addr_id", a.getString("address_id"), "address", a.getString("address") + a.getString("address_info"),
							"consignee", a.get("consignee"), "phone_tel", a.get("phone_tel")));
			}
			return me;
		});
		m.put("yz_reg", r -> {
			String name = phone(r), pass = r.need("user_pass", "密码");
			if (find("users", "user_name", name) != null) throw new Fail("该手机号已注册");
			JSONObject u = obj("u_id", nextId("users", "u_id"), "user_name", name, "user_pass", pass, "user_nickname", "用户" + name.substring(7),
					"sex", "0", "vip", "0", "city_id", "1", "my_money", 0, "integral", 0, "user_pic", "", "th_id", r.s("th_id"));
			t("users").add(u);
			r.msg = "注册成功";
			return me(r, u);
		});
		m.put("send_code", r -> {
			boolean known = find("users", "user_name", phone(r)) != null;
			if (r.s("type").equals("2") != known) throw new Fail(known ? "该手机号已注册" : "该手机号未注册");
			r.msg = "验证码已发送";
			return String.format("%06d", new Random().nextInt(1000000));
		});
		m.put("yz_edit_pass", r -> {
			JSONObject u = find("users", "user_name", r.need("user_name", "手机号"));
			if (u == null) throw new Fail("该手机号未注册");
			if (!r.need("user_pass", "新密码").equals(r.s("user_pass2"))) throw new Fail("两次输入的密码不一致");
			u.put("user_pass", r.s("user_pass"));
			return r.msg = "修改成功";
		});
		m.put("edit_pass", r -> {
			JSONObject u = r.user();
			if (!u.getString("user_pass").equals(r.need("old_pass", "原密码"))) throw new Fail("原密码错误");
			u.put("user_pass", r.need("new_pass", "新密码"));
			r.msg = "密码修改成功，请重新登录";
			return "";
		});
		m.put("yz_edit_info", r -> {
			JSONObject u = r.user();
			if (!r.s("user_nickname").isEmpty()) u.put("user_nickname", r.s("user_nickname"));
			if (!r.s("sex").isEmpty()) u.put("sex", r.s("sex"));
			r.msg = "修改成功";
			return me(r, u);
		});
		m.put("yz_upload_pic", r -> {
			JSONObject u = r.user();
			byte[] pic = r.files.get("pic");
			if (pic == null || pic.length == 0) throw new Fail("请选择图片");
			u.put("user_pic", store(pic));
			r.msg = "上传成功";
			return obj("user_pic", r.img(u.getString("user_pic")));
		});
		m.put("user_four_info", r -> {
			JSONObject u = r.user();
			return obj("my_money", money(u.getDoubleValue("my_money")), "integral", u.getString("integral"),
					"goods_num", "" + mine(r, "collects").size(), "shop_num", "" + mine(r, "shop_collects").size());
		});
		m.put("u_integrl", r -> obj("integral", r.user().getString("integral")));
		m.put("my_point_log", r -> {
			r.user();
			return page(r, mine(r, "point_log"));
		});
		m.put("mall_list", r -> {
			int pts = r.user().getIntValue("integral");
			JSONArray a = new JSONArray();
			for (JSONObject i : rows("mall")) {
				boolean ok = pts >= i.getIntValue("integral_price");
				a.add(obj("integral_id", i.getString("integral_id"), "integral_pic", r.img("m" + i.get("integral_id") + ".png"),
						"integral_name", i.getString("integral_name"), "integral_spec", i.getString("integral_spec"),
						"integral_price", i.getString("integral_price"), "message_url", r.url("page/mall?id=" + i.get("integral_id")),
						"result_type", ok ? "1" : "2", "result", ok ? "立即兑换" : "积分不足"));
			}
			return obj("integral", "" + pts, "mall_list", page(r, a));
		});
		m.put("mall_order", r -> {
			JSONObject u = r.user(), i = must("mall", "integral_id", r.need("integral_id", "兑换商品"), "兑换商品");
			int num = Integer.parseInt(r.need("num", "数量")), cost = num * i.getIntValue("integral_price");
			String name = r.need("u_name", "收货人"), tel = r.need("tel", "联系电话");
			if (num < 1) throw new Fail("数量有误");
			if (u.getIntValue("integral") < cost) throw new Fail("积分不足");
			points(u, -cost, "兑换" + i.getString("integral_name"));
			int id = nextId("mall_orders", "mo_id");
			String code = now().replaceAll("\\D", "") + id;
			t("mall_orders").add(obj("mo_id", id, "u_id", u.getString("u_id"), "integral_id", i.get("integral_id"), "integral_name", i.get("integral_name"),
					"num", "" + num, "order_state", "0", "order_code", code, "u_name", name, "tel", tel, "add_time", now()));
			r.msg = "兑换成功";
			return obj("order_code", code, "integral", u.getString("integral"));
		});
		m.put("my_mall_order", r -> {
			r.user();
			JSONArray a = new JSONArray();
			for (JSONObject o : mine(r, "mall_orders"))
				a.add(obj("integral_name", o.get("integral_name"), "integral_pic", r.img("m" + o.get("integral_id") + ".png"), "num", o.get("num"),
						"order_state", o.get("order_state"), "order_code", o.get("order_code"), "message_url", r.url("page/mall_orders?id=" + o.get("mo_id"))));
			return page(r, a);
		});
		m.put("feedback", r -> {
			JSONObject u = r.user();
			t("feedback").add(obj("feed_id", nextId("feedback", "feed_id"), "u_id", u.getString("u_id"), "feed_desc", r.need("feed_desc", "反馈内容"),
					"add_time", now(), "is_return", "0"));
			return r.msg = "提交成功";
		});
		m.put("feed_back_list", r -> {
			r.user();
			JSONArray a = new JSONArray();
			for (JSONObject f : mine(r, "feedback")) {
				JSONObject o = (JSONObject) f.clone();
				o.put("message_url", r.url("page/feedback?id=" + f.get("feed_id")));
				a.add(o);
			}
			return a;
		});
		m.put("my_collect", r -> {
			r.user();
			JSONArray a = new JSONArray();
			for (JSONObject c : mine(r, "collects")) {
				JSONObject o = Shop.item(r, find("goods", "goods_id", c.get("goods_id")));
				o.put("collect_id", c.getString("collect_id"));
				a.add(o);
			}
			return page(r, a);
		});
		m.put("del_collect", r -> {
			r.user();
			t("collects").remove(own(r, "collects", "collect_id", "收藏"));
			return r.msg = "删除成功";
		});
		m.put("collect_shop_list", r -> {
			r.user();
			JSONArray a = new JSONArray();
			for (JSONObject c : mine(r, "shop_collects")) {
				JSONObject o = Shop.shop(r, find("shops", "shop_id", c.get("shop_id")));
				o.remove("km");
				a.add(o);
			}
			return page(r, a);
		});
		m.put("if_collect_shop", r -> {
			r.user();
			return obj("shoucang", shopCollect(r) == null ? "0" : "1");
		});
		m.put("collect_shop", r -> {
			JSONObject u = r.user(), c = shopCollect(r);
			if (c != null) t("shop_collects").remove(c);
			else t("shop_collects").add(obj("u_id", u.getString("u_id"), "shop_id", must("shops", "shop_id", r.s("shop_id"), "店铺").get("shop_id")));
			r.msg = c == null ? "收藏成功" : "已取消收藏";
			return obj("sc", c == null ? "1" : "0");
		});
		m.put("my_message", r -> {
			r.user();
			JSONArray a = new JSONArray();
			for (JSONObject g : mine(r, "messages")) {
				JSONObject o = (JSONObject) g.clone();
				o.put("message_url", r.url("page/messages?id=" + g.get("message_id")));
				a.add(o);
			}
			return page(r, a);
		});
		m.put("del_message_time", r -> {
			r.user();
			t("messages").removeAll(mine(r, "messages"));
			return r.msg = "消息已清空";
		});
		m.put("my_address", r -> {
			r.user();
			return page(r, mine(r, "addresses"));
		});
		m.put("my_address_is", r -> {
			for (JSONObject a : mine(r, "addresses"))
				if ("1".equals(a.getString("is_default")))
					return obj("addr_id", a.getString("address_id"), "address", a.getString("address") + a.getString("address_info"),
							"consignee", a.get("consignee"), "phone_tel", a.get("phone_tel"));
			r.user();
			throw new Fail("暂无默认收货地址");
		});
		m.put("address_insert", r -> {
			JSONObject u = r.user();
			int id = nextId("addresses", "address_id");
			t("addresses").add(obj("address_id", "" + id, "u_id", u.getString("u_id"), "consignee", r.need("consignee", "收货人"),
					"phone_tel", r.need("phone_tel", "联系电话"), "address", r.need("address", "收货地址"), "address_info", r.s("address_info"),
					"lat", r.s("lat"), "lng", r.s("lng"), "is_default", mine(r, "addresses").isEmpty() ? "1" : "0"));
			r.msg = "添加成功";
			return obj("address_id", "" + id);
		});
		m.put("address_update", r -> {
			r.user();
			JSONObject a = own(r, "addresses", "address_id", "地址");
			for (String k : new String[]{"consignee", "phone_tel", "address", "address_info", "lat", "lng"})
				if (!r.s(k).isEmpty()) a.put(k, r.s(k));
			return r.msg = "修改成功";
		});
		m.put("is_address", r -> {
			r.user();
			JSONObject a = own(r, "addresses", "address_id", "地址");
			for (JSONObject o : mine(r, "addresses")) o.put("is_default", o == a ? "1" : "0");
			return r.msg = "设置成功";
		});
		m.put("del_my_address", r -> {
			r.user();
			JSONObject a = own(r, "addresses", "address_id", "地址");
			t("addresses").remove(a);
			List<JSONObject> rest = mine(r, "addresses");
			if ("1".equals(a.getString("is_default")) && !rest.isEmpty()) rest.get(rest.size() - 1).put("is_default", "1");
			return r.msg = "删除成功";
		});
	}

	static String phone(Req r) {
		String p = r.need("user_name", "手机号");
		if (!p.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
		return p;
	}

	static JSONObject me(Req r, JSONObject u) {
		return obj("u_id", u.getString("u_id"), "user_name", u.get("user_name"), "user_nickname", u.get("user_nickname"),
				"user_pic", r.img(u.getString("user_pic")), "sex", u.get("sex"), "vip", u.get("vip"), "city_id", u.get("city_id"),
				"my_money", money(u.getDoubleValue("my_money")), "integral", u.getString("integral"));
	}

	static void points(JSONObject u, int delta, String why) {
		u.put("integral", u.getIntValue("integral") + delta);
		t("point_log").add(obj("pl_id", nextId("point_log", "pl_id"), "u_id", u.getString("u_id"), "integral", (delta > 0 ? "+" : "") + delta,
				"content", why, "add_time", now()));
	}

	static JSONObject shopCollect(Req r) {
		for (JSONObject c : mine(r, "shop_collects")) if (c.getString("shop_id").equals(r.need("shop_id", "店铺"))) return c;
		return null;
	}
}
