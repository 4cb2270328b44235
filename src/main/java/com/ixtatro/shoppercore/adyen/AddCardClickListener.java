/*
 * Sends a click to one of three AddCardActivity handlers, picked by a selector set at
 * construction, and passes it the activity and the clicked view.
 */
package com.ixtatro.shoppercore.adyen;

import android.view.View;

public final class AddCardClickListener implements View.OnClickListener {
    public final AddCardActivity activity;
    public final int selector;

    public AddCardClickListener(AddCardActivity addCardActivity, int selector) {
        this.selector = selector;
        this.activity = addCardActivity;
    }

    @Override
    public final void onClick(View view) {
        int selector = this.selector;
        AddCardActivity addCardActivity = activity;
        // 0 goes to showErrorDialog$lambda12$lambda10 and 1 goes to onAddCardClick; any other
        // value, negatives included, goes to onBackPressed$lambda5.
        switch (selector) {
            case 0:
                AddCardActivity.showErrorDialog$lambda12$lambda10(addCardActivity, view);
                return;
            case 1:
                AddCardActivity.onAddCardClick(addCardActivity, view);
                return;
            default:
                AddCardActivity.onBackPressed$lambda5(addCardActivity, view);
                return;
        }
    }

}
