// Stand-in for the app's backend server: catalogue keys (home, shops, categories, goods lists).
package com.obveria.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.obveria.server.StubServer.*;

class Shop {
	static void register(Map<String, Act> m) {
		m.put("index_data", r -> {
			JSONArray slides = new JSONArray(), specials = new JSONArray();
			for (JSONObject b : rows("banners"))
				slides.add(obj("banner_img", r.img("b" + b.get("id") + ".png"), "banner_url", r.url("page/banners?id=" + b.get("id"))));
			for (JSONObject s : rows("specials"))
				specials.add(obj("special_id", s.getString("special_id"), "special_name", s.getString("special_name"), "special_img", r.img("sp" + s.get("special_id") + ".png")));
			return obj("slide_list", slides, "cate", t("index_cate"), "special", specials);
		});
		m.put("re_shop", r -> shops(r, s -> s.getIntValue("re") == 1));
		m.put("shop_list", r -> shops(r, s -> (r.s("district_id").matches("0?") || r.s("district_id").equals(s.getString("district_id")))
				&& (r.s("cate_id").matches("0?|-1") || r.s("cate_id").equals(s.getString("cate")))));
		m.put("area_list", r -> t("districts"));
		m.put("new_shop_cate_list", r -> t("shop_cates"));
		m.put("city_list", r -> t("cities"));
		m.put("product_list", r -> {
			String id = r.need("special_id", "专场");
			must("specials", "special_id", id, "专场");
			return obj("img", r.img("sp" + id + ".png"), "product_list", goods(r, g -> id.equals(g.getString("special")), "0"));
		});
		m.put("product_serch", r -> {
			String w = r.s("like_message");
			JSONObject hot = db.getJSONObject("hot");
			if (!w.isEmpty()) hot.put(w, hot.getIntValue(w) + 1);
			return goods(r, g -> g.getString("goods_name").contains(w), "0");
		});
		m.put("sweep", r -> {
			String code = r.need("sweep_id", "条形码");
			return goods(r, g -> code.equals(g.getString("code")), "0");
		});
		m.put("charts_product", r -> goods(r, g -> true, "4"));
		m.put("group_list", r -> goods(r, g -> "group".equals(g.getString("kind")) && inCat(g, r.s("cate_id")), r.s("order")));
		m.put("spike_list", r -> goods(r, g -> "spike".equals(g.getString("kind")), "0"));
		m.put("product_list_list", r -> {
			double lo = r.num("d_price"), hi = r.num("h_price");
			String spe = r.s("like_spe");
			return goods(r, g -> inCat(g, r.s("cate_id")) && g.getString("goods_name").contains(r.s("like"))
					&& (spe.matches("0?") || g.getJSONArray("spec") != null && g.getJSONArray("spec").contains(Integer.valueOf(spe)))
					&& g.getDoubleValue("price") >= lo && (hi <= 0 || g.getDoubleValue("price") <= hi), r.s("order"));
		});
		m.put("shop_cate", r -> must("shops", "shop_id", r.need("shop_id", "店铺"), "店铺").getJSONArray("ucats"));
		m.put("shop_goods", r -> {
			String shop = r.need("shop_id", "店铺"), c = r.s("cate_id");
			return goods(r, g -> shop.equals(g.getString("shop_id")) && (c.matches("0?") || c.equals(g.getString("usgc"))), r.s("order"));
		});
		m.put("cate_list", r -> cats(0, "cate_id", "cate_name", null, 2));
		m.put("class_zero_cate", r -> cats(0, "cat_id", "cat_name", null, 1));
		m.put("class_one_cate", r -> page(r, cats(Integer.parseInt(r.need("cat_id", "分类")), "cat_id", "cat_name", r, 2)));
		m.put("spe_list", r -> {
			JSONArray a = new JSONArray();
			for (JSONObject s : rows("specs"))
				if (inCat(obj("cat", r.need("cat_id", "分类")), s.getString("cat")))
					a.add(obj("gcate_spec_id", s.getString("gcate_spec_id"), "gcate_spec_name", s.getString("gcate_spec_name"), "son", s.get("son")));
			return a;
		});
		m.put("hot_search", r -> {
			List<String> w = new ArrayList<>(db.getJSONObject("hot").keySet());
			w.sort(Comparator.comparingInt(k -> -db.getJSONObject("hot").getIntValue(k)));
			return new JSONArray(new ArrayList<Object>(w.subList(0, Math.min(8, w.size()))));
		});
		m.put("check_version", r -> obj("version", db.getIntValue("version")));
		m.put("a_game_url", r -> r.url("page/game"));
	}

	/** Categories under parent, with depth levels of children as son; images when r is given. */
	static JSONArray cats(int parent, String id, String name, Req r, int depth) {
		JSONArray a = new JSONArray();
		for (JSONObject c : rows("cats")) {
			if (c.getIntValue("p") != parent) continue;
			JSONObject o = obj(id, c.getString("id"), name, c.getString("name"));
			if (r != null) o.put(depth == 1 ? "cat_img" : "cate_img", r.img("c" + c.get("id") + ".png"));
			if (depth > 1) o.put("son", cats(c.getIntValue("id"), id, name, r, depth - 1));
			a.add(o);
		}
		return a;
	}

	/** Whether the goods' category or one of its parents is cat ("" or "0" = any). */
	static boolean inCat(JSONObject g, String cat) {
		if (cat.matches("0?")) return true;
		for (JSONObject c = find("cats", "id", g.get("cat")); c != null; c = find("cats", "id", c.get("p")))
			if (c.getString("id").equals(cat)) return true;
		return false;
	}

	static JSONArray goods(Req r, Predicate<JSONObject> f, String order) {
		String city = r.s("city_id");
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject g : rows("goods"))
			if (f.test(g) && (city.matches("0?") || city.equals(find("shops", "shop_id", g.get("shop_id")).getString("city_id")))) l.add(g);
		Comparator<JSONObject> c = null;
		switch (order.trim()) {
			case "1": case "d_price": c = Comparator.comparingDouble(g -> -g.getDoubleValue("price")); break;
			case "2": case "h_price": c = Comparator.comparingDouble(g -> g.getDoubleValue("price")); break;
			case "3": case "time": c = Comparator.comparing(g -> g.getString("time")); c = c.reversed(); break;
			case "4": c = Comparator.comparingInt(g -> -g.getIntValue("sale")); break;
		}
		if (c != null) l.sort(c);
		JSONArray a = new JSONArray();
		for (Object g : page(r, l)) a.add(item(r, (JSONObject) g));
		return a;
	}

	static JSONObject item(Req r, JSONObject g) {
		JSONObject s = find("shops", "shop_id", g.get("shop_id"));
		return obj("goods_id", g.getString("goods_id"), "goods_name", g.getString("goods_name"), "goods_img", r.img("g" + g.get("goods_id") + ".png"),
				"price", money(g.getDoubleValue("price")), "cost_price", money(g.getDoubleValue("cost_price")), "sale", g.getString("sale"),
				"shop_id", s.getString("shop_id"), "shop_name", s.getString("shop_name"), "message_url", r.url("page/goods?goods_id=" + g.get("goods_id")));
	}

	static JSONArray shops(Req r, Predicate<JSONObject> f) {
		String city = r.s("city_id");
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject s : rows("shops"))
			if (f.test(s) && (city.matches("0?") || city.equals(s.getString("city_id")))) l.add(shop(r, s));
		l.sort("1".equals(r.s("order")) ? Comparator.comparingInt(s -> -s.getIntValue("shop_id")) // newest shop first
				: Comparator.comparingDouble(s -> s.getDoubleValue("km")));
		for (JSONObject s : l) s.remove("km");
		return page(r, l);
	}

	static JSONObject shop(Req r, JSONObject s) {
		double km = -1;
		if (r.s("lat").matches("-?[\\d.]+") && r.s("lng").matches("-?[\\d.]+")) {
			double la1 = Math.toRadians(r.num("lat")), la2 = Math.toRadians(s.getDoubleValue("lat"));
			double dl = Math.toRadians(s.getDoubleValue("lng") - r.num("lng"));
			km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dl)));
		}
		return obj("shop_id", s.getString("shop_id"), "shop_img", r.img("s" + s.get("shop_id") + ".png"), "shop_name", s.getString("shop_name"),
				"shop_address", s.getString("shop_address"), "open_time", s.getString("open_time"),
				"long_me", km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km),
				"shop_lat", s.getString("lat"), "shop_lng", s.getString("lng"), "km", km);
	}
}
