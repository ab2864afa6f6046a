package com.ch.model;

import java.io.Serializable;
import java.util.List;

/**
 * @Description   : A batch of reports for the batch exports of TestReportService
 * @Scope         : public
 */
public class Report implements Serializable {

	private static final long serialVersionUID = -6480512734360982215L;

	private List<ExecutionReport> executionReports;
	private List<TestReport> testReports;

	/**
	 * @return the executionReports
	 */
	public List<ExecutionReport> getExecutionReports() {
		return executionReports;
	}
	/**
	 * @param executionReports the execution reports of the batch
	 */
	public void setExecutionReports(List<ExecutionReport> executionReports) {
		this.executionReports = executionReports;
	}
	/**
	 * @return the testReports
	 */
	public List<TestReport> getTestReports() {
		return testReports;
	}
	/**
	 * @param testReports the test reports of the batch
	 */
	public void setTestReports(List<TestReport> testReports) {
		this.testReports = testReports;
	}

}
