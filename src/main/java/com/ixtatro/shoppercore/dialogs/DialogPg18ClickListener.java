package com.ixtatro.shoppercore.dialogs;

import android.view.View;

/**
 * actionId 0 routes to handleOkClick. Every other value routes to handleCancelClick on the same
 * dialog.
 */
public final class DialogPg18ClickListener implements View.OnClickListener {
    public final int actionId;
    public final DialogPg18 dialog;

    public DialogPg18ClickListener(DialogPg18 dialogPg18, int actionId) {
        this.actionId = actionId;
        this.dialog = dialogPg18;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        DialogPg18 dialogPg18 = this.dialog;
        switch (actionId) {
            case 0:
                dialogPg18.handleOkClick(view);
                return;
            default:
                dialogPg18.handleCancelClick(view);
                return;
        }
    }
}
