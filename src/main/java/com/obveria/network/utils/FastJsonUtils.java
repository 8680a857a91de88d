package com.obveria.network.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import com.obveria.network.entity.BaseJsonEntity;

import java.util.ArrayList;
import java.util.List;

public class FastJsonUtils {

	/**
	 * An empty list, never null, for null or unreadable text.
	 */
	public static <T> List<T> getObjectsList(String json, Class<T> cls) {
		try {
			// fastjson returns null for null or empty text, and that is mapped to an empty list
			// below.
			List<T> list = JSON.parseArray(json, cls);
			if (list != null) {
				return list;
			}
		} catch (Exception e) {
		}
		return new ArrayList<T>();
	}

	public static <T> T parseObject(String json, Class<T> cls) {
		try {
			return JSON.parseObject(json, cls);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The value under key: a string as it is, anything else as its JSON text; null when missing.
	 */
	public static String getStr(String json, String key) {
		try {
			Object value = JSON.parseObject(json).get(key);
			// A string comes back without quotes. With {"a":"1"} you get 1, and with {"a":[1]} you
			// get "[1]".
			if (value == null || value instanceof String) {
				return (String) value;
			}
			return JSON.toJSONString(value);
		} catch (Exception e) {
			return null;
		}
	}

	public static BaseJsonEntity toEntity(String body) {
		// Text that is unreadable or null throws from here, and post catches it. getIntValue gives
		// 0 for a missing code.
		JSONObject json = JSON.parseObject(body);
		BaseJsonEntity entity = new BaseJsonEntity();
		entity.setCode(json.getIntValue("code"));
		entity.setMessage(json.getString("message"));
		Object obj = json.get("obj");
		// A string obj is kept as it is. {"obj":[1,2]} gives the text "[1,2]".
		entity.setObj(obj == null || obj instanceof String ? (String) obj : JSON.toJSONString(obj));
		return entity;
	}
}
