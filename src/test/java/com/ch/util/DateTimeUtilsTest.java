/*
 * Checks that isValid accepts only real calendar instants written exactly in the strict UTC
 * pattern, including convertDateToUTC's own output. It rejects month 13, February 29 outside a
 * leap year, hour 24, trailing text, missing milliseconds, unpadded fields, empty text and null.
 */
package com.ch.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DateTimeUtilsTest {

	@Test
	void isValidAcceptsOnlyTheExactUtcPattern() {
		assertTrue(DateTimeUtils.isValid("2026-12-17T23:59:59.999Z"));
		assertTrue(DateTimeUtils.isValid("2024-02-29T00:00:00.000Z"));
		assertTrue(DateTimeUtils.isValid(DateTimeUtils.convertDateToUTC(new Date())));
		assertFalse(DateTimeUtils.isValid("2026-13-01T00:00:00.000Z"));
		// The strict resolver rejects this date instead of moving it to February 28.
		assertFalse(DateTimeUtils.isValid("2026-02-29T00:00:00.000Z"));
		assertFalse(DateTimeUtils.isValid("2026-12-17T24:00:00.000Z"));
		assertFalse(DateTimeUtils.isValid("2026-12-17T10:00:00.000Zx"));
		assertFalse(DateTimeUtils.isValid("2026-12-17T10:00:00Z"));
		assertFalse(DateTimeUtils.isValid("2026-1-7T10:00:00.000Z"));
		assertFalse(DateTimeUtils.isValid(""));
		assertFalse(DateTimeUtils.isValid(null));
	}
}
