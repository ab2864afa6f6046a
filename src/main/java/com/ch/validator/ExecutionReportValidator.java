/*
 * Checks an ExecutionReport before use and throws a ValidationException with a formatted message
 * at the first rule it breaks. The execution id must be present, and each timestamp, when given,
 * must pass DateTimeUtils.isValid.
 */
package com.ch.validator;

import com.ch.exception.ValidationException;
import com.ch.model.ExecutionReport;
import com.ch.util.DateTimeUtils;
import com.ch.util.MessageFormatterUtil;

import org.apache.commons.lang3.StringUtils;

public class ExecutionReportValidator {
	/**
	 * This pattern appears only in error messages; the format check itself is done by
	 * DateTimeUtils.isValid.
	 */
	private static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
	
	
	public static void validate(ExecutionReport execution) throws ValidationException {
		
		
		//Mandatory Fields
		if(StringUtils.isEmpty(execution.getExecutionId())) {
			throw new ValidationException(MessageFormatterUtil.msgForManadatoryProperty("ExecutionId"));
		}
		
		
		//Date and Time - format check for the optional timestamps
		if(StringUtils.isNotEmpty(execution.getExecutionStartTime()) && 
				!DateTimeUtils.isValid(execution.getExecutionStartTime())) {
			throw new ValidationException(MessageFormatterUtil.msgForDateProperty("ExecutionStartTime", DATE_FORMAT_PATTERN));
		}
		
		if(StringUtils.isNotEmpty(execution.getExecutionEndTime()) && 
				!DateTimeUtils.isValid(execution.getExecutionEndTime())) {
			throw new ValidationException(MessageFormatterUtil.msgForDateProperty("ExecutionEndTime", DATE_FORMAT_PATTERN));
		}
				
		
	}
	

}
