package com.ixlatro.androidSDK.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Util {

    /**
     * Defines Blitz Log Levels
     */
    public enum LogLevel {
        /**
         * Turn off all of the Blitz Logging.
         */
        OFF(-1),
        /**
         * Enables Information Logging. Default value.
         */
        INFO(0),
        /**
         * Enables Debug Logging. Includes Information and Debug Logging.
         */
        DEBUG(2);

        LogLevel(final int value) {
            this.value = value;
        }

        private final int value;

        public int intValue() {
            return this.value;
        }
    }
    /**
     * Defaults to INFO, so info logs print, but debug logs need a level above 0.
     */
    private static int debugLevel = LogLevel.INFO.intValue();

    /**
     * Set the log level of logs that are output using the built-in logging system.
     *
     * @param level The log level; higher values output more logs.
     */
    public static void setDebugLevel(final int level) {
        // Any int is accepted; Logger compares it numerically against the LogLevel values.
        debugLevel = level;
    }

    /**
     * Return the current log level.
     *
     * @return The current log level.
     */
    public static int getDebugLevel() {
        return debugLevel;
    }

    private static AlertDialog mAlertDialog;

    public static void dismissDialog() {
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }
    /**
     * Only one dialog is kept: the previous one is dismissed before its reference is replaced, and
     * both buttons dismiss through that field.
     */
    public static void showAlertDialog(Activity activity, String message, String firstButton, String SecondButton) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(message).setPositiveButton(firstButton, (dialog, id) -> mAlertDialog.dismiss()).setNegativeButton(SecondButton, (dialog, id) -> mAlertDialog.dismiss());
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }

    public static void showToast(Context context, String msg) {
    }

    public static String getCurrentZoneOffset() {
        // offset in minutes
        return String.valueOf(TimeZone.getDefault().getOffset((new Date()).getTime()) / 60000);
    }

    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        // Local time, 24-hour clock, whole seconds; findDifference parses this same pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
        return df.format(c.getTime());
    }
    public static long findDifference(String start_date) {
        // SimpleDateFormat converts the string format to date object
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());

        try {
            // parse method is used to parse the text from a string to produce the date
            Date d1 = sdf.parse(start_date);
            // Reparsing the formatted current time drops milliseconds, so both dates have second
            // precision.
            Date d2 = sdf.parse(getCurrentDate());

            // Hours part of the time difference
            if(null != d1 && null != d2)
                return printDifference(d1, d2);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 signals a parse failure, but a start one hour in the future also yields -1.
        return -1;
    }
    //1 minute = 60 seconds
//1 hour = 60 x 60 = 3600
//1 day = 3600 x 24 = 86400
    private static long printDifference(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();
        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                different / daysInMilli,
                (different % daysInMilli) / hoursInMilli,
                (different % hoursInMilli) / minutesInMilli,
                (different % minutesInMilli) / secondsInMilli);
        // Returns the total whole hours elapsed: 26h30m apart gives 26.
        // The full breakdown is printed to stdout.
        return different / hoursInMilli;
    }
}
