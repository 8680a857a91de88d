/*
 * Compares the host of a tapped link with that of its page. The same host keeps the link in the
 * web page; another host is handed to the system to open.
 */
package com.obveria.kejia.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebLinkUtil {
	/**
	 * 网页里的链接：与页面同一站点的留在网页里打开（返回false），其他站点的交给系统打开（返回true）
	 */
	public static boolean openOtherHost(Context context, String pageUrl, String url) {
		if (Uri.parse(pageUrl).getHost().equals(Uri.parse(url).getHost())) {
			return false;
		}
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}
}
