/*
 * Dispatches clicks to one of four handlers that each receive a OneClickReOrderSheet, selected by
 * the integer fixed at construction.
 */
package com.ixtatro.shoppercore.ui.home.oneclicksheet;

import android.view.View;

public final class OneClickReOrderClickListener implements View.OnClickListener {
    public final int classId;
    public final OneClickReOrderSheet oneClickReOrderSheet;

    public OneClickReOrderClickListener(OneClickReOrderSheet oneClickReOrderSheet, int i) {
        this.classId = i;
        this.oneClickReOrderSheet = oneClickReOrderSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        OneClickReOrderSheet oneClickReOrderSheet = this.oneClickReOrderSheet;
        // Case 0 calls a method on OneClickReOrderSheet$initViews$4 rather than on the sheet
        // class, though it still passes the sheet. Cases 1 and 2 and the default call static
        // methods on OneClickReOrderSheet. Values outside 0 to 2 go to
        // onStoreButtonClick$lambda$11.
        switch (i) {
            case 0:
                OneClickReOrderSheet$initViews$4.onViewAllButtonClick(oneClickReOrderSheet, view);
                return;
            case 1:
                OneClickReOrderSheet.onViewAllButtonClick$lambda$4(oneClickReOrderSheet, view);
                return;
            case 2:
                OneClickReOrderSheet.initViews$lambda$0(oneClickReOrderSheet, view);
                return;
            default:
                OneClickReOrderSheet.onStoreButtonClick$lambda$11(oneClickReOrderSheet, view);
                return;
        }
    }
}
