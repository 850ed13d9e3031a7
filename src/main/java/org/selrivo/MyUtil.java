/*
 * Small static helpers for pixel sizes, string checks and day-stamped timestamps.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {

	public static int convertDipToPixels(Context context, int dip) {
		// Adding 0.5 before the cast rounds to the nearest pixel. For example, 3 dp at density 1.5
		// gives 4.5, plus 0.5 is 5.0, cast to 5.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * True for a string that holds more than white space.
	 */
	public static boolean isValid(String str) {
		return str != null && str.trim().length() > 0;
	}

	/**
	 * The start of the current day in milliseconds, so URLs that carry it change once a day.
	 */
	public static long getTodayTimestamp() {
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		return today.getTimeInMillis();
	}
}
