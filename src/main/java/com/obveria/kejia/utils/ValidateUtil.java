/*
 * Checks an EditText's text. On failure it sets an error on the field, focuses it and returns
 * false; on success it returns true and leaves the field unchanged.
 */
package com.obveria.kejia.utils;

import android.widget.EditText;

import cn.zcx.android.widget.util.MatcherUtils;

public class ValidateUtil {
	/**
	 * 不为空验证
	 */
	public static boolean isNotNull(EditText editText, String errorMsg) {
		boolean isNotNull = true;
		if (MatcherUtils.isEmpty(editText.getText().toString())) {
			isNotNull = false;
			// The message is errorMsg followed by "不能为空", so "密码" gives "密码不能为空".
			editText.setError(errorMsg+"不能为空");
			editText.setFocusable(true);
			editText.requestFocus();
		} 
		return isNotNull;
	}
	
	/**
	 * 手机号验证
	 */
	public static boolean isPhoneNum(EditText editText) {
		boolean isPhone = true;
		if (!MatcherUtils.isMobileNO(editText.getText().toString())) {
			isPhone = false;
			editText.setError("请正确输入手机号");
			editText.setFocusable(true);
			editText.requestFocus();
		} 
		return isPhone;
	}
	
	/**
	 * 匹配验证
	 */
	public static boolean verify(EditText editText, String validateStr, String errorMsg) {
		boolean isMatch = true;
		String data = editText.getText().toString();
		// Exact, case-sensitive comparison with no trimming, so an extra trailing space fails the
		// match.
		if(data != null && !data.equals(validateStr)) { 
			isMatch = false;
			editText.setError(errorMsg+"错误");
			editText.setFocusable(true);
			editText.requestFocus();
		}
		return isMatch;
	}
}
