package com.obveria.network.action;

import com.obveria.network.entity.BaseJsonEntity;

/**
 * Callbacks of one request, all on the main thread. A reply with the success code reaches
 * onResponseSuccess; anything else reaches both onResponseFail forms. onResponseFinish and
 * onFinish follow on either path.
 */
public abstract class HttpResponseHandler {

	public HttpResponseHandler() {
	}

	public abstract void onResponseSuccess(int code, BaseJsonEntity baseJson);

	/**
	 * Does nothing by default. Override it to show e.
	 */
	public void onResponseFail(Throwable reason, String e) {
	}

	public void onResponseFail(BaseJsonEntity baseJson) {
	}

	public void onResponseFinish() {
	}

	public void onFinish() {
	}

	/**
	 * How long, in milliseconds, a cached reply stays usable.
	 */
	public long getCacheValidTimeLong() {
		// 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
		return 24 * 60 * 60 * 1000L;
	}
}
