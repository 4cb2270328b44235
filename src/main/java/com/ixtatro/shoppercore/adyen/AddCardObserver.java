/*
 * Forwards LiveData updates to AddCardActivity handlers, one observer instance per handler, chosen
 * by a selector given at construction. The selector also fixes the type each value is cast to, so
 * an observer must be attached only to data of the matching type.
 */
package com.ixtatro.shoppercore.adyen;

import androidx.lifecycle.Observer;

import com.adyen.checkout.card.CardComponentState;
import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;

public final class AddCardObserver implements Observer {
    public final AddCardActivity activity;
    public final int selector;

    public AddCardObserver(AddCardActivity addCardActivity, int selector) {
        this.selector = selector;
        this.activity = addCardActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int selector = this.selector;
        AddCardActivity addCardActivity = activity;
        // 0 and 2 expect ActionComponentData, 1 expects a CardComponentState, and any other
        // selector a ComponentError; a non-null value of another type throws ClassCastException.
        switch (selector) {
            case 0:
                AddCardActivity.observeComponentState$lambda5(addCardActivity, (ActionComponentData) obj);
                return;
            case 1:
                AddCardActivity.initCardComponent$lambda0(addCardActivity, (CardComponentState) obj);
                return;
            case 2:
                AddCardActivity.initCardComponent$lambda2(addCardActivity, (ActionComponentData) obj);
                return;
            default:
                AddCardActivity.initCardComponent$lambda3(addCardActivity, (ComponentError) obj);
                return;
        }
    }
}
