/*
 * Validates a list of TestReport objects one by one and throws a ValidationException on the first
 * missing mandatory field or badly formatted timestamp. Checks run in a fixed order, so the
 * message names only the first failure found. An empty list passes without error.
 */
package com.ch.validator;

import com.ch.exception.ValidationException;
import com.ch.model.TestReport;
import com.ch.util.DateTimeUtils;
import com.ch.util.MessageFormatterUtil;

import java.util.List;

public class TestReportModelValidator {
	private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	
	public static void validate(List<TestReport> testReportList) throws ValidationException {

		for (TestReport testReport : testReportList) {
			// Mandatory fields are checked only for null, so an empty string passes here, unlike
			// the ExecutionReportValidator id check.
			if (testReport.getExecutionId() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("ExecutionId"));
			}

			if (testReport.getTestName() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("TestName"));
			}

			if (testReport.getModuleName() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("ModuleName"));
			}
			if (testReport.getSuiteName() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("SuiteName"));
			}
			if (testReport.getStatus() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("Status"));
			}
			if (testReport.getEnvironmentInfo() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("EnvironmentInfo"));
			}
			if (testReport.getTimezone() == null) {
				throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("TimeZone"));
			}
			// Start and end times are optional, so only non-null values are checked, and the
			// pattern constant appears only in the message.
			if (testReport.getStartTime() != null && !DateTimeUtils.isValid(testReport.getStartTime())) {
				throw new ValidationException(MessageFormatterUtil.msgForDateProperty("StartTime",DATE_FORMAT_PATTERN));
			}
			if (testReport.getEndTime() != null && !DateTimeUtils.isValid(testReport.getEndTime())) {
				throw new ValidationException(MessageFormatterUtil.msgForDateProperty("EndTime",DATE_FORMAT_PATTERN));
			}

		}

	}

}
