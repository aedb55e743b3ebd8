package com.google.analytics.tracking.android;

/**
 * Stand-in for Google Analytics v3's Log, which no registry here serves: writes the exception to
 * Android's log.
 */
public class Log {

    public static void e(Exception e) {
        android.util.Log.e("GAV3", String.valueOf(e), e);
    }
}
