package com.ixtatro.shoppercore.application;

import android.app.Application;

/**
 * Config.DEVELOPER_MODE is a compile-time constant, so callers keep the value they were compiled
 * with until rebuilt.
 */
public class VelriVik {

    /**
     * This is just a simple Config to set whether the application in Developer mode or not
     */
    public static class Config {

        /**
         * when you set this flag to true, you will landed to developer mode
         */
        public static final boolean DEVELOPER_MODE = false;

    }

    private final Application application;
    private String TAG = VelriVik.class.getSimpleName();

    public VelriVik(Application application) {
        this.application = application;
    }

    public void onCreate() {

    }


}
