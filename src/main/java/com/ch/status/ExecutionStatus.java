package com.ch.status;

/**
 * @Description   : Status of an execution (a whole run)
 * @Scope         : public
 */
public enum ExecutionStatus {

	IN_PROGRESS, COMPLETED, ABORTED
}
