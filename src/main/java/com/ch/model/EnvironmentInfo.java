package com.ch.model;

import java.io.Serializable;

/**
 * @Description   : EnvironmentInfo Class for reporting
 * @Scope         : public
 */
public class EnvironmentInfo implements Serializable {

	private static final long serialVersionUID = 3395710624481956108L;

	private String environmentName;
	private String os;
	private String browser;

	/**
	 * @return the environmentName
	 */
	public String getEnvironmentName() {
		return environmentName;
	}
	/**
	 * @param environmentName the environment name (string)
	 */
	public void setEnvironmentName(String environmentName) {
		this.environmentName = environmentName;
	}
	/**
	 * @return the os
	 */
	public String getOs() {
		return os;
	}
	/**
	 * @param os the operating system (string)
	 */
	public void setOs(String os) {
		this.os = os;
	}
	/**
	 * @return the browser
	 */
	public String getBrowser() {
		return browser;
	}
	/**
	 * @param browser the browser (string)
	 */
	public void setBrowser(String browser) {
		this.browser = browser;
	}

}
