/*
 * Forwards clicks on a TurnNotificationBottomSheet to its static enable-card or remind handler,
 * passing the sheet and the view. Which handler runs is fixed by the action id at construction.
 */
package com.ixtatro.shoppercore.dialogs;

import android.view.View;

public final class TurnNotificationClickListener implements View.OnClickListener {
    public final int actionId;
    public final TurnNotificationBottomSheet bottomSheet;

    public TurnNotificationClickListener(TurnNotificationBottomSheet turnNotificationBottomSheet, int actionId) {
        this.actionId = actionId;
        this.bottomSheet = turnNotificationBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        TurnNotificationBottomSheet turnNotificationBottomSheet = this.bottomSheet;
        // Only 0 reaches onEnableCardClick. Id 1 or any other value reaches onRemindClick.
        switch (actionId) {
            case 0:
                TurnNotificationBottomSheet.onEnableCardClick(turnNotificationBottomSheet, view);
                return;
            default:
                TurnNotificationBottomSheet.onRemindClick(turnNotificationBottomSheet, view);
                return;
        }
    }
}
