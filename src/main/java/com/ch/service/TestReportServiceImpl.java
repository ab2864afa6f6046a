/*
 * Validates reports and sends them to the reporting server as JSON. The four public exports lead
 * into two private methods, one per report kind; single exports are wrapped in a one-element list
 * first. Every report in the list is validated before anything is sent, and the whole list then
 * goes as one JSON array in one POST. Execution reports go to serverUrl + "/executions" and test
 * reports to serverUrl + "/tests".
 */
package com.ch.service;

import com.ch.config.ConfigProperties;
import com.ch.model.BaseEntity;
import com.ch.model.ExecutionReport;
import com.ch.model.Report;
import com.ch.model.TestReport;
import com.ch.validator.ExecutionReportValidator;
import com.ch.validator.TestReportModelValidator;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * @Description   : Validates reports and POSTs them as a JSON array to the reporting server
 * @Scope         : public
 */
public class TestReportServiceImpl implements TestReportService {

	/**
	 * One Gson instance is shared by all sends of this service.
	 */
	private final Gson gson = new Gson();

	@Override
	public void exportExecutionReport(BaseEntity reportRequest, ConfigProperties configProps) throws Exception {
		// A BaseEntity that is not an ExecutionReport fails this cast with ClassCastException.
		exportExecutionReports(Collections.singletonList((ExecutionReport) reportRequest), configProps);
	}

	@Override
	public void exportTestReport(BaseEntity reportRequest, ConfigProperties configProps) throws Exception {
		exportTestReports(Collections.singletonList((TestReport) reportRequest), configProps);
	}

	@Override
	public void exportBatchExecutionReport(Report reportRequest, ConfigProperties configProps) throws Exception {
		// A batch whose execution list was never set is null here, and the loop below then throws
		// NullPointerException.
		exportExecutionReports(reportRequest.getExecutionReports(), configProps);
	}

	@Override
	public void exportBatchTestReport(Report reportRequest, ConfigProperties configProps) throws Exception {
		exportTestReports(reportRequest.getTestReports(), configProps);
	}

	private void exportExecutionReports(List<ExecutionReport> reports, ConfigProperties configProps) throws Exception {
		// If any report fails, the loop stops before send, so a bad report anywhere in a batch
		// means no request at all.
		for (ExecutionReport report : reports) {
			ExecutionReportValidator.validate(report);
		}
		// The base URL is concatenated as given, so a trailing slash yields "//executions".
		send(reports, configProps.getServerUrl() + "/executions");
	}

	private void exportTestReports(List<TestReport> reports, ConfigProperties configProps) throws Exception {
		TestReportModelValidator.validate(reports);
		send(reports, configProps.getServerUrl() + "/tests");
	}

	/**
	 * @throws Exception naming the HTTP status when the server answers outside 2xx
	 */
	private void send(List<? extends BaseEntity> reports, String url) throws Exception {
		// Each export opens its own connection; nothing is reused between calls.
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(gson.toJson(reports).getBytes(StandardCharsets.UTF_8));
			}
			// Reading the response code completes the request and waits for the server's answer.
			int status = connection.getResponseCode();
			// For example, 201 passes, while 500 throws with "500" in the message.
			if (status < 200 || status > 299)
				throw new Exception("Export to " + url + " failed with HTTP status " + status);
		} finally {
			// In finally, so the connection is released on a failed write or a non-2xx answer too.
			connection.disconnect();
		}
	}
}
