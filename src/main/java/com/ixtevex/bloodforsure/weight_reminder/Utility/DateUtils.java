package com.ixtevex.bloodforsure.weight_reminder.Utility;

import java.util.Calendar;

/**
 * Day bounds in the device's time zone, each as a new Calendar the caller may change.
 */
public class DateUtils {

    /** Local midnight that starts today. */
    public static Calendar getCalendar() {
        return getStartOfDay(System.currentTimeMillis());
    }

    /** Local midnight that starts the day holding millis. */
    public static Calendar getStartOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** Last millisecond (23:59:59.999) of the day holding millis. */
    public static Calendar getEndOfDay(long millis) {
        Calendar calendar = getStartOfDay(millis);
        calendar.add(Calendar.DATE, 1);
        calendar.add(Calendar.MILLISECOND, -1);
        return calendar;
    }

    /** Local midnight that starts tomorrow. */
    public static Calendar getNextDay() {
        Calendar calendar = getCalendar();
        calendar.add(Calendar.DATE, 1);
        return calendar;
    }
}
