/*
 * Lets one Observer class serve three unrelated data streams, each through a static handler chosen
 * by the selector, which is the only state it keeps.
 */
package com.ixtatro.shoppercore.adyen;

import androidx.lifecycle.Observer;

import com.adyen.checkout.components.ComponentError;
import com.sendbird.uikit.fragments.ChannelFragment;
import com.sendbird.uikit.fragments.MessageThreadFragment;

import java.util.List;

public final class MultiTypeObserver implements Observer {
    public final int selector;

    public MultiTypeObserver(int i) {
        this.selector = i;
    }

    @Override
    public final void onChanged(Object obj) {
        // The selector sets the expected type: 0 takes a ComponentError, 1 a List, and any other
        // value a Long; a mismatched value throws ClassCastException.
        switch (selector) {
            case 0:
                AddCardActivity.onComponentError((ComponentError) obj);
                return;
            case 1:
                ChannelFragment.f0((List) obj);
                return;
            default:
                MessageThreadFragment.S((Long) obj);
                return;
        }
    }
}
