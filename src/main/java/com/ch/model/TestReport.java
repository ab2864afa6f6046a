package com.ch.model;

import com.ch.status.TestStatus;
import com.ch.util.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description   : TestReport Reporting Class
 * @Scope         : public
 */
public class TestReport extends BaseEntity implements Serializable, MetaDataInfo,AdditionalInfo {

	/**
	 * Stored by reference, so later changes to the caller's map show in the report.
	 */
	private Map<String, String> metaData;	
	private Map<String, String> additionalInfo;
	private static final long serialVersionUID = -1738627633194068929L;
	
	private String testName;
	private String testId;
	private String testDescription;
	private String groupName;	
	private String moduleName;
	private String suiteName;
	private String priority;
	private String executionTime;
	private String startTime;
	private String endTime;
	private MediaInfo attachment;
	private TestStatus status;
	private ExceptionInfo exceptionInfo;
	private EnvironmentInfo environmentInfo;
	private String userStoryId;
	/**
	 * Defaults to 0 until set.
	 */
	private int noOfRetries;
	
	/**
	 * To Initialize the Test Report instance with test case name, test case status and Execution Id
	 * @param testCaseName 		the test case name
	 * @param status 			the test case status
	 * @param executionId 		the execution id
	 */
	public TestReport(String testCaseName, TestStatus status , String executionId) {
		// The two-argument constructor leaves status null.
		super(executionId);		
		this.testName = testCaseName;
		this.status = status;
	}
	
	/**
	 * To Initialize the Test Report instance with test case name and Execution Id
	 * @param testCaseName 		the test case name
	 * @param executionId 		the execution id
	 */
	public TestReport(String testCaseName, String executionId) {
		super(executionId);		
		this.testName = testCaseName;		
	}
	
	/**
	 * Single calls on this list are synchronized. Iterating it, as callers of getSteps may, needs
	 * a synchronized block on the list itself.
	 */
	private final List<StepInfo> steps = Collections.synchronizedList(new ArrayList<StepInfo>());
	
	/**
	 * Field initializers run after super() and before the constructor body. Every report therefore
	 * takes the system timezone at creation, until setTimezone changes it.
	 */
	private String timezone = DateTimeUtils.getSystemTimeZone();

	/**
	 * Transient, so these are lost on serialization, while the startTime and endTime strings are
	 * kept.
	 */
	private transient Date startDateTime;
	private transient Date endDateTime;

	/**
	 * This method is used to add step details to the test case
	 * @param step 			: the instance of StepInfo class to hold step details
	 */
	public final void addStep(StepInfo step) {
		addStep(step, steps);
	}

	private final void addStep(StepInfo step, List<StepInfo> list) {
		// The sequence is the list size before the add, so numbering is 0-based: the third step
		// gets 2. Any sequence the caller set is overwritten. Holding the list's lock keeps the
		// size read and the add together, so concurrent adds get distinct numbers.
		synchronized (list) {
			step.setStepSeq(list.size());
			list.add(step);
		}
	}

	/**
	 * @return the metaData
	 */
	@Override
	public Map<String, String> getMetaData() {
		return metaData;
	}
	
	/**
	 * @param metaData additional custom information
	 */
	@Override
	public void setMetaData(Map<String, String> metaData) {
		this.metaData = metaData;		
	}
	

	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * @param groupName the group name (string)
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * @return the moduleName
	 */
	public String getModuleName() {
		return moduleName;
	}

	/**
	 * @param moduleName the module name (string)
	 */
	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	/**
	 * @return the suiteName
	 */
	public String getSuiteName() {
		return suiteName;
	}

	/**
	 * @param suiteName the suite name (string)
	 */
	public void setSuiteName(String suiteName) {
		this.suiteName = suiteName;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority the test priority (string)
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * @return the executionTime
	 */
	public String getExecutionTime() {
		return executionTime;
	}

	/**
	 * @return the startTime
	 */
	public String getStartTime() {
		return startTime;
	}

	/**
	 * @return the endTime
	 */
	public String getEndTime() {
		return endTime;
	}

	/**
	 * @return the attachment
	 */
	public MediaInfo getAttachment() {
		return attachment;
	}
	
	/**
	 * @param attachment the test attachment (MediaInfo)
	 */
	public void setAttachment(MediaInfo attachment) {
		this.attachment = attachment;
	}

	/**
	 * @return the exceptionInfo
	 */
	public ExceptionInfo getExceptionInfo() {
		return exceptionInfo;
	}

	/**
	 * @param exceptionInfo the Test level exception details (ExceptionInfo)
	 */
	public void setExceptionInfo(ExceptionInfo exceptionInfo) {
		this.exceptionInfo = exceptionInfo;
	}

	/**
	 * @return the environmentInfo
	 */
	public EnvironmentInfo getEnvironmentInfo() {
		return environmentInfo;
	}

	/**
	 * @param environmentInfo the Test level Environment info (EnvironmentInfo)
	 */
	public void setEnvironmentInfo(EnvironmentInfo environmentInfo) {
		this.environmentInfo = environmentInfo;
	}

	/**
	 * @return the step details (list)
	 */
	public List<StepInfo> getSteps() {
		// Returns the live list, not a copy. Steps added through it skip sequence numbering.
		return steps;
	}

	/**
	 * @return the test case name (string)
	 */
	public String getTestName() {
		return testName;
	}
	
	/**
	 * @param testName the test Name (string)
	 */
	public void setTestName(String testName) {
		this.testName = testName;
	}
	/**
	 * @return the testId (string)
	 */
	public String getTestId() {
		return testId;
	}
	
	/**
	 * @param testId : unique test case id (string)
	 */
	public void setTestId(String testId) {
		this.testId = testId;
	}
	/**
	 * @return the testDescription
	 */
	public String getTestDescription() {
		return testDescription;
	}
	/**
	 * @param testDescription the Test Case Description (string)
	 */
	public void setTestDescription(String testDescription) {
		this.testDescription = testDescription;
	}
	
	/**
	 * @return the status (TestStatus - enum)
	 */
	public TestStatus getStatus() {
		return status;
	}
	/**
	 * @param status the Test Status (TestStatus- enum)
	 */
	public void setStatus(TestStatus status) {
		this.status = status;
	}
	/**
	 * @return the userStoryId
	 */
	public String getUserStoryId() {
		return userStoryId;
	}
	/**
	 * @param userStoryId the user story id (string), or anything related to the test case
	 */
	public void setUserStoryId(String userStoryId) {
		this.userStoryId = userStoryId;
	}
	/**
	 * @return the noOfRetries
	 */
	public int getNoOfRetries() {
		return noOfRetries;
	}
	/**
	 * @param noOfRetries the Retry count - Number of times the test was retried
	 */
	public void setNoOfRetries(int noOfRetries) {
		this.noOfRetries = noOfRetries;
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
	
	
	/**
	 * @return the startDateTime
	 */
	public Date getStartDateTime() {
		return startDateTime;
	}
	/**
	 * @param startDateTime the startDateTime of test case to set (Date)
	 * @throws Exception: Thrown when startDateTime is null
	 */
	public void setStartDateTime(Date startDateTime) throws Exception {
		// A null argument has already cleared startDateTime when the exception is thrown, while
		// startTime keeps its previous value.
		this.startDateTime = startDateTime;
		
		if (this.startDateTime == null)
			throw new Exception("StartDateTime is mandatoy");
		
		this.startTime = DateTimeUtils.convertDateToUTC(this.startDateTime);
	}
	/**
	 * @return the endDateTime
	 */
	public Date getEndDateTime() {
		return endDateTime;
	}
	/**
	 * @param endDateTime the end date time of test case to set(Date)
	 * @throws Exception : Thrown when endDateTime is null
	 */
	public void setEndDateTime(Date endDateTime) throws Exception {
		this.endDateTime = endDateTime;
		
		if (this.endDateTime == null)
			throw new Exception("EndDateTime is mandatoy");
		
		// A null end is rejected above, so only startDateTime decides the branch below.
		// executionTime is computed only if the start was already set. Calling setStartDateTime
		// afterwards leaves it null or at its earlier value.
		this.endTime = DateTimeUtils.convertDateToUTC(this.endDateTime);
		
		//calculate the time
		if (this.startDateTime != null && this.endDateTime != null)
		this.executionTime = DateTimeUtils.calculateEndTime(this.startDateTime, endDateTime);
	}

	/**
	 * @param stepName 	: the step title
	 * @param stepStatus: the step status
	 * @return step information<StepInfo>
	 */
	public StepInfo createStepInfo( String stepName ,  String stepStatus ) {
		
		StepInfo stepInfo = new StepInfo();
		stepInfo.setStepName(stepName);
		stepInfo.setStepStatus( TestStatus.get(stepStatus));
		// Steps take the test's start and end strings as they stand at this call, not times of
		// their own. Before setStartDateTime and setEndDateTime run, these are null.
		stepInfo.setStepStartDateTime(startTime);
		stepInfo.setStepEndDateTime(endTime);
		stepInfo.setTimezone(timezone);
		return stepInfo;
	}
	
	/**
	 * @param stepName     the step title
	 * @param stepStatus   the step status
	 * @param t            the throwable
	 * @return step information <StepInfo>
	 */
	public StepInfo createStepInfo( String stepName ,  String stepStatus , Throwable t) {
		
		StepInfo stepInfo = new StepInfo();
		stepInfo.setStepName(stepName);
		stepInfo.setStepStatus( TestStatus.get(stepStatus));
		stepInfo.setStepStartDateTime(startTime);
		stepInfo.setStepEndDateTime(endTime);
		stepInfo.setTimezone(timezone);
		
		ExceptionInfo exceptionInfo = new ExceptionInfo();
		// t must not be null. toString() gives the class name and message, not the stack frames.
		exceptionInfo.setStackTrace(t.toString());
		// May be null when the throwable was built without a message.
		exceptionInfo.setExceptionMessage(t.getMessage());
		
		stepInfo.setStepException(exceptionInfo);
		return stepInfo;
	}
	
	@Override
	public Map<String, String> getAdditionalInfo() {
		return additionalInfo;
	}

	@Override
	public void setAdditionalInfo(Map<String, String> additionalInfo) {
		this.additionalInfo = additionalInfo;
	}
}
