package com.ch.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * @Description   : Loads the messages resource file
 * @Scope         : public
 */
public class ResourceFileLoader {

	private static final String RESOURCE_FILE = "/messages.properties";

	/**
	 * @return the key and message pairs of the messages resource file
	 */
	public static Map<String, String> loadResourceFile() {
		Properties properties = new Properties();
		try (InputStream in = ResourceFileLoader.class.getResourceAsStream(RESOURCE_FILE)) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + RESOURCE_FILE, e);
		}
		Map<String, String> map = new HashMap<String, String>();
		for (String key : properties.stringPropertyNames()) {
			map.put(key, properties.getProperty(key));
		}
		return map;
	}
}
