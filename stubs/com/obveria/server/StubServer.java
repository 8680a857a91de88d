// Stand-in for the app's backend server: a small in-memory shop answering POST /action/<key>, images and pages.
package com.obveria.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
	interface Act {
		Object run(Req r) throws Exception;
	}

	static class Fail extends RuntimeException {
		Fail(String m) {
			super(m);
		}
	}

	static final int SIZE = 10;
	static final Map<String, Act> ACTS = new HashMap<>();
	static final Map<String, byte[]> FILES = new HashMap<>();
	static JSONObject db;
	private static HttpServer server;

	static {
		Shop.register(ACTS);
		Account.register(ACTS);
		Trade.register(ACTS);
		Feeds.register(ACTS);
	}

	public static synchronized void start(int port) throws IOException {
		if (server != null) return;
		System.setProperty("java.awt.headless", "true");
		if (db == null) reset();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", StubServer::handle);
		server.start();
	}

	/** Stops outside the lock: a request still waiting for handle() lets the server drain. */
	public static void stop() {
		HttpServer s;
		synchronized (StubServer.class) {
			s = server;
			server = null;
		}
		if (s != null) s.stop(0);
	}

	public static synchronized void reset() {
		try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
			db = JSON.parseObject(new String(readAll(in), UTF_8));
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		FILES.clear();
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8630);
	}

	static synchronized void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath();
		String base = "http://" + x.getRequestHeaders().getFirst("Host") + "/";
		String type = "application/json;charset=utf-8";
		int status = 200;
		byte[] out;
		try {
			if (path.startsWith("/img/")) {
				String n = path.substring(5);
				out = FILES.containsKey(n) ? FILES.get(n) : png(n);
				type = FILES.containsKey(n) ? "image/jpeg" : "image/png";
			} else if (path.startsWith("/page/")) {
				Req r = new Req(x, base);
				out = Pages.page(r, path.substring(6)).getBytes(UTF_8);
				type = "text/html;charset=utf-8";
			} else {
				Act a = path.startsWith("/action/") ? ACTS.get(path.substring(8)) : null;
				if (a == null) {
					out = env(404, "接口不存在", "");
				} else {
					Req r = new Req(x, base);
					Object o;
					try {
						o = a.run(r);
					} catch (Fail f) {
						o = null;
						r.code = 400;
						r.msg = f.getMessage();
					} catch (NumberFormatException e) {
						o = null;
						r.code = 400;
						r.msg = "参数格式错误";
					}
					out = env(r.code, r.msg, o == null ? "" : o);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = env(500, "服务器错误", "");
		}
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(status, out.length);
		try (OutputStream os = x.getResponseBody()) {
			os.write(out);
		}
	}

	static byte[] env(int code, String msg, Object obj) {
		JSONObject e = new JSONObject(true);
		e.put("code", code);
		e.put("message", msg);
		e.put("obj", obj);
		return e.toJSONString().getBytes(UTF_8);
	}

	static byte[] png(String name) throws IOException {
		BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int c = Color.HSBtoRGB((name.hashCode() & 255) / 255f, 0.5f, 0.85f);
		for (int i = 0; i < 64 * 64; i++) im.setRGB(i % 64, i / 64, c);
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		ImageIO.write(im, "png", b);
		return b.toByteArray();
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
		return b.toByteArray();
	}

	/** One request: decoded text params, uploaded files, and the reply's code and message. */
	static class Req {
		final Map<String, String> p = new HashMap<>();
		final Map<String, byte[]> files = new LinkedHashMap<>();
		final String base;
		int code = 200;
		String msg = "操作成功";

		Req(HttpExchange x, String base) throws IOException {
			this.base = base;
			String q = x.getRequestURI().getRawQuery();
			if (q != null) for (String kv : q.split("&")) put(kv, false);
			String ct = x.getRequestHeaders().getFirst("Content-Type");
			byte[] body = readAll(x.getRequestBody());
			if (ct != null && ct.startsWith("multipart/")) {
				String all = new String(body, ISO_8859_1);
				String b = "--" + ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
				for (String part : all.split(Pattern.quote(b))) {
					int h = part.indexOf("\r\n\r\n");
					Matcher m = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
					if (!m.find()) continue;
					String v = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
					if (part.substring(0, h).contains("filename=")) files.put(m.group(1), v.getBytes(ISO_8859_1));
					else p.put(m.group(1), b64(v));
				}
			} else {
				for (String kv : new String(body, UTF_8).split("&")) put(kv, true);
			}
		}

		private void put(String kv, boolean coded) throws IOException {
			int i = kv.indexOf('=');
			if (i < 1) return;
			String v = URLDecoder.decode(kv.substring(i + 1), "UTF-8");
			p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), coded ? b64(v) : v);
		}

		private static String b64(String v) {
			try {
				return new String(Base64.getDecoder().decode(v.trim()), UTF_8);
			} catch (IllegalArgumentException e) {
				return v;
			}
		}

		String s(String k) {
			String v = p.get(k);
			return v == null ? "" : v.trim();
		}

		String need(String k, String what) {
			String v = s(k);
			if (v.isEmpty()) throw new Fail("请填写" + what);
			return v;
		}

		double num(String k) {
			String v = s(k);
			return v.isEmpty() ? 0 : Double.parseDouble(v);
		}

		int page() {
			String v = s("page");
			return v.isEmpty() ? 1 : Math.max(1, Integer.parseInt(v));
		}

		JSONObject user() {
			JSONObject u = find("users", "u_id", s("u_id"));
			if (u == null) throw new Fail("请先登录");
			return u;
		}

		String url(String path) {
			return path.startsWith("http") ? path : base + path;
		}

		String img(String n) {
			return n == null || n.isEmpty() ? "" : url(n.startsWith("http") ? n : "img/" + n);
		}
	}

	static JSONArray t(String table) {
		JSONArray a = db.getJSONArray(table);
		if (a == null) db.put(table, a = new JSONArray());
		return a;
	}

	static List<JSONObject> rows(String table) {
		List<JSONObject> l = new ArrayList<>();
		for (Object o : t(table)) l.add((JSONObject) o);
		return l;
	}

	static JSONObject find(String table, String key, Object val) {
		for (JSONObject o : rows(table)) if (String.valueOf(o.get(key)).equals(String.valueOf(val))) return o;
		return null;
	}

	static JSONObject must(String table, String key, Object val, String what) {
		JSONObject o = find(table, key, val);
		if (o == null) throw new Fail(what + "不存在");
		return o;
	}

	/** The caller's rows of table, newest first. */
	static List<JSONObject> mine(Req r, String table) {
		List<JSONObject> l = new ArrayList<>();
		for (JSONObject o : rows(table)) if (o.getString("u_id").equals(r.s("u_id"))) l.add(0, o);
		return l;
	}

	static JSONObject own(Req r, String table, String key, String what) {
		JSONObject o = must(table, key, r.need(key, what), what);
		if (!o.getString("u_id").equals(r.s("u_id"))) throw new Fail("无权操作该" + what);
		return o;
	}

	static int nextId(String table, String key) {
		int m = 0;
		for (JSONObject o : rows(table)) m = Math.max(m, o.getIntValue(key));
		return m + 1;
	}

	static JSONArray page(Req r, List<?> l) {
		JSONArray a = new JSONArray();
		int from = (r.page() - 1) * SIZE;
		for (int i = from; i < l.size() && i < from + SIZE; i++) a.add(l.get(i));
		return a;
	}

	static JSONObject obj(Object... kv) {
		JSONObject o = new JSONObject(true);
		for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
		return o;
	}

	static String money(double d) {
		return String.format("%.2f", d);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	static String store(byte[] data) {
		String n = "up" + (FILES.size() + 1) + ".jpg";
		FILES.put(n, data);
		return n;
	}
}
