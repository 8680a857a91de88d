package com.obveria.network.action;

import com.obveria.network.entity.BaseJsonEntity;

/**
 * Callbacks of one request, all on the main thread. A reply with the success code reaches
 * onResponeseSucess; anything else reaches both onResponeseFail forms. onResponesefinish and
 * onFinish follow on either path.
 */
public abstract class HttpResponseHandler {

	public HttpResponseHandler() {
	}

	public abstract void onResponeseSucess(int code, BaseJsonEntity baseJson);

	public void onResponeseFail(Throwable reason, String e) {
	}

	public void onResponeseFail(BaseJsonEntity baseJson) {
	}

	public void onResponesefinish() {
	}

	public void onFinish() {
	}

	/**
	 * How long, in milliseconds, a cached reply stays usable.
	 */
	public long getCacheValidTimeLong() {
		return 24 * 60 * 60 * 1000L;
	}
}
