package com.ch.model;

import com.ch.status.ExecutionStatus;
import com.ch.util.DateTimeUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * @Description   : ExecutionReport Reporting Class
 * @Scope         : public
 */
public class ExecutionReport extends BaseEntity implements  Serializable,MetaDataInfo,AdditionalInfo {

	private static final long serialVersionUID = 4920957033021684153L;
	
	private String executionStartTime;
	private String executionEndTime;
	/**
	 * Unlike in TestReport, setting the end time does not compute this. It changes only through
	 * setTotalExecutionTime.
	 */
	private String totalExecutionTime;
	private ExecutionStatus status;
	private String project;
	private String user;
	private String email;
	private String scheduledDateTime;
	private String triggeredDateTime;
	/**
	 * These Dates are transient, so they are null after deserialization. Only the UTC strings set
	 * alongside them survive.
	 */
	private transient Date startDateTime;
	private transient Date endDateTime;
	/**
	 * Stays 0 until set.
	 */
	private int expectedTestCounts;
	private Map<String, String> metaData;
	private Map<String, String> additionalInfo;

	/**
	 * To Initialize the Execution Report instance
	 * @param executionId the Execution Id of Test Report 
	 */
	public ExecutionReport(String executionId) {
		super(executionId);
	}

	/**
	 * @return the executionStartTime
	 */
	public String getExecutionStartTime() {
		return executionStartTime;
	}

	/**
	 * @return the executionEndTime
	 */
	public String getExecutionEndTime() {
		return executionEndTime;
	}

	/**
	 * @return the totalExecutionTime
	 */
	public String getTotalExecutionTime() {
		return totalExecutionTime;
	}
	
	/**
	 * @param totalExecutionTime the total Execution Time (string)
	 */
	public void setTotalExecutionTime(String totalExecutionTime) {
		this.totalExecutionTime = totalExecutionTime;
	}

	/**
	 * @return the status (Enum)
	 */
	public ExecutionStatus getStatus() {
		return status;
	}

	/**
	 * @param status the Execution status (ExecutionStatus - Enum)
	 */
	public void setStatus(ExecutionStatus status) {
		this.status = status;
	}

	@Override
	public Map<String, String> getMetaData() {
		return metaData;
	}

	@Override
	public void setMetaData(Map<String, String> metaData) {
		this.metaData = metaData;
	}

	/**
	 * @return the project
	 */
	public String getProject() {
		return project;
	}

	/**
	 * @param project the Project name for reporting
	 */
	public void setProject(String project) {
		this.project = project;
	}

	/**
	 * @return the user
	 */
	public String getUser() {
		return user;
	}

	/**
	 * @param user the User name for reporting
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the Email Address for reporting
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the scheduledDateTime
	 */
	public String getScheduledDateTime() {
		return scheduledDateTime;
	}

	/**
	 * @param scheduledDateTime the execution scheduled date and time
	 */
	public void setScheduledDateTime(String scheduledDateTime) {
		this.scheduledDateTime = scheduledDateTime;
	}

	/**
	 * @return the triggeredDateTime
	 */
	public String getTriggeredDateTime() {
		return triggeredDateTime;
	}

	/**
	 * @param triggeredDateTime the execution triggered date and time
	 */
	public void setTriggeredDateTime(String triggeredDateTime) {
		this.triggeredDateTime = triggeredDateTime;		
	}
	
	/**
	 * @return the startDateTime
	 */
	public Date getStartDateTime() {
		return startDateTime;
	}

	/**
	 * @param startDateTime : the Start date-time of execution
	 * @throws Exception when startDateTime is null
	 */
	public void setStartDateTime(Date startDateTime) throws Exception {
		// The field is assigned before the null check. A null argument therefore clears
		// startDateTime but leaves executionStartTime at its previous value when the exception is
		// thrown.
		this.startDateTime = startDateTime;
		
		if (this.startDateTime == null)
			throw new Exception("StartDateTime is mandatoy");
		
		this.executionStartTime = DateTimeUtils.convertDateToUTC(this.startDateTime);
		// This overwrites any value given to setTriggeredDateTime. To keep a different triggered
		// time, call setTriggeredDateTime after this method.
		this.triggeredDateTime = executionStartTime;
	}

	/**
	 * @return the endDateTime
	 */
	public Date getEndDateTime() {
		return endDateTime;
	}

	/**
	 * @param endDateTime : the end date-time of the execution
	 * @throws Exception when endDateTime is null
	 */
	public void setEndDateTime(Date endDateTime) throws Exception {
		// Same order as setStartDateTime: on null, endDateTime is cleared but executionEndTime
		// keeps its earlier value.
		this.endDateTime = endDateTime;
		
		if (this.endDateTime == null)
			throw new Exception("EndDateTime is mandatoy");
		
		this.executionEndTime = DateTimeUtils.convertDateToUTC(this.endDateTime);
		
	}
	
	@Override
	public Map<String, String> getAdditionalInfo() {
		return additionalInfo;
	}

	@Override
	public void setAdditionalInfo(Map<String, String> additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	/**
	 * @return the expectedTestCounts
	 */
	public int getExpectedTestCounts() {
		return expectedTestCounts;
	}

	/**
	 * @param expectedTestCounts the expectedTestCounts to set
	 */
	public void setExpectedTestCounts(int expectedTestCounts) {
		this.expectedTestCounts = expectedTestCounts;
	}

}
