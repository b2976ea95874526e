package com.tencent.notify.request;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

/**
 * A reply without an entity, or an HTML page (a portal or proxy) instead of protocol bytes.
 */
public class ResponseChecker {
	/**
	 * A reply with no entity is invalid, and a reply with no Content-Type counts as valid. For
	 * example, "Text/HTML; charset=utf-8" is lowercased and matches, so that reply is invalid.
	 */
	public static boolean isInvalid(HttpResponse response) {
		HttpEntity entity = response.getEntity();
		if (entity == null) {
			return true;
		}
		Header type = entity.getContentType();
		return type != null && type.getValue() != null
				&& type.getValue().toLowerCase().contains("text/html");
	}
}
