/*
 * Adapts one HomePageFragment to three roles: its order callback, activity-result callback and
 * task failure listener. Each event is forwarded with the fragment to a static handler. No case
 * index is needed, because each interface maps to one handler.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;

public final class HomePageCallback implements com.ixtatro.shoppercore.interfaces.OrderCallback, androidx.activity.result.ActivityResultCallback, com.google.android.gms.tasks.OnFailureListener {
    public final HomePageFragment fragment;

    public HomePageCallback(HomePageFragment homePageFragment) {
        this.fragment = homePageFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.OrderCallback
    public final void actionCompleted(Orders orders) {
        HomePageFragment.onSwipeRefreshOrders(orders, this.fragment);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The activity result arrives untyped and is cast to Integer, so this callback suits only
        // launchers whose result type is Integer.
        HomePageFragment.onActivityResultCode(this.fragment, (Integer) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        HomePageFragment$checkIfStorylyAvailable$1.onCheckFailure(this.fragment, exc);
    }
}
