package com.ch.model;

import java.io.Serializable;

/**
 * @Description   : ExceptionInfo Class for reporting
 * @Scope         : public
 */
public class ExceptionInfo implements Serializable {

	/**
	 * Changing this value makes ExceptionInfo data serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7173984378791450214L;
	
	/**
	 * Holds text, not frames. TestReport.createStepInfo fills it from Throwable.toString(), which
	 * gives only the class name and message.
	 */
	private String stackTrace;
	private String exceptionMessage;
	private String exceptionSource;
	private String exceptionCategory;
	private String exceptionSubCategory;
	/**
	 * Every field starts as null, and each setter stores its argument as given, null included. No
	 * field is derived from another.
	 */
	private String issueType;	
	private String probableRootCause;
	private String errorLog;
	
	/**
	 * @return the stackTrace
	 */
	public String getStackTrace() {
		return stackTrace;
	}
	/**
	 * @param stackTrace the throwable information
	 */
	public void setStackTrace(String stackTrace) {
		this.stackTrace = stackTrace;
	}
	/**
	 * @return the exception message
	 */
	public String getExceptionMessage() {
		return exceptionMessage;
	}
	
	/**
	 * @param exceptionMessage             : the exception message (string)
	 */
	public void setExceptionMessage(String exceptionMessage) {
		this.exceptionMessage = exceptionMessage;
	}
	/**
	 * @return the exceptionSource
	 */
	public String getExceptionSource() {
		return exceptionSource;
	}
	/**
	 * @param exceptionSource the Exception Source (string)
	 */
	public void setExceptionSource(String exceptionSource) {
		this.exceptionSource = exceptionSource;
	}
	/**
	 * @return the exceptionCategory
	 */
	public String getExceptionCategory() {
		return exceptionCategory;
	}
	/**
	 * @param exceptionCategory the Exception Category (string)
	 */
	public void setExceptionCategory(String exceptionCategory) {
		this.exceptionCategory = exceptionCategory;
	}
	/**
	 * @return the exceptionSubCategory
	 */
	public String getExceptionSubCategory() {
		return exceptionSubCategory;
	}
	/**
	 * @param exceptionSubCategory the Exception Sub category (string)
	 */
	public void setExceptionSubCategory(String exceptionSubCategory) {
		this.exceptionSubCategory = exceptionSubCategory;
	}
	/**
	 * @return the issueType
	 */
	public String getIssueType() {
		return issueType;
	}
	/**
	 * @param issueType the Issue Type (string)
	 */
	public void setIssueType(String issueType) {
		this.issueType = issueType;
	}
	/**
	 * @return the probableRootCause
	 */
	public String getProbableRootCause() {
		return probableRootCause;
	}
	/**
	 * @param probableRootCause the Probable Root cause (string)
	 */
	public void setProbableRootCause(String probableRootCause) {
		this.probableRootCause = probableRootCause;
	}
	/**
	 * @return the errorLog
	 */
	public String getErrorLog() {
		return errorLog;
	}
	/**
	 * @param errorLog the Error Log (string)
	 */
	public void setErrorLog(String errorLog) {
		this.errorLog = errorLog;
	}
	
}
