package com.galdefen.framework.util;

import java.util.Collection;

public class CollectionUtil {

	/**
	 * Null counts as empty, so callers need no separate null check.
	 */
	public static boolean isNotEmpty(Collection<?> collection) {
		return collection != null && !collection.isEmpty();
	}

}
