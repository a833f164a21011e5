/*
 * Splits a millisecond duration into year, day, hour, minute and second components, and formats an
 * instant as a UTC timestamp.
 */
package com.briredex.flightmode.storage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Utility methods related to time calculation.
 */
public final class TimeUtils {

    /**
     * Counts 365-day years only, so leap days are ignored.
     */
    public static long toYears(long milliseconds) {

        return milliseconds / 1000 / 60 / 60 / 24 / 365;
    }

    public static long toDays(long milliseconds) {

        // Gives the days left over after whole years, e.g. 400 days' worth of milliseconds gives
        // toYears 1 and toDays 35.
        return milliseconds / 1000 / 60 / 60 / 24 % 365;
    }

    public static long toHours(long milliseconds) {

        return milliseconds / 1000 / 60 / 60 % 24;
    }

    public static long toMinutes(long milliseconds) {

        return milliseconds / 1000 / 60 % 60;
    }

    public static long toSeconds(long milliseconds) {

        return milliseconds / 1000 % 60;
    }

    public static String formatUtc(long milliseconds) {

        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // callers.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(milliseconds));
    }
}
