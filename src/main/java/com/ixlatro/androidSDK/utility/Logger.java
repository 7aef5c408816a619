/*
 * Gates Android logcat output by a numeric level and puts a fixed prefix on every line. The static
 * d/i/v methods and the instance debug and verbose methods all read the process-wide level held by
 * Util, so a setDebugLevel call applies to them at once. The instance info methods instead compare
 * against the level given to the constructor. Info output needs a level of at least 0, debug at
 * least 1 and verbose at least 3, so DEBUG (2) enables debug but not verbose, and OFF (-1)
 * silences all of them.
 */
package com.ixlatro.androidSDK.utility;

import android.util.Log;

public final class Logger {
    /**
     * A tag passed in is appended after this prefix and a colon, so tag "Net" logs under "Blitz
     * Android:Net"; calls without a tag use the prefix alone.
     */
    public static final String LOG_TAG = "Blitz Android";
    /**
     * Read only by the info methods; the other instance methods ignore it and use the global
     * level.
     */
    private final int debugLevel;

    /**
     * Package-private, so instances can only be made from inside this package.
     */
    Logger(int debugLevel) {
        this.debugLevel = debugLevel;
    }

    public static void d(String message) {
        // Strictly greater than INFO (0), so this passes for DEBUG (2) or any level of 1 or more
        // and fails for INFO and OFF.
        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG, message);
        }

    }
    public static void d(String tag, String message) {
        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG + ":" + tag, message);
        }

    }
    public static void d(String tag, String message, Throwable throwable) {
        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG + ":" + tag, message, throwable);
        }

    }
    public static void d(String message, Throwable throwable) {
        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG, message, throwable);
        }

    }
    private int getDebugLevel() {
        return this.debugLevel;
    }

    /**
     * Reads Util's static field on every call, so a level change takes effect on the next log
     * call.
     */
    private static int getStaticDebugLevel() {
        return Util.getDebugLevel();
    }

    public static void i(String message) {
        // Inclusive test, so the default level INFO (0) already prints; only negative levels such
        // as OFF (-1) suppress it.
        if (getStaticDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG, message);
        }

    }
    public static void i(String tag, String message) {
        if (getStaticDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG + ":" + tag, message);
        }

    }
    public static void i(String tag, String message, Throwable throwable) {
        if (getStaticDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG + ":" + tag, message, throwable);
        }

    }
    public static void i(String message, Throwable throwable) {
        if (getStaticDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG, message, throwable);
        }

    }
    public static void v(String message) {
        // Strictly greater than DEBUG (2), so none of the LogLevel constants enables verbose
        // output; a raw level of 3 or higher set through Util.setDebugLevel is needed.
        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG, message);
        }

    }
    public static void v(String tag, String message) {
        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG + ":" + tag, message);
        }

    }
    public static void v(String tag, String message, Throwable throwable) {
        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG + ":" + tag, message, throwable);
        }

    }
    public static void v(String message, Throwable throwable) {
        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG, message, throwable);
        }

    }
    public void debug(String message) {

        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG, message);
        }

    }
    public void debug(String tag, String message) {

        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            // Log.d truncates long messages, so output them in chunks
            if (message.length() > 4000) {
                Log.d(LOG_TAG + ":" + tag, message.substring(0, 4000));
                // Recurses on the remainder, so a 9000-character message is written as pieces of
                // 4000, 4000 and 1000 characters, and each piece re-checks the level.
                this.debug(tag, message.substring(4000));
            } else {
                Log.d(LOG_TAG + ":" + tag, message);
            }
        }

    }
    public void debug(String tag, String message, Throwable throwable) {

        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG + ":" + tag, message, throwable);
        }

    }
    public void debug(String message, Throwable throwable) {

        if (getStaticDebugLevel() > Util.LogLevel.INFO.intValue()) {
            Log.d(LOG_TAG, message, throwable);
        }

    }
    public void info(String message) {
        // Compares the constructor's level, not Util's, so setDebugLevel has no effect on these
        // four methods.
        if (this.getDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG, message);
        }

    }
    public void info(String tag, String message) {

        if (this.getDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG + ":" + tag, message);
        }

    }
    public void info(String tag, String message, Throwable throwable) {
        if (this.getDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG + ":" + tag, message, throwable);
        }

    }
    public void info(String message, Throwable throwable) {

        if (this.getDebugLevel() >= Util.LogLevel.INFO.intValue()) {
            Log.i(LOG_TAG, message, throwable);
        }

    }
    public void verbose(String message) {
        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG, message);
        }

    }
    public void verbose(String tag, String message) {

        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            // Log.v truncates long messages, so output them in chunks
            if (message.length() > 4000) {
                Log.v(LOG_TAG + ":" + tag, message.substring(0, 4000));
                // Same 4000-character splitting as debug, reached only once verbose output is
                // enabled.
                this.verbose(tag, message.substring(4000));
            } else {
                Log.v(LOG_TAG + ":" + tag, message);
            }
        }

    }
    public void verbose(String tag, String message, Throwable throwable) {

        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG + ":" + tag, message, throwable);
        }

    }
    public void verbose(String message, Throwable throwable) {

        if (getStaticDebugLevel() > Util.LogLevel.DEBUG.intValue()) {
            Log.v(LOG_TAG, message, throwable);
        }

    }


}
