/*
 * A Runnable that hides one part of the header layout through the held binding when it runs. Id 0
 * calls hideHeaderMessage, and any other id calls hidePg18SnackBar; both are static on HeaderView.
 */
package com.ixtatro.shoppercore.ui.custom.home_views;

import com.ixtatro.shoppercore.databinding.EgLayoutHeaderBinding;

public final class HeaderBindingRunnable implements Runnable {
    public final int id;
    public final EgLayoutHeaderBinding binding;

    public HeaderBindingRunnable(EgLayoutHeaderBinding binding, int id) {
        this.id = id;
        this.binding = binding;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                HeaderView.hideHeaderMessage(this.binding);
                return;
            default:
                HeaderView.hidePg18SnackBar(this.binding);
                return;
        }
    }
}
