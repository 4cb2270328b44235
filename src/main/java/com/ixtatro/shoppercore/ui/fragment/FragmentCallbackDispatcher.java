/*
 * Implements four callback interfaces in one class, so one object can be registered for a location
 * task result, an order action, a product-category click or a store-category click. Each method
 * forwards the stored fragment and target, plus its own arguments, to a static handler, and casts
 * both on entry. Only the store-category callback reads the case index. The caller must therefore
 * pick fragment and target types that match the callback the instance is registered for.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.databinding.EgFragSearchBinding;
import com.ixtatro.shoppercore.databinding.EgLayoutHomePageBinding;
import com.ixtatro.shoppercore.databinding.EgLayoutHomeSdkSmilePageBinding;
import com.ixtatro.shoppercore.ui.common.BaseFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentCallbackDispatcher implements com.huawei.hmf.tasks.OnSuccessListener, com.ixtatro.shoppercore.interfaces.OrderCallback, com.ixtatro.shoppercore.interfaces.StoreListingStoreCategoryClickListener, com.ixtatro.shoppercore.interfaces.ProductCategoryClickListener {
    public final int caseIndex;
    public final BaseFragment fragment;
    /**
     * Its type depends on the callback used. It is an Orders for actionCompleted, a search binding
     * for onProductCategoryClick and a Function0 for onSuccess. For onSubCatClicked it is a
     * home-page or smiles home-page binding.
     */
    public final Object target;

    public FragmentCallbackDispatcher(BaseFragment baseFragment, Object obj, int i) {
        this.caseIndex = i;
        this.fragment = baseFragment;
        this.target = obj;
    }

    @Override // com.ixtatro.shoppercore.interfaces.OrderCallback
    public final void actionCompleted(com.ixtatro.shoppercore.model.orders.orderHistory.Orders orders) {
        HomePageFragment.onCancelOrderCompleted((HomePageFragment) this.fragment, (com.ixtatro.shoppercore.model.orders.orderHistory.Orders) this.target, orders);
    }

    @Override // com.ixtatro.shoppercore.interfaces.ProductCategoryClickListener
    public final void onProductCategoryClick(String str) {
        SearchFragment.onProductCategoryClicked((SearchFragment) this.fragment, (EgFragSearchBinding) this.target, str);
    }

    @Override // com.huawei.hmf.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The task result arrives as Object and is cast to android.location.Location here.
        FragmentMyLocation.HuaweiMapHandler.onHuaweiLastLocation((FragmentMyLocation) this.fragment, (Function0) this.target, (android.location.Location) obj);
    }

    @Override // com.ixtatro.shoppercore.interfaces.StoreListingStoreCategoryClickListener
    public final void onSubCatClicked(int i, String str, int i2) {
        int i3 = this.caseIndex;
        Object obj = this.target;
        BaseFragment baseFragment = this.fragment;
        switch (i3) {
            // Only index 2 selects the home page. Any other index selects SmilesHomeFragment,
            // including the indices used for the other callbacks.
            case 2:
                HomePageFragment.onStoreCategorySelected((HomePageFragment) baseFragment, (EgLayoutHomePageBinding) obj, i, str, i2);
                return;
            default:
                SmilesHomeFragment.onStoreCategorySelected((SmilesHomeFragment) baseFragment, (EgLayoutHomeSdkSmilePageBinding) obj, i, str, i2);
                return;
        }
    }
}
