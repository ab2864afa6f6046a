package com.ch.model;

import java.util.Map;

/**
 * @Description   : A report that carries additional information (string map)
 * @Scope         : public
 */
public interface AdditionalInfo {

	public Map<String, String> getAdditionalInfo();
	public void setAdditionalInfo(Map<String, String> additionalInfo);
}
