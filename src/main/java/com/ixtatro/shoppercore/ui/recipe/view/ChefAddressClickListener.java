/*
 * Click listener shared by the chef list and the address picker: it captures three objects and an
 * adapter position when created, then casts the objects back to their real types on click.
 */
package com.ixtatro.shoppercore.ui.recipe.view;

import android.view.View;

import com.ixtatro.shoppercore.model.recipe.Chef;
import com.ixtatro.shoppercore.model.userLocations.UserAddress;
import com.ixtatro.shoppercore.ui.useraddress.AddressPickerAdapter;

public final class ChefAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object model;
    public final Object holder;
    public final int position;

    /**
     * Position comes first and kind second here, unlike the other listeners in this package, where
     * kind is the last argument.
     */
    public ChefAddressClickListener(int n, int n2, Object object, Object object2, Object object3) {
        this.kind = n2;
        this.target = object;
        this.model = object2;
        this.holder = object3;
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0: target is a Chef, model the ChefsRecyclerView and holder its Adapter; otherwise
        // target is the AddressPickerAdapter, model a UserAddress and holder a MyViewHolder.
        // Position is the value captured at construction, not the holder's current one.
        switch (this.kind) {
            case 0: {
                ChefsRecyclerView.Adapter.onChefClick((Chef)this.target, (ChefsRecyclerView)this.model, (ChefsRecyclerView.Adapter)this.holder, this.position, view);
                return;
            }
            default: {
                AddressPickerAdapter.onAddressClick((AddressPickerAdapter)this.target, (UserAddress)this.model, (AddressPickerAdapter.MyViewHolder)this.holder, this.position, view);
                return;
            }
        }
    }
}
