package com.ch.status;

/**
 * @Description   : Status of a test or a step
 * @Scope         : public
 */
public enum TestStatus {

	PASS, FAIL, SKIP;

	/**
	 * @param status the status name, in any case
	 * @return the matching status, or null for null or an unknown name
	 */
	public static TestStatus get(String status) {
		for (TestStatus testStatus : values()) {
			if (testStatus.name().equalsIgnoreCase(status))
				return testStatus;
		}
		return null;
	}
}
