/*
 * Builds validation error messages by filling message templates, which are loaded once when the
 * class initializes, with property names and date formats.
 */
package com.ch.util;

import com.ch.config.ResourceFileLoader;

import java.text.MessageFormat;
import java.util.Map;

public class MessageFormatterUtil {
	
	private static final Map<String,String> msgMap;
	
	static {
		msgMap = ResourceFileLoader.loadResourceFile();
	}

	public static String msgForManadatoryProperty(String propName) {
		// The property name fills the template's first placeholder.
		String msg = msgMap.get("CH.100");
		return MessageFormat.format(msg, propName);
	}

	public static String msgForDateProperty(String propName,String dateFormat) {
		String msg = msgMap.get("CH.101");
		return MessageFormat.format(msg, propName,dateFormat);
	}

}
