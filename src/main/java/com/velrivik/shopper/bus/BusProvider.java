/*
 * Lazily creates one process-wide Otto Bus behind a synchronized singleton accessor;
 * ThreadEnforcer.ANY lets any thread post events or register subscribers.
 */
package com.velrivik.shopper.bus;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider {

    private Bus mBus;
    private static BusProvider sInstance;

    private BusProvider() {
        mBus = new Bus(ThreadEnforcer.ANY);
    }

    public static synchronized BusProvider getInstance() {

        if (sInstance == null)
            sInstance = new BusProvider();

        return sInstance;
    }

    public Bus getEventBus() {
        return mBus;
    }
}
