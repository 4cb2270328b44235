/*
 * Serves four unrelated callback interfaces from one object. Each method forwards to a static
 * handler and casts the stored target to the type that handler needs. Because the target is held
 * as Object, the caller must pair it with the right mode and interface. A wrong pairing throws
 * ClassCastException only when the callback fires, not when the listener is built. The stored
 * position goes to every handler.
 */
package com.ixtatro.shoppercore.ui.adapter;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.ixtatro.shoppercore.interfaces.GeneralCallback;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.ixtatro.shoppercore.ui.fragment.SearchFragment;
import com.ixtatro.shoppercore.ui.product_detail.ProductDetailSheetFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.sendbird.uikit.activities.adapter.FormItemAdapter;
import com.sendbird.uikit.internal.interfaces.OnFormValidationChangedListener;

public final class CategoryClickListener2 implements ProductDetailSheetFragment.AddToCartListener,AccessibilityViewCommand,OnFormValidationChangedListener,GeneralCallback {
    public final int mode;
    public final Object target;
    public final int position;

    public CategoryClickListener2(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public void actionCompleted() {
        int position = this.position;
        int mode = this.mode;
        Object target = this.target;
        // Modes 0 and 1 expect a StoreSearchAdapter target; every other mode, for example 2,
        // treats the target as a SearchFragment.
        switch (mode) {
            case 0:
                StoreSearchAdapter.chooseStore((StoreSearchAdapter) target, position);
                return;
            case 1:
                StoreSearchAdapter$onBindViewHolder$1$1$1.setDefaultRetailerAt((StoreSearchAdapter) target, position);
                return;
            default:
                SearchFragment.onSearchProductConfig((SearchFragment) target, position);
                return;
        }
    }

    @Override
    public void onAddedToCart(ProductModel model, int index) {
        int position = this.position;
        int mode = this.mode;
        Object target = this.target;
        // Only mode 0 is special here: 1, 2 or any other value go to the
        // ProductAdapterSubstitutions holder, so one mode number can pick different branches in
        // different methods.
        switch (mode) {
            case 0:
                ProductAdapter.MyViewHolder.onAddedFromDetail(position, index, model, (ProductAdapter.MyViewHolder) target);
                return;
            default:
                ProductAdapterSubstitutions.MyViewHolder.onAddedFromDetail(position, index, model, (ProductAdapterSubstitutions.MyViewHolder) target);
                return;
        }
    }

    @Override
    public void onValidationChanged(boolean isValid) {
        // Ignores mode and always casts the target to FormItemAdapter, passing the stored position
        // and the new validity flag.
        FormItemAdapter.a((FormItemAdapter) this.target, this.position, isValid);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Also ignores mode; the forwarded call's boolean becomes the accessibility command's
        // result.
        return SideSheetBehavior.b((SideSheetBehavior<?>) this.target, this.position, view);
    }
}
