// Stand-in for the zcx widget library's text checks.
package cn.zcx.android.widget.util;

public class MatcherUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/** 中国大陆11位手机号 */
	public static boolean isMobileNO(String text) {
		return text != null && text.matches("^1[3-9]\\d{9}$");
	}
}
