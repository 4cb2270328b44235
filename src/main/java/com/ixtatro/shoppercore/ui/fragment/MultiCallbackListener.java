/*
 * Lets one class serve several screens by implementing six callback interfaces, each bound to the
 * same untyped target. Only onActivityResult reads the variant. Every other callback casts target
 * to one fixed type regardless of the variant, so an instance works only for the interface whose
 * expected target it was built with.
 */
package com.ixtatro.shoppercore.ui.fragment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtatro.shoppercore.dialogs.ErrorBasketAdd;
import com.ixtatro.shoppercore.interfaces.OrderCallback;
import com.ixtatro.shoppercore.interfaces.StoreListingStoreCategoryClickListener;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.mukesh.OnOtpCompletionListener;

public final class MultiCallbackListener implements ActivityResultCallback, ErrorBasketAdd.MyOnClickListener, SwipeRefreshLayout.OnRefreshListener, OrderCallback, OnOtpCompletionListener, StoreListingStoreCategoryClickListener {
    // Selects which handler this instance dispatches to.
    public final int variant;
    /**
     * Must match the callback in use: OrderDetailsFragment for onRefresh, SmilesOTPFragment for
     * onOtpCompleted, StoreListingFragment for onSubCatClicked and SmilesHomeFragment for
     * actionCompleted. It must be a ProductModel for onButtonClick, and for onActivityResult its
     * type depends on the variant.
     */
    public final Object target;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        OrderDetailsFragment.a((OrderDetailsFragment) this.target);
    }

    public MultiCallbackListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // com.mukesh.OnOtpCompletionListener
    public final void onOtpCompleted(String otp) {
        SmilesOTPFragment.d((SmilesOTPFragment) this.target, otp);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        int variant = this.variant;
        Object target = this.target;
        // Variant 0 expects a CheckoutFragment target and any other value a DummyVoucherFragment.
        // In both cases the result is cast to ActivityResult, so a callback registered for another
        // result type throws here.
        switch (variant) {
            case 0:
                CheckoutFragment.p((CheckoutFragment) target, (ActivityResult) result);
                return;
            default:
                DummyVoucherFragment.b((DummyVoucherFragment) target, (ActivityResult) result);
                return;
        }
    }

    @Override // com.ixtatro.shoppercore.interfaces.StoreListingStoreCategoryClickListener
    public final void onSubCatClicked(int position, String name, int id) {
        StoreListingFragment.d((StoreListingFragment) this.target, position, name, id);
    }

    @Override // com.ixtatro.shoppercore.interfaces.OrderCallback
    public final void actionCompleted(Orders orders) {
        SmilesHomeFragment.h((SmilesHomeFragment) this.target, orders);
    }

    @Override // com.ixtatro.shoppercore.dialogs.ErrorBasketAdd.MyOnClickListener
    public final void onButtonClick(int button) {
        // Here the target is a product model rather than a fragment, and the button index is
        // forwarded unchanged.
        CommonProductFragment.a((ProductModel) this.target, button);
    }
}
