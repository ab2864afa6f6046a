/*
 * Runs the real service against an HTTP server in the same JVM on loopback. The server records
 * each request's method, path and JSON array body, and answers with the status in answer. Each
 * test starts its own server on a free port before it runs and stops it afterwards, and config is
 * pointed at that port. The tests then compare the recorded requests with what was exported.
 */
package com.ch.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ch.config.ConfigProperties;
import com.ch.exception.ValidationException;
import com.ch.model.EnvironmentInfo;
import com.ch.model.ExecutionReport;
import com.ch.model.Report;
import com.ch.model.TestReport;
import com.ch.status.TestStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TestReportServiceImplTest {

	/**
	 * Filled in request order; index i of paths and of bodies refers to the same request.
	 */
	private final List<String> paths = new ArrayList<String>();
	private final List<JsonArray> bodies = new ArrayList<JsonArray>();
	/**
	 * 201 by default; refusals sets 500 to make the service throw.
	 */
	private int answer = 201;
	private HttpServer server;
	private final ConfigProperties config = new ConfigProperties();
	private final TestReportService service = new TestReportServiceImpl();

	@BeforeEach
	void startServer() throws Exception {
		// Port 0 lets the system choose a free port, which is read back when config is set.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Every request is expected to carry the JSON content type with UTF-8.
			assertEquals("application/json; charset=UTF-8", exchange.getRequestHeaders().getFirst("Content-Type"));
			paths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
			// The body is parsed as a JSON array, because single exports are also sent as arrays.
			bodies.add(JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
					.getAsJsonArray());
			// A length of -1 means the response has no body.
			exchange.sendResponseHeaders(answer, -1);
			exchange.close();
		});
		server.start();
		config.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort());
	}

	@AfterEach
	void stopServer() {
		// Zero means the server stops without waiting for open exchanges.
		server.stop(0);
	}

	@Test
	void exportsExecutionReports() throws Exception {
		ExecutionReport execution = new ExecutionReport("exec-1");
		execution.setStartDateTime(new Date(0L));
		service.exportExecutionReport(execution, config);
		Report batch = new Report();
		// The second report has no start date and still passes validation, so two requests are
		// recorded: one for the single export and one for the batch.
		batch.setExecutionReports(Arrays.asList(execution, new ExecutionReport("exec-2")));
		service.exportBatchExecutionReport(batch, config);

		assertEquals(Arrays.asList("POST /executions", "POST /executions"), paths);
		JsonObject sent = bodies.get(0).get(0).getAsJsonObject();
		// A single export arrives as a one-element array.
		assertEquals(1, bodies.get(0).size());
		assertEquals("exec-1", sent.get("executionId").getAsString());
		assertEquals("1970-01-01T00:00:00.000Z", sent.get("executionStartTime").getAsString());
		// Only the formatted string is sent; the Date field does not appear in the JSON.
		assertFalse(sent.has("startDateTime"));
		// Index 1 of the second request is the second report of the batch.
		assertEquals("exec-2", bodies.get(1).get(1).getAsJsonObject().get("executionId").getAsString());
	}

	@Test
	void exportsTestReports() throws Exception {
		TestReport failed = testReport("checkout");
		failed.addStep(failed.createStepInfo("pay", "FAIL", new IllegalStateException("card refused")));
		// The same failed report is sent alone, then again inside the batch.
		service.exportTestReport(failed, config);
		Report batch = new Report();
		batch.setTestReports(Arrays.asList(testReport("login"), failed));
		service.exportBatchTestReport(batch, config);

		assertEquals(Arrays.asList("POST /tests", "POST /tests"), paths);
		JsonObject sent = bodies.get(0).get(0).getAsJsonObject();
		assertEquals("exec-1", sent.get("executionId").getAsString());
		assertEquals("checkout", sent.get("testName").getAsString());
		assertEquals("1970-01-01T00:00:00.000Z", sent.get("startTime").getAsString());
		assertFalse(sent.has("startDateTime"));
		JsonObject step = sent.getAsJsonArray("steps").get(0).getAsJsonObject();
		// The step status enum is serialized by its name.
		assertEquals("FAIL", step.get("stepStatus").getAsString());
		assertEquals("card refused", step.getAsJsonObject("stepException").get("exceptionMessage").getAsString());
		assertEquals(2, bodies.get(1).size());
		assertEquals("login", bodies.get(1).get(0).getAsJsonObject().get("testName").getAsString());
	}

	@Test
	void refusals() throws Exception {
		answer = 500;
		Exception error = assertThrows(Exception.class, () -> service.exportTestReport(testReport("login"), config));
		// The message must name the status; the 500 request still reached the server, so paths is
		// cleared before the checks below.
		assertTrue(error.getMessage().contains("500"), error.getMessage());
		paths.clear();

		TestReport noSuite = testReport("logout");
		noSuite.setSuiteName(null);
		Report batch = new Report();
		batch.setTestReports(Arrays.asList(testReport("login"), noSuite));
		// The first report is valid, so the message comes from the second, and the batch is
		// stopped before sending.
		assertEquals("SuiteName is mandatory",
				assertThrows(ValidationException.class, () -> service.exportBatchTestReport(batch, config)).getMessage());
		batch.setExecutionReports(Arrays.asList(new ExecutionReport("exec-1"), new ExecutionReport(null)));
		// An execution report with a null id fails validation.
		assertThrows(ValidationException.class, () -> service.exportBatchExecutionReport(batch, config));
		// Neither refused batch produced a request.
		assertTrue(paths.isEmpty());
	}

	/**
	 * Builds a report that passes validation, with times fixed at the epoch so that the expected
	 * startTime string is constant.
	 */
	private static TestReport testReport(String name) throws Exception {
		TestReport report = new TestReport(name, TestStatus.PASS, "exec-1");
		report.setModuleName("accounts");
		report.setSuiteName("smoke");
		report.setEnvironmentInfo(new EnvironmentInfo());
		report.setStartDateTime(new Date(0L));
		report.setEndDateTime(new Date(1000L));
		return report;
	}
}
