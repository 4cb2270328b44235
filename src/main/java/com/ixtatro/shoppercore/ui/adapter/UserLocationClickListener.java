/*
 * Routes taps on a saved address row to delete, edit or select, handing the row's holder and bound
 * UserAddress to the matching handler.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import com.ixtatro.shoppercore.model.userLocations.UserAddress;

/** Click listeners for user location actions in ChooseLocationAdapter. */
public final class UserLocationClickListener implements View.OnClickListener {
    public final int type;
    public final ChooseLocationAdapter.UserLocationItemViewHolder holder;
    public final UserAddress address;

    public UserLocationClickListener(ChooseLocationAdapter.UserLocationItemViewHolder holder,
                                     UserAddress address, int type) {
        this.type = type;
        this.holder = holder;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        // Code 0 deletes and 1 edits. Code 2 or any other value selects the address, so an
        // unexpected code picks the location rather than changing it.
        switch (type) {
            case 0:
                ChooseLocationAdapter.UserLocationItemViewHolder.onDeleteClick(holder, address, v);
                break;
            case 1:
                ChooseLocationAdapter.UserLocationItemViewHolder.onEditClick(holder, address, v);
                break;
            default:
                ChooseLocationAdapter.UserLocationItemViewHolder.onSelectClick(holder, address, v);
                break;
        }
    }
}
