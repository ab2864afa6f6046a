package com.ch.model;

import java.util.Map;

/**
 * @Description   : A report that carries metadata (string map)
 * @Scope         : public
 */
public interface MetaDataInfo {

	public Map<String, String> getMetaData();
	public void setMetaData(Map<String, String> metaData);
}
