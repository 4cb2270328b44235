/*
 * Handles a confirm click inside a CustomDialog, routing it to either the collectors adapter's or
 * the cars fragment's delete-confirm handler by type code. The dialog, context and row position
 * travel with the click, so the handler receives the dialog it came from along with the row it
 * concerns.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixtatro.shoppercore.dialogs.CustomDialog;
import com.ixtatro.shoppercore.ui.fragment.CarsFragment;
import com.ixtatro.shoppercore.webcalls.CollectorCarModel;

/** Click listeners for dialog interactions in the collectors adapter and cars fragment. */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final CustomDialog dialog;
    public final Object target; // Adapter or Fragment
    public final Context context;
    public final int position;
    public final Object data;

    public DialogClickListener(CustomDialog dialog, Object target,
                               Context context, int position, Object data, int type) {
        this.type = type;
        this.dialog = dialog;
        this.target = target;
        this.context = context;
        this.position = position;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // Code 0 passes data uncast to the collectors handler. Any other code treats data as a
        // CollectorCarModel and target as a CarsFragment, so both must match or the cast throws.
        switch (type) {
            case 0:
                CollectorsAdapter.confirmDeleteCollector(dialog, (CollectorsAdapter) target, context, position, data, v);
                break;
            default: {
                CollectorCarModel car = (CollectorCarModel) data;
                CarsFragment.onDeleteConfirmed(dialog, (CarsFragment) target, context, position, car, v);
                break;
            }
        }
    }
}
