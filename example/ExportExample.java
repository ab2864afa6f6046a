/*
 * Builds one run's reports and exports them to the server whose base URL is the first argument,
 * then shows a report being refused. The execution report and every test report share one
 * execution id. The execution is exported first to /executions, and the two test reports then go
 * together to /tests. A last test report without a module name is refused by validation before
 * anything is sent.
 */
import com.ch.config.ConfigProperties;
import com.ch.exception.ValidationException;
import com.ch.model.EnvironmentInfo;
import com.ch.model.ExecutionReport;
import com.ch.model.Report;
import com.ch.model.TestReport;
import com.ch.service.TestReportService;
import com.ch.service.TestReportServiceImpl;
import com.ch.status.ExecutionStatus;
import com.ch.status.TestStatus;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * The library as a test framework calls it: builds a run's reports and exports them to the
 * reporting server whose URL is the argument, e.g. http://localhost:8085.
 */
public class ExportExample {

	public static void main(String[] args) throws Exception {
		ConfigProperties config = new ConfigProperties();
		// With no argument, args[0] throws ArrayIndexOutOfBoundsException before anything is
		// built.
		config.setServerUrl(args[0]);
		TestReportService service = new TestReportServiceImpl();
		// The same id is passed to every test report built below.
		String executionId = "run-" + System.currentTimeMillis();

		ExecutionReport execution = new ExecutionReport(executionId);
		execution.setStartDateTime(new Date());
		execution.setProject("shop");
		execution.setUser("ci");
		// Matches the two test reports exported in the batch further down.
		execution.setExpectedTestCounts(2);

		TestReport login = testReport("login", TestStatus.PASS, executionId);
		login.addStep(login.createStepInfo("open login page", "PASS"));
		TestReport checkout = testReport("checkout", TestStatus.FAIL, executionId);
		// The three-argument form attaches the exception to the step, which then carries its class
		// name and message.
		checkout.addStep(checkout.createStepInfo("pay", "FAIL", new IllegalStateException("card refused")));

		execution.setEndDateTime(new Date());
		execution.setStatus(ExecutionStatus.COMPLETED);
		// Validated, then POSTed as a one-element JSON array; an answer outside 2xx throws and
		// ends main before the batch is sent.
		service.exportExecutionReport(execution, config);
		Report batch = new Report();
		batch.setTestReports(Arrays.asList(login, checkout));
		// Both test reports go in a single POST to serverUrl + "/tests".
		service.exportBatchTestReport(batch, config);
		System.out.println("Exported execution " + executionId + " and 2 test reports");

		TestReport noModule = testReport("logout", TestStatus.PASS, executionId);
		// The test report validator throws ValidationException("ModuleName is mandatory"), so no
		// request is made for this report.
		noModule.setModuleName(null);
		try {
			service.exportTestReport(noModule, config);
		} catch (ValidationException e) {
			// Only validation failures are caught here; an HTTP error from this export would
			// propagate out of main.
			System.out.println("Refused: " + e.getMessage());
		}
	}

	/**
	 * Fills module, suite, environment and both times, the fields that the test report validator
	 * checks.
	 */
	private static TestReport testReport(String name, TestStatus status, String executionId) throws Exception {
		TestReport report = new TestReport(name, status, executionId);
		report.setModuleName("accounts");
		report.setSuiteName("smoke");
		EnvironmentInfo environment = new EnvironmentInfo();
		environment.setEnvironmentName("staging");
		environment.setOs(System.getProperty("os.name"));
		environment.setBrowser("firefox");
		report.setEnvironmentInfo(environment);
		report.setMetaData(Collections.singletonMap("tag", "regression"));
		// Start and end are both taken at nearly the same instant, so the derived execution time
		// is close to zero milliseconds.
		report.setStartDateTime(new Date());
		report.setEndDateTime(new Date());
		return report;
	}
}
