package com.ch.util;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Date;
import java.util.TimeZone;

/**
 * @Description   : Date and time helpers for the reports
 * @Scope         : public
 */
public class DateTimeUtils {

	/**
	 * yyyy-MM-dd'T'HH:mm:ss.SSS'Z' in UTC; uuuu is the year that the strict resolver accepts.
	 */
	private static final DateTimeFormatter UTC_FORMAT = DateTimeFormatter
			.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
			.withResolverStyle(ResolverStyle.STRICT);

	/**
	 * @param date the date
	 * @return the date in UTC as yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
	 */
	public static String convertDateToUTC(Date date) {
		return UTC_FORMAT.format(date.toInstant());
	}

	/**
	 * @param dateTime the text
	 * @return true only for text in exactly yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
	 */
	public static boolean isValid(String dateTime) {
		if (dateTime == null)
			return false;
		try {
			UTC_FORMAT.parse(dateTime);
			return true;
		} catch (DateTimeParseException e) {
			return false;
		}
	}

	/**
	 * @return the id of the JVM's default time zone
	 */
	public static String getSystemTimeZone() {
		return TimeZone.getDefault().getID();
	}

	/**
	 * @param startDateTime the start
	 * @param endDateTime the end
	 * @return the elapsed time from start to end in milliseconds
	 */
	public static String calculateEndTime(Date startDateTime, Date endDateTime) {
		return String.valueOf(endDateTime.getTime() - startDateTime.getTime());
	}
}
