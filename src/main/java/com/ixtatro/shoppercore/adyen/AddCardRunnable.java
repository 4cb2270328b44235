/*
 * Runs one of two AddCardActivity steps when executed, with the step fixed by the selector given
 * at construction.
 */
package com.ixtatro.shoppercore.adyen;

public final class AddCardRunnable implements Runnable {
    public final AddCardActivity activity;
    public final int selector;

    public AddCardRunnable(AddCardActivity addCardActivity, int selector) {
        this.selector = selector;
        this.activity = addCardActivity;
    }

    @Override
    public final void run() {
        int i = this.selector;
        AddCardActivity addCardActivity = this.activity;
        // Only 0 runs showErrorDialog$lambda9; every other value runs clearInitiating3ds.
        switch (i) {
            case 0:
                AddCardActivity.showErrorDialog$lambda9(addCardActivity);
                return;
            default:
                AddCardActivity.clearInitiating3ds(addCardActivity);
                return;
        }
    }
}
