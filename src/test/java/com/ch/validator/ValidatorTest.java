/*
 * Checks both validators' acceptance and exact messages. Reports built through their setters pass.
 * withField writes raw time strings straight into the fields through reflection, to reach format
 * checks that the setters cannot trigger.
 */
package com.ch.validator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ch.exception.ValidationException;
import com.ch.model.EnvironmentInfo;
import com.ch.model.ExecutionReport;
import com.ch.model.TestReport;
import com.ch.status.TestStatus;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class ValidatorTest {

	/**
	 * Shared suffix of the format messages, which are prefixed with the field name.
	 */
	private static final String FORMAT = " must be in the format yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

	@Test
	void executionReportValidator() throws Exception {
		ExecutionReport good = new ExecutionReport("exec-1");
		good.setStartDateTime(new Date());
		ExecutionReportValidator.validate(good);
		// An empty execution start time is accepted, while an empty test start time is refused
		// further down.
		ExecutionReportValidator.validate(withField(new ExecutionReport("exec-1"), "executionStartTime", ""));

		// An empty and a null execution id both give the same message.
		assertEquals("ExecutionId is mandatory", refused(new ExecutionReport("")));
		assertEquals("ExecutionId is mandatory", refused(new ExecutionReport(null)));
		assertEquals("ExecutionEndTime" + FORMAT,
				refused(withField(new ExecutionReport("exec-1"), "executionEndTime", "2026-12-17 10:00:00")));
	}

	@Test
	void testReportModelValidator() throws Exception {
		// A test report with an empty execution id passes this validator, unlike execution
		// reports.
		TestReportModelValidator.validate(Arrays.asList(testReport("exec-1"), testReport("")));

		TestReport noModule = testReport("exec-1");
		noModule.setModuleName(null);
		// The valid first report does not stop validation, so the message comes from the second.
		assertEquals("ModuleName is mandatory", refused(testReport("exec-1"), noModule));
		TestReport noEnvironment = testReport("exec-1");
		noEnvironment.setEnvironmentInfo(null);
		assertEquals("EnvironmentInfo is mandatory", refused(noEnvironment));
		assertEquals("StartTime" + FORMAT, refused(withField(testReport("exec-1"), "startTime", "")));
		assertEquals("EndTime" + FORMAT,
				refused(withField(testReport("exec-1"), "endTime", "2026-12-17T10:00:00Z")));
	}

	private static TestReport testReport(String executionId) throws Exception {
		TestReport report = new TestReport("login", TestStatus.PASS, executionId);
		report.setModuleName("accounts");
		report.setSuiteName("smoke");
		report.setEnvironmentInfo(new EnvironmentInfo());
		report.setStartDateTime(new Date());
		report.setEndDateTime(new Date());
		return report;
	}

	/** Sets a time string that the reports' own setters never produce, as from a report read elsewhere. */
	private static <T> T withField(T report, String name, String value) throws Exception {
		// getDeclaredField searches only the runtime class itself, so the field must be declared
		// there and not in a superclass.
		Field field = report.getClass().getDeclaredField(name);
		// Allows writing the field even if it is private.
		field.setAccessible(true);
		field.set(report, value);
		return report;
	}

	private static String refused(ExecutionReport report) {
		return assertThrows(ValidationException.class, () -> ExecutionReportValidator.validate(report)).getMessage();
	}

	/**
	 * Varargs, so one call can validate a list of several reports, as a batch export would.
	 */
	private static String refused(TestReport... reports) {
		return assertThrows(ValidationException.class,
				() -> TestReportModelValidator.validate(Arrays.asList(reports))).getMessage();
	}
}
