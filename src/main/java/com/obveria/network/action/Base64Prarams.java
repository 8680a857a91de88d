/*
 * Collects form fields and turns them into one request body. Text values are stored as Base64 of
 * their UTF-8 bytes; streams and files are read fully into memory. getContentType and getBody both
 * choose their form from whether any file was added, so call them only after the last put. With no
 * files the body is URL-encoded; with any file it is multipart. No puts at all give an empty
 * URL-encoded body.
 */
package com.obveria.network.action;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form parameters. Each text value is sent Base64-encoded; files and streams are sent as raw
 * parts of a multipart form.
 */
public class Base64Prarams {
	/**
	 * Marks the edges of the parts in a multipart body. The content type announces it, so both
	 * must use this same value.
	 */
	private static final String BOUNDARY = "----Base64PraramsBoundary7MA4YWxk";
	/**
	 * Insertion order sets the order of the fields in the body. Putting a key again replaces its
	 * value but keeps its first position.
	 */
	private final Map<String, String> texts = new LinkedHashMap<String, String>();
	private final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();

	public Base64Prarams() {
	}

	/**
	 * A null value is left out.
	 */
	public void put(String key, String value) {
		if (value != null) {
			try {
				// NO_WRAP keeps the encoded value on one line. Base64 can contain '+', '/' and
				// '=', which URL encoding escapes later: "ab" becomes "YWI=", sent as "YWI%3D".
				texts.put(key, Base64.encodeToString(value.getBytes("UTF-8"), Base64.NO_WRAP));
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	public void put(String key, int value) {
		// The number is sent as its decimal text, Base64-encoded like any other text.
		put(key, String.valueOf(value));
	}

	public void put(String key, File file) throws FileNotFoundException {
		// Opening the file throws before anything is stored, so a missing file adds no part.
		put(key, new FileInputStream(file));
	}

	public void put(String key, InputStream in) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// Reads until read returns -1 at the end of the stream. The whole content is held in
			// memory before it is stored.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			// The caller's stream is closed once it has been read in full.
			in.close();
			files.put(key, out.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public String getContentType() {
		return files.isEmpty() ? "application/x-www-form-urlencoded" : "multipart/form-data; boundary=" + BOUNDARY;
	}

	public byte[] getBody() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (files.isEmpty()) {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> entry : texts.entrySet()) {
				if (form.length() > 0) {
					form.append('&');
				}
				// Key and value are each URL-encoded as UTF-8 and the pairs are joined with '&';
				// for example, {a: "YWI="} gives "a=YWI%3D".
				form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
			}
			out.write(form.toString().getBytes("UTF-8"));
			return out.toByteArray();
		}
		for (Map.Entry<String, String> entry : texts.entrySet()) {
			// In multipart form the Base64 text is written as it is, with no URL encoding.
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
		}
		for (Map.Entry<String, byte[]> entry : files.entrySet()) {
			// Each binary part is named after its key plus ".jpg" and typed as octet-stream,
			// whatever its content.
			out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + entry.getKey()
					+ ".jpg\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
			out.write(entry.getValue());
			out.write("\r\n".getBytes("UTF-8"));
		}
		// The closing boundary, with its trailing "--", ends the multipart body.
		out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		return out.toByteArray();
	}
}
