package com.obveria.data.cache;

/**
 * Where a reply comes from: the last stored reply, or the server.
 */
public enum DataFormType {
	/**
	 * Tells a listener whether a reply came from the store or the server.
	 */
	CACHE, HTTP
}
