package com.ixtatro.shoppercore.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * This is the singleton provider for the app's Bus (event bus). Use it to get the instance of the
 * Bus for register/post/unregister actions.
 */

public class BusProvider {

    private final Bus mBus;
    private static BusProvider sInstance;

    private BusProvider() {
        // ThreadEnforcer.ANY lets register, unregister and post be called from any thread.
        // Subscribers then run on the thread that posted.
        mBus = new Bus(ThreadEnforcer.ANY);
    }

    /**
     * The instance is created on the first call. Every later call returns that same instance and
     * its single Bus.
     */
    public static synchronized BusProvider getInstance() {
        if (sInstance == null) {
            sInstance = new BusProvider();
        }
        return sInstance;
    }

    public Bus getEventBus() {
        return mBus;
    }
}
