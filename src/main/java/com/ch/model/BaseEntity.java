package com.ch.model;

import java.io.Serializable;

/**
 * @Description   : Base of the reports, holding the Execution Id they belong to
 * @Scope         : public
 */
public class BaseEntity implements Serializable {

	private static final long serialVersionUID = 5213870471293512467L;

	private String executionId;

	/**
	 * @param executionId the Execution Id of the report
	 */
	public BaseEntity(String executionId) {
		this.executionId = executionId;
	}

	/**
	 * @return the executionId
	 */
	public String getExecutionId() {
		return executionId;
	}

}
