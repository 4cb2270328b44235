/*
 * Application subclass that prints the current heap size to standard output on creation, then runs
 * the base Application startup.
 */
package com.velrivik.shopper;

import android.app.Application;

public class VelriVik extends Application {
    private String TAG = "VelriVik";

    private final Application application;

    public VelriVik(final Application application) {
        this.application = application;

    }

    @Override
    public void onCreate() {
        long totalMemory = Runtime.getRuntime().totalMemory();
        System.out.println("heapsize is :: " + totalMemory);
        super.onCreate();
    }

    /**
     * Holds a compile-time flag, fixed at false.
     */
    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }
}
