/*
 * Adapts the two collector picker callbacks to static handlers on CollectorDetailsView. A deletion
 * callback goes to handleCollectorPickerResult when kind is 1 and to handleCarPickerResult for any
 * other kind. A selection always goes to handleSelectionResult along with its index.
 */
package com.ixtatro.shoppercore.ui.custom;

import com.ixtatro.shoppercore.interfaces.CollectorSelectionListener;
import com.ixtatro.shoppercore.interfaces.DeleteCollectorModelListener;

public final class CollectorListener2 implements CollectorSelectionListener, DeleteCollectorModelListener {
    /**
     * Fixed at construction. Only 1 is singled out; every other value, 0 included, routes
     * deletions to the car-picker handler.
     */
    public final int kind;
    public final CollectorDetailsView owner;

    public CollectorListener2(CollectorDetailsView collectorDetailsView, int kind) {
        this.kind = kind;
        this.owner = collectorDetailsView;
    }

    @Override
    public final void onCollectorModelDeleted(Object obj) {
        switch (this.kind) {
            case 1:
                CollectorDetailsView.handleCollectorPickerResult(this.owner, obj);
                return;
            default:
                CollectorDetailsView.handleCarPickerResult(this.owner, obj);
                return;
        }
    }

    @Override
    public final void onCollectorSelected(Object obj, int i) {
        CollectorDetailsView.handleSelectionResult(this.owner, obj, i);
    }
}
