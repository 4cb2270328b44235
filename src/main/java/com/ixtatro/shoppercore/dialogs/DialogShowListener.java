/*
 * Runs a per-dialog callback when a dialog is shown, choosing among static methods of nine dialog
 * classes by the action id given at construction. The listener keeps no dialog reference of its
 * own. Each handler receives the DialogInterface passed to onShow, so the id must belong to the
 * dialog the listener is attached to.
 */
package com.ixtatro.shoppercore.dialogs;

import android.content.DialogInterface;

import com.ixtatro.shoppercore.epg.views.EPGElWalletBottomSheetDialog;
import com.ixtatro.shoppercore.epg.views.EPGSmilesPointsBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.OOSPaymentBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.cart_views.SubstitutionPreferencesViewDialog;
import com.ixtatro.shoppercore.ui.custom.checkout.DeliveryInstructionsBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.checkout.ElWalletBottomSheetDialog;
import com.ixtatro.shoppercore.ui.custom.checkout.SmilesPointsBottomSheetDialog;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Values 0 to 7 each pick one dialog class, and every other value falls to the last branch.
     */
    public final int actionId;

    public DialogShowListener(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // For example, id 4 calls OOSPaymentBottomSheetDialog.expandBottomSheet, while 8 or 42
        // both reach SmilesPointsBottomSheetDialog.showExpandedSheet. Cases 5 and 6 call
        // differently named handlers from the rest.
        switch (this.actionId) {
            case 0:
                EditOrderConfirmationBottomSheetDialog.expandBottomSheet(dialogInterface);
                return;
            case 1:
                OrderConfirmationBottomSheetDialog.expandBottomSheet(dialogInterface);
                return;
            case 2:
                EPGElWalletBottomSheetDialog.expandBottomSheet(dialogInterface);
                return;
            case 3:
                EPGSmilesPointsBottomSheetDialog.expandBottomSheet(dialogInterface);
                return;
            case 4:
                OOSPaymentBottomSheetDialog.expandBottomSheet(dialogInterface);
                return;
            case 5:
                SubstitutionPreferencesViewDialog.onDialogShown(dialogInterface);
                return;
            case 6:
                DeliveryInstructionsBottomSheetDialog.onDialogShow(dialogInterface);
                return;
            case 7:
                ElWalletBottomSheetDialog.expandBottomSheet(dialogInterface);
                return;
            default:
                SmilesPointsBottomSheetDialog.showExpandedSheet(dialogInterface);
                return;
        }
    }
}
