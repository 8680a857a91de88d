/*
 * Gives the title-bar colour, read from the app's resources on each call through the application
 * object that BaseApplication publishes.
 */
package com.obveria.kejia.utils;

import com.obveria.kejia.R;
import com.obveria.network.application.BaseApplication;

/**
 * 界面主题配置
 */
public class MainJsonUtil {

	public static MainJson getMainJson() {
		return new MainJson();
	}

	public static class MainJson {
		/** 标题栏颜色 */
		public int getMainColor() {
			return BaseApplication.INSTANCE.getResources().getColor(R.color.default_title_bg);
		}
	}
}
