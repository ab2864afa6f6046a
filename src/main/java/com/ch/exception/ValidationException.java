package com.ch.exception;

/**
 * @Description   : Thrown when a report fails validation
 * @Scope         : public
 */
public class ValidationException extends Exception {

	private static final long serialVersionUID = -4185392067612835490L;

	/**
	 * @param message the validation message
	 */
	public ValidationException(String message) {
		super(message);
	}
}
