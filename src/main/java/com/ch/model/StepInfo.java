package com.ch.model;

import com.ch.status.TestStatus;

import java.io.Serializable;

/**
 * @Description   : StepInfo Class for reporting
 * @Scope         : public
 */
public class StepInfo implements Serializable {

	/**
	 * Changing this breaks deserialization of StepInfo data written before the change.
	 */
	private static final long serialVersionUID = -3690764012141784427L;
	
	/**
	 * When built by TestReport.createStepInfo, these hold the test's UTC start and end strings.
	 * They are null if the test times were not set yet.
	 */
	private String stepStartDateTime;
	private String stepEndDateTime;
	private TestStatus stepStatus;
	private String stepName;
	private String stepDescription;
	/**
	 * -1 marks a step that has not been added yet. TestReport.addStep replaces it with the step's
	 * 0-based position in the list.
	 */
	private Integer stepSeq = -1;
	private MediaInfo stepMedia;
	private ExceptionInfo stepException;
	/**
	 * Copied from the owning TestReport when the step is created. Later changes to the test's
	 * timezone do not reach existing steps.
	 */
	private String timezone;
	/**
	 * @return the stepStartDateTime
	 */
	public String getStepStartDateTime() {
		return stepStartDateTime;
	}
	/**
	 * @param stepStartDateTime the Step Start date and time  (string)
	 */
	public void setStepStartDateTime(String stepStartDateTime) {
		this.stepStartDateTime = stepStartDateTime;
	}
	/**
	 * @return the stepEndDateTime
	 */
	public String getStepEndDateTime() {
		return stepEndDateTime;
	}
	/**
	 * @param stepEndDateTime the Step end date and time  (string)
	 */
	public void setStepEndDateTime(String stepEndDateTime) {
		this.stepEndDateTime = stepEndDateTime;
	}
	/**
	 * @return the stepStatus
	 */
	public TestStatus getStepStatus() {
		return stepStatus;
	}
	/**
	 * @param stepStatus the Status of the step (Enum)
	 */
	public void setStepStatus(TestStatus stepStatus) {
		this.stepStatus = stepStatus;
	}
	/**
	 * @return the stepName
	 */
	public String getStepName() {
		return stepName;
	}
	/**
	 * @param stepName the step title  (string)
	 */
	public void setStepName(String stepName) {
		this.stepName = stepName;
	}
	/**
	 * @return the stepDescription
	 */
	public String getStepDescription() {
		return stepDescription;
	}
	/**
	 * @param stepDescription the Description of the step  (string)
	 */
	public void setStepDescription(String stepDescription) {
		this.stepDescription = stepDescription;
	}
	/**
	 * @return the stepSeq
	 */
	public Integer getStepSeq() {
		return stepSeq;
	}
	/**
	 * @param stepSeq the Step sequence number (Integer)
	 */
	public void setStepSeq( Integer stepSeq) {
		this.stepSeq = stepSeq;
	}
	/**
	 * @return the stepMedia
	 */
	public MediaInfo getStepMedia() {
		return stepMedia;
	}
	/**
	 * @param stepMedia the Step media details (MediaInfo)
	 */
	public void setStepMedia(MediaInfo stepMedia) {
		this.stepMedia = stepMedia;
	}
	/**
	 * @return the stepException
	 */
	public ExceptionInfo getStepException() {
		return stepException;
	}
	/**
	 * @param stepException the Step exception details (ExceptionInfo)
	 */
	public void setStepException(ExceptionInfo stepException) {
		this.stepException = stepException;
	}
	
	/**
	 * @return the timezone
	 */
	public String getTimezone() {
		return timezone;
	}
	/**
	 * @param timezone the timezone to set
	 */
	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
	
}
