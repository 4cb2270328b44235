package com.ixtatro.cs;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Singleton event bus of the chat module, separate from the shopper SDK's bus.
 */
public class BusProvider {

    private final Bus mBus;
    private static BusProvider sInstance;

    private BusProvider() {
        mBus = new Bus(ThreadEnforcer.ANY);
    }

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
