package com.ch.config;

/**
 * @Description   : Where the reports are exported to
 * @Scope         : public
 */
public class ConfigProperties {

	private String serverUrl;

	/**
	 * @return the serverUrl
	 */
	public String getServerUrl() {
		return serverUrl;
	}
	/**
	 * @param serverUrl the base URL of the reporting server
	 */
	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
}
