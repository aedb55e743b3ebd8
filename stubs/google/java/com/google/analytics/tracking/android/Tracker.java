package com.google.analytics.tracking.android;

import java.util.Map;

/**
 * Stand-in for Google Analytics v3's Tracker, which no registry here serves: a hit is only
 * written to the log, no analytics service is reachable here.
 */
public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void send(Map<String, String> params) {
        android.util.Log.d("Tracker", trackingId + " " + params);
    }
}
