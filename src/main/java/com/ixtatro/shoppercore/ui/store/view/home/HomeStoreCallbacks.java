/*
 * One object serves four listener interfaces for HomeStoreFragment, and each method forwards its
 * input, together with the held fragment, to a static handler. Only the database completion path
 * reads the selector. There, 0 refreshes the selected retailer with the raw result, and any other
 * value treats the result as an ArrayList of subcategories. The order, failure and view-more paths
 * ignore the selector.
 */
package com.ixtatro.shoppercore.ui.store.view.home;

import com.ixtatro.shoppercore.interfaces.DatabaseCallback;
import com.ixtatro.shoppercore.interfaces.OnViewMoreClickListener;
import com.ixtatro.shoppercore.interfaces.OrderCallback;
import com.ixtatro.shoppercore.model.HomeItem;
import com.ixtatro.shoppercore.model.orders.orderHistory.Orders;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.ArrayList;

// General Purpose Callbacks from HomeStoreFragment
public final class HomeStoreCallbacks implements DatabaseCallback, OrderCallback, OnViewMoreClickListener, OnFailureListener {
    public final int switching_field;
    public final HomeStoreFragment fragment;

    public HomeStoreCallbacks(HomeStoreFragment homeStoreFragment,int i) {
        this.switching_field = i;
        this.fragment = homeStoreFragment;
    }

    @Override
    public final void actionCompleted(Orders orders) {
        HomeStoreFragment.startEditOrderBasket(orders,(HomeStoreFragment)this.fragment);
    }
    // used for onDatabaseOperationCompleted
    @Override
    public final void onDatabaseOperationCompleted(Object obj) {
        switch (switching_field) {
            case 0:
                HomeStoreFragment$initBannerObservers$2.refreshSelectedRetailer((HomeStoreFragment)this.fragment,obj);
                break;
            default:
                // The raw ArrayList cast throws ClassCastException if the result is another type,
                // and the element types are not checked here.
                HomeStoreFragment.onSubCategoriesLoaded((HomeStoreFragment)this.fragment,(ArrayList) obj);
        }
    }
    // used for onFailure
    @Override
    public final void onFailure(Exception e) {
        HomeStoreFragment$checkIfStorylyAvailable$1.handleDynamicLinkFailure(this.fragment,e);
    }
    // used for onViewMoreClicked
    @Override
    public final void onViewMoreClicked(HomeItem homeItem, ArrayList arrayList) {
        HomeStoreFragment.handleViewMoreClick(this.fragment,homeItem,arrayList);
    }
}
