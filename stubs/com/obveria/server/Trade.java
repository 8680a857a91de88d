// Stand-in for the app's backend server: orders, reviews and payment charges.
package com.obveria.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static com.obveria.server.StubServer.*;

class Trade {
	static final String[] STATES = {"", "待付款", "待发货", "待收货", "已完成", "待评价"};

	static void register(Map<String, Act> m) {
		m.put("insert_order", r -> order(r, false));
		m.put("group_insert", r -> order(r, true));
		m.put("my_order", r -> {
			r.user();
			JSONArray a = new JSONArray();
			for (JSONObject o : mine(r, "orders"))
				if (r.s("type").matches("0?") || r.s("type").equals(o.getString("status"))) a.add(view(r, o));
			return page(r, a);
		});
		m.put("del_user_order", r -> {
			t("orders").remove(must("orders", "order_id", r.need("order_id", "订单"), "订单"));
			return r.msg = "删除成功";
		});
		m.put("goods_comment_list", r -> {
			JSONArray a = new JSONArray();
			for (Object l : must("orders", "order_id", r.need("order_id", "订单"), "订单").getJSONArray("lines"))
				if (((JSONObject) l).getIntValue("reviewed") == 0) a.add(line(r, (JSONObject) l));
			return a;
		});
		m.put("comment_insert", r -> {
			r.user();
			JSONObject o = own(r, "orders", "order_id", "订单"), line = null;
			for (Object l : o.getJSONArray("lines"))
				if (((JSONObject) l).getString("og_id").equals(r.need("og_id", "订单商品"))) line = (JSONObject) l;
			if (line == null) throw new Fail("订单商品不存在");
			if (line.getIntValue("reviewed") == 1) throw new Fail("该商品已评价");
			t("comments").add(obj("u_id", o.get("u_id"), "goods_id", line.get("goods_id"), "order_id", o.get("order_id"), "og_id", line.get("og_id"),
					"comment", r.need("comment", "评论内容"), "star_level", r.num("star_level"), "add_time", now()));
			line.put("reviewed", 1);
			boolean all = true;
			for (Object l : o.getJSONArray("lines")) all &= ((JSONObject) l).getIntValue("reviewed") == 1;
			if (all && "5".equals(o.getString("status"))) o.put("status", "4");
			return r.msg = "评论成功";
		});
		m.put("zhifu_an", r -> {
			r.user();
			return charge(r.need("pay_type", "支付方式"), Double.parseDouble(r.need("sale_price", "充值金额")), "CZ" + System.currentTimeMillis(), "充值" + r.s("all_price") + "元");
		});
		m.put("zhifu_yy", r -> {
			r.user();
			return charge(r.need("pay_type", "支付方式"), Double.parseDouble(r.need("price", "金额")), "YY" + System.currentTimeMillis(), "一元购" + r.s("g_id"));
		});
	}

	static JSONObject order(Req r, boolean group) {
		JSONObject u = r.user();
		String pay = r.need("pay_type", "支付方式");
		if (!pay.matches("[012]")) throw new Fail("支付方式有误");
		r.need("consignee", "收货人");
		r.need("mobile", "联系电话");
		r.need("address", "收货地址");
		int id = nextId("orders", "order_id");
		JSONArray lines = new JSONArray();
		double total = 0;
		for (String it : r.need("goods_list", "商品").split(",")) {
			String[] p = it.trim().split(":");
			JSONObject g = must("goods", "goods_id", p[0], "商品");
			int n = p.length > 1 ? Integer.parseInt(p[1].trim()) : 1;
			if (n < 1) throw new Fail("商品数量有误");
			if (group && g.getString("kind").isEmpty()) throw new Fail(g.getString("goods_name") + "不是团购或秒杀商品");
			total += n * g.getDoubleValue("price");
			lines.add(obj("og_id", "" + (id * 100 + lines.size() + 1), "goods_id", g.getString("goods_id"), "price", g.get("price"), "num", n, "reviewed", 0));
		}
		int jifen = (int) r.num("jifen");
		if (jifen < 0 || jifen > u.getIntValue("integral")) throw new Fail("积分不足");
		double cut = Math.min(total, jifen * db.getDoubleValue("ratio")), due = total - cut;
		double bal = pay.equals("0") ? 0 : r.s("isbalbance").equals("1") ? due : Math.min(due, r.num("balbance"));
		if (bal > u.getDoubleValue("my_money") + 0.001) throw new Fail("余额不足");
		u.put("my_money", Math.round((u.getDoubleValue("my_money") - bal) * 100) / 100.0);
		if (jifen > 0) Account.points(u, -jifen, "订单抵扣");
		for (Object l : lines) {
			JSONObject g = find("goods", "goods_id", ((JSONObject) l).get("goods_id"));
			g.put("sale", g.getIntValue("sale") + ((JSONObject) l).getIntValue("num"));
		}
		boolean unpaid = !pay.equals("0") && due - bal > 0.001;
		String code = now().replaceAll("\\D", "") + id;
		t("orders").add(obj("order_id", "" + id, "order_code", code, "u_id", u.getString("u_id"), "kind", group ? "2" : "1", "status", unpaid ? "1" : "2",
				"pay_type", pay, "consignee", r.s("consignee"), "mobile", r.s("mobile"), "address", r.s("address"), "address_id", r.s("address_id"),
				"remark", r.s("remark"), "ship_time", r.s("ship_time"), "micro_time", r.s("micro_time"), "total_price", total, "jifen", jifen,
				"balance", bal, "pay_price", due, "add_time", now(), "lines", lines));
		String url = r.url("page/order?order_id=" + id);
		JSONObject o = obj("order_id", "" + id, "order_code", code, "url", url, "message_url", url);
		if (unpaid) o.put("ping", charge(pay, due - bal, code, "订单" + code));
		r.msg = "下单成功";
		return o;
	}

	static JSONObject charge(String pay, double yuan, String no, String subject) {
		if (yuan <= 0) throw new Fail("支付金额有误");
		String id = Long.toHexString(System.nanoTime());
		return obj("id", "ch_" + id, "object", "charge", "created", System.currentTimeMillis() / 1000, "livemode", false, "paid", false,
				"channel", pay.matches("2|wx") ? "wx" : "alipay", "order_no", no,
				"amount", Math.round(yuan * 100), "currency", "cny", "subject", subject, "body", subject, "client_ip", "127.0.0.1",
				"credential", obj(pay.matches("2|wx") ? "wx" : "alipay", obj("orderInfo", subject)));
	}

	static JSONObject view(Req r, JSONObject o) {
		JSONArray goods = new JSONArray();
		for (Object l : o.getJSONArray("lines")) goods.add(line(r, (JSONObject) l));
		return obj("order_id", o.getString("order_id"), "order_code", o.get("order_code"), "status", o.get("status"),
				"status_name", STATES[o.getIntValue("status")], "pay_type", o.get("pay_type"), "total_price", money(o.getDoubleValue("total_price")),
				"jifen", o.getString("jifen"), "balance", money(o.getDoubleValue("balance")), "pay_price", money(o.getDoubleValue("pay_price")),
				"add_time", o.get("add_time"), "message_url", r.url("page/order?order_id=" + o.get("order_id")), "goods", goods);
	}

	static JSONObject line(Req r, JSONObject l) {
		JSONObject g = find("goods", "goods_id", l.get("goods_id"));
		return obj("og_id", l.getString("og_id"), "goods_id", l.getString("goods_id"), "goods_name", g.get("goods_name"),
				"goods_img", r.img("g" + l.get("goods_id") + ".png"), "price", money(l.getDoubleValue("price")), "num", l.getString("num"));
	}
}
