/*
 * Checks the model classes' derived values: the UTC time strings and execution time computed from
 * Date setters, step numbering and status parsing, and that reports survive Java serialization.
 * Dates are built from fixed millisecond offsets from the epoch, so every expected string is
 * constant.
 */
package com.ch.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ch.status.ExecutionStatus;
import com.ch.status.TestStatus;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;

class ReportModelTest {

	@Test
	void testReportTimesAndSteps() throws Exception {
		TestReport report = new TestReport("login", TestStatus.FAIL, "exec-1");
		report.setStartDateTime(new Date(0L));
		report.setEndDateTime(new Date(1500L));
		assertEquals("1970-01-01T00:00:00.000Z", report.getStartTime());
		assertEquals("1970-01-01T00:00:01.500Z", report.getEndTime());
		// Execution time is end minus start in milliseconds: 1500 - 0 gives "1500".
		assertEquals("1500", report.getExecutionTime());
		// A null end date throws, and the end time set earlier is expected to be kept.
		assertThrows(Exception.class, () -> report.setEndDateTime(null));
		assertEquals("1970-01-01T00:00:01.500Z", report.getEndTime());

		// "pass" in lower case still becomes PASS, since status names are matched ignoring case.
		report.addStep(report.createStepInfo("open page", "pass"));
		report.addStep(report.createStepInfo("submit", "FAIL", new IllegalStateException("no button")));
		StepInfo first = report.getSteps().get(0);
		StepInfo second = report.getSteps().get(1);
		// Steps are numbered from 0 in the order they are added.
		assertEquals(Integer.valueOf(0), first.getStepSeq());
		assertEquals(TestStatus.PASS, first.getStepStatus());
		// The step's start time is expected to equal the report's start time string rather than
		// the current clock.
		assertEquals("1970-01-01T00:00:00.000Z", first.getStepStartDateTime());
		assertEquals(Integer.valueOf(1), second.getStepSeq());
		assertEquals(TestStatus.FAIL, second.getStepStatus());
		// The expected trace text is only the exception's class name and message.
		assertEquals("java.lang.IllegalStateException: no button", second.getStepException().getStackTrace());
		assertEquals("no button", second.getStepException().getExceptionMessage());
		// An unknown status name yields a null status instead of an exception.
		assertNull(report.createStepInfo("skipped", "unknown").getStepStatus());
	}

	@Test
	void executionReportTimes() throws Exception {
		ExecutionReport execution = new ExecutionReport("exec-1");
		execution.setTriggeredDateTime("earlier");
		execution.setStartDateTime(new Date(0L));
		execution.setEndDateTime(new Date(60000L));
		execution.setStatus(ExecutionStatus.COMPLETED);
		assertEquals("1970-01-01T00:00:00.000Z", execution.getExecutionStartTime());
		// Setting the start date is expected to replace the earlier triggered value with the start
		// time.
		assertEquals("1970-01-01T00:00:00.000Z", execution.getTriggeredDateTime());
		assertEquals("1970-01-01T00:01:00.000Z", execution.getExecutionEndTime());
		assertThrows(Exception.class, () -> execution.setStartDateTime(null));
		// After the refused null, the Date getter returns null while the formatted start string is
		// unchanged.
		assertNull(execution.getStartDateTime());
		assertEquals("1970-01-01T00:00:00.000Z", execution.getExecutionStartTime());
	}

	@Test
	void mapsSurviveSerialization() throws Exception {
		TestReport report = new TestReport("login", "exec-1");
		report.setStartDateTime(new Date(0L));
		report.addStep(report.createStepInfo("open page", "PASS"));
		report.setMetaData(Collections.singletonMap("browser", "firefox"));
		report.setAdditionalInfo(Collections.singletonMap("build", "42"));
		ExecutionReport execution = new ExecutionReport("exec-1");
		execution.setMetaData(Collections.singletonMap("branch", "main"));
		execution.setAdditionalInfo(Collections.singletonMap("agent", "ci-1"));

		TestReport readReport = (TestReport) roundTrip(report);
		assertEquals("exec-1", readReport.getExecutionId());
		assertEquals("login", readReport.getTestName());
		assertEquals("1970-01-01T00:00:00.000Z", readReport.getStartTime());
		// The Date is expected to be lost in serialization while its formatted string survives.
		assertNull(readReport.getStartDateTime());
		assertEquals("open page", readReport.getSteps().get(0).getStepName());
		assertEquals("firefox", readReport.getMetaData().get("browser"));
		assertEquals("42", readReport.getAdditionalInfo().get("build"));
		ExecutionReport readExecution = (ExecutionReport) roundTrip(execution);
		assertEquals("main", readExecution.getMetaData().get("branch"));
		assertEquals("ci-1", readExecution.getAdditionalInfo().get("agent"));
	}

	/**
	 * Serializes into a byte array and reads it back as a new object, as a remote receiver would.
	 */
	private static Object roundTrip(Object object) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(object);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return in.readObject();
		}
	}
}
