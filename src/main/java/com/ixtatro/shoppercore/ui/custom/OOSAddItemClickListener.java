/*
 * Routes clicks for OOSAddItemBottomSheetDialog by the kind given at construction. Kind 0 calls
 * onPrimaryActionClick and any other value calls onSecondaryActionClick; each receives the dialog
 * and the clicked view.
 */
package com.ixtatro.shoppercore.ui.custom;

import android.view.View;

public final class OOSAddItemClickListener implements View.OnClickListener {
    public final int kind;
    public final OOSAddItemBottomSheetDialog owner;

    public OOSAddItemClickListener(OOSAddItemBottomSheetDialog oosAddItemBottomSheetDialog, int kind) {
        this.kind = kind;
        this.owner = oosAddItemBottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                OOSAddItemBottomSheetDialog.onPrimaryActionClick(this.owner, view);
                return;
            default:
                OOSAddItemBottomSheetDialog.onSecondaryActionClick(this.owner, view);
                return;
        }
    }
}
