/*
 * Forwards a click to one of two static handlers on an EPGElWalletBottomSheetDialog, chosen by the
 * index fixed at construction, so one listener class serves both buttons.
 */
package com.ixtatro.shoppercore.epg.views;

import android.view.View;

public final class ElWalletClickListener implements View.OnClickListener {
    public final int index;
    public final EPGElWalletBottomSheetDialog dialog;

    public ElWalletClickListener(EPGElWalletBottomSheetDialog epgElWalletBottomSheetDialog, int i) {
        this.index = i;
        this.dialog = epgElWalletBottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        EPGElWalletBottomSheetDialog epgElWalletBottomSheetDialog = this.dialog;
        // Index 0 confirms, and every other value, including negative values, goes to
        // onCloseClick.
        switch (i) {
            case 0:
                EPGElWalletBottomSheetDialog.onConfirmClick(epgElWalletBottomSheetDialog, view);
                return;
            default:
                EPGElWalletBottomSheetDialog.onCloseClick(epgElWalletBottomSheetDialog, view);
                return;
        }
    }
}
