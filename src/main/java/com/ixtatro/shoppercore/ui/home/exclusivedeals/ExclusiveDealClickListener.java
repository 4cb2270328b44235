/*
 * Sends clicks on an ExclusiveDealDetailSheet's views to one of two static handlers, chosen by the
 * integer passed at construction.
 */
package com.ixtatro.shoppercore.ui.home.exclusivedeals;

import android.view.View;

public final class ExclusiveDealClickListener implements View.OnClickListener {
    public final int classId;
    public final ExclusiveDealDetailSheet exclusiveDealDetailSheet;

    public ExclusiveDealClickListener(ExclusiveDealDetailSheet exclusiveDealDetailSheet, int i) {
        this.classId = i;
        this.exclusiveDealDetailSheet = exclusiveDealDetailSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        ExclusiveDealDetailSheet exclusiveDealDetailSheet = this.exclusiveDealDetailSheet;
        // Only 0 selects onCreateView$lambda$17$lambda$15, and any other value selects the
        // $lambda$16 handler. A wrong selector never throws here; it silently runs the other
        // action.
        switch (i) {
            case 0:
                ExclusiveDealDetailSheet.onCreateView$lambda$17$lambda$15(exclusiveDealDetailSheet, view);
                return;
            default:
                ExclusiveDealDetailSheet.onCreateView$lambda$17$lambda$16(exclusiveDealDetailSheet, view);
                return;
        }
    }
}
