// Stand-in for the app's backend server: the small HTML pages its URLs point at (goods, order, goods list, records).
package com.obveria.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static com.obveria.server.StubServer.*;

class Pages {
	static String page(Req r, String name) {
		StringBuilder b = new StringBuilder();
		try {
			body(r, name, b);
		} catch (Fail f) {
			b.setLength(0);
			b.append("<p>").append(f.getMessage()).append("</p>");
		}
		return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + b + "</body></html>";
	}

	static void body(Req r, String name, StringBuilder b) {
		if (name.equals("goods")) goods(r, b);
		else if (name.equals("order")) order(r, b);
		else if (name.equals("list")) {
			double sum = 0;
			for (String it : r.s("goods_list").split(",")) {
				String[] p = it.split(":");
				JSONObject g = find("goods", "goods_id", p[0]);
				if (g == null) continue;
				int n = p.length > 1 ? Integer.parseInt(p[1]) : 1;
				sum += n * g.getDoubleValue("price");
				b.append(String.format("<p>%s ×%d ￥%s</p>", g.get("goods_name"), n, money(n * g.getDoubleValue("price"))));
			}
			b.append("<p>合计 ￥").append(money(sum)).append("</p>");
		} else {
			String[] keys = {"banners", "id", "messages", "message_id", "mall", "integral_id", "mall_orders", "mo_id", "feedback", "feed_id", "feeds", "f_id"};
			JSONObject row = null;
			for (int i = 0; i < keys.length; i += 2) if (keys[i].equals(name)) row = find(name, keys[i + 1], r.s("id"));
			b.append("<h3>").append(name).append("</h3>");
			if (row != null) for (Map.Entry<String, Object> e : row.entrySet())
				if (e.getValue() instanceof String && !e.getKey().contains("id")) b.append("<p>").append(e.getValue()).append("</p>");
		}
	}

	static void goods(Req r, StringBuilder b) {
		JSONObject g = must("goods", "goods_id", r.s("goods_id"), "商品"), it = Shop.item(r, g), s = find("shops", "shop_id", g.get("shop_id"));
		String id = it.getString("goods_id"), price = it.getString("price");
		boolean group = !g.getString("kind").isEmpty();
		b.append(String.format("<img src='%s' width='100%%'><h3>%s</h3><p>￥%s <s>￥%s</s> 已售%s</p>", it.get("goods_img"), it.get("goods_name"),
				price, it.get("cost_price"), it.get("sale")));
		b.append(String.format("<p><a href=\"javascript:android_goodsdetails.openMerchantDetails('%s','%s','%s','%s')\">%s</a></p>",
				s.get("shop_id"), r.img("s" + s.get("shop_id") + ".png"), s.get("shop_name"), s.get("shop_address"), s.get("shop_name")));
		for (JSONObject c : rows("comments"))
			if (c.getString("goods_id").equals(id)) b.append("<p>").append(c.get("star_level")).append("★ ").append(c.get("comment")).append("</p>");
		String buy = String.format("android_goodsdetails.openBuy('%s','0.00','%s','%s ×1','%s:1','%s','%d','%s','%s')", price,
				r.url("page/list?goods_list=" + id + ":1"), g.get("goods_name"), id, db.getString("ratio"), System.currentTimeMillis(),
				group ? "0" : "1", group ? "2" : "1");
		b.append("<button onclick=\"").append(r.s("u_id").matches("0?") ? "android_goodsdetails.openLogin()" : buy).append("\">立即购买</button>");
		b.append("<button onclick=\"android_goodsdetails.openCartFrament()\">购物车</button>");
	}

	static void order(Req r, StringBuilder b) {
		JSONObject o = must("orders", "order_id", r.s("order_id"), "订单"), v = Trade.view(r, o);
		b.append(String.format("<h3>订单 %s</h3><p>%s</p>", v.get("order_code"), v.get("status_name")));
		boolean open = false;
		for (Object l : o.getJSONArray("lines")) {
			JSONObject x = Trade.line(r, (JSONObject) l);
			open |= ((JSONObject) l).getIntValue("reviewed") == 0;
			b.append(String.format("<p>%s ×%s ￥%s</p>", x.get("goods_name"), x.get("num"), x.get("price")));
		}
		b.append(String.format("<p>合计 ￥%s 积分 %s 余额 ￥%s 应付 ￥%s</p><p>%s %s %s</p>", v.get("total_price"), v.get("jifen"), v.get("balance"),
				v.get("pay_price"), o.get("consignee"), o.get("mobile"), o.get("address")));
		if ("1".equals(o.getString("status")))
			b.append(String.format("<button onclick=\"android_orderdetails.openPay('%s','%s','%s')\">去支付</button>", o.get("order_id"), o.get("kind"),
					money(o.getDoubleValue("pay_price") - o.getDoubleValue("balance"))));
		else if (open)
			b.append(String.format("<button onclick=\"android_orderdetails.openEvaluate('%s')\">评价</button>", o.get("order_id")));
	}
}
