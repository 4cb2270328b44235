/*
 * Measures elapsed wall-clock time per tag. start stores the current milliseconds in a shared
 * static map, and stop removes that entry and logs the difference through LogUtil.info.
 */
package com.velrivik.shopper.utils;

import java.util.HashMap;

public class LogRecorder {

    private static HashMap<String, Long> map = new HashMap<>();

    public static void start(String tag) {
        long currentTimestamp = System.currentTimeMillis();
        // Calling start twice with the same tag overwrites the first timestamp.
        map.put(tag, currentTimestamp);
        LogUtil.info(tag, "Started: " + currentTimestamp);
    }

    public static void stop(String tag) {
        Long startTime = map.remove(tag);
        // A stop with no matching start, or a second stop for the same tag, finds nothing and logs
        // nothing.
        if (startTime != null) {
            LogUtil.info(tag, "Stopped, took [  " + (System.currentTimeMillis() - startTime)
                    + " ] ms");
        }
    }

}
