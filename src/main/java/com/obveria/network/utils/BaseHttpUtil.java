/*
 * Sends each form as a POST on a pooled background thread and reads the whole body as UTF-8. It
 * parses the body into a reply entity. A JSON code of SUCCESS caches the raw body and reports
 * success. Any other code reports failure with the server's message. Any exception, including a
 * non-200 HTTP status or an unreadable body, reports failure with a fixed network message. deliver
 * hands every outcome to the main looper, where the handler's callbacks run in a fixed order.
 */
package com.obveria.network.utils;

import android.os.Handler;
import android.os.Looper;

import com.obveria.data.cache.DataCache;
import com.obveria.network.action.Base64Prarams;
import com.obveria.network.action.HttpResponseHandler;
import com.obveria.network.entity.BaseJsonEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts a form off the main thread and answers the handler on the main thread.
 */
public class BaseHttpUtil {
	/** The code of a reply that succeeded. */
	public static final int SUCCESS = 200;
	/**
	 * Creates threads as needed and reuses idle ones, so requests sent at the same time don't wait
	 * for each other.
	 */
	private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

	public static void post(String url, HttpResponseHandler handler) {
		// Empty params give an empty URL-encoded body.
		post(url, new Base64Prarams(), handler);
	}

	public static void post(final String url, final Base64Prarams params, final HttpResponseHandler handler) {
		EXECUTOR.execute(new Runnable() {
			@Override
			public void run() {
				try {
					String body = request(url, params);
					BaseJsonEntity entity = FastJsonUtils.toEntity(body);
					// SUCCESS is compared with the code field inside the JSON reply, not with the
					// HTTP status; that status was already required to be 200 in request.
					if (entity.getCode() == SUCCESS) {
						// The body is stored before the success callback is queued, so a cache
						// read started from that callback already finds it. Failed replies are
						// never stored.
						DataCache.save(url, handler, body);
						deliver(handler, entity, null);
					} else {
						deliver(handler, entity, new IOException(entity.getMessage()));
					}
				} catch (Exception e) {
					// This fixed message replaces whatever text the exception held.
					BaseJsonEntity entity = new BaseJsonEntity();
					entity.setMessage("网络连接失败，请稍后重试");
					deliver(handler, entity, e);
				}
			}
		});
	}

	private static String request(String url, Base64Prarams params) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Allows 15 s to connect and 30 s between reads; exceeding either throws into the
			// caller's catch.
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", params.getContentType());
			OutputStream out = connection.getOutputStream();
			out.write(params.getBody());
			out.close();
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toString("UTF-8");
		} finally {
			// Runs on success and on every exception, so no connection stays open after a failure.
			connection.disconnect();
		}
	}

	private static void deliver(final HttpResponseHandler handler, final BaseJsonEntity entity, final Exception failure) {
		// Posting to the main looper runs the callbacks on the UI thread, in the order the replies
		// arrive.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (failure == null) {
					handler.onResponseSuccess(entity.getCode(), entity);
				} else {
					// On failure both fail forms run, the message form first, and then the two
					// finish callbacks, the same as after success.
					handler.onResponseFail(failure, entity.getMessage());
					handler.onResponseFail(entity);
				}
				handler.onResponseFinish();
				handler.onFinish();
			}
		});
	}
}
