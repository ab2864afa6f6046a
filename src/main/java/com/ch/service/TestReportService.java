/*
 * Declares the export operations that write execution and test reports from a request and
 * configuration properties; the batch variants take a Report instead of a BaseEntity.
 */
package com.ch.service;

import com.ch.config.ConfigProperties;
import com.ch.model.BaseEntity;
import com.ch.model.Report;

public interface TestReportService {

	public void exportExecutionReport(BaseEntity reportRequest, ConfigProperties configProps) throws Exception;
	public void exportTestReport(BaseEntity reportRequest, ConfigProperties configProps) throws Exception;
	public void exportBatchExecutionReport(Report reportRequest, ConfigProperties configProps) throws Exception;
	public void exportBatchTestReport(Report reportRequest, ConfigProperties configProps) throws Exception;
}
