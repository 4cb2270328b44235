/*
 * Turns the GeneralCallback completion signal into a call to Home$18$1.runRestartAppAfterAddress
 * on the owner it was built with.
 */
package com.ixtatro.shoppercore.ui.activity;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;

public final class CompletionCallback implements GeneralCallback {
    public final Home$18$1 owner;

    public CompletionCallback(Home$18$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void actionCompleted() {
        Home$18$1.runRestartAppAfterAddress(this.owner);
    }
}
