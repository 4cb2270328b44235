/*
 * Adapts the OnItemClick interface for two search screens, forwarding the clicked position and
 * item object to the chosen fragment's static handler.
 */
package com.ixtatro.shoppercore.ui.fragment;

import com.ixtatro.shoppercore.ui.common.BindingFragment;

public final class ItemClickDispatcher implements com.ixtatro.shoppercore.interfaces.OnItemClick {
    /**
     * 0 casts the fragment to SearchFragment and shows other stores. Any other value casts it to
     * StoreSearchFragment and selects a store. The item is passed on as an Object without a cast
     * here.
     */
    public final int caseIndex;
    public final BindingFragment fragment;

    public ItemClickDispatcher(BindingFragment bindingFragment, int i) {
        this.caseIndex = i;
        this.fragment = bindingFragment;
    }

    @Override // com.ixtatro.shoppercore.interfaces.OnItemClick
    public final void onItemClick(int i, Object obj) {
        int i2 = this.caseIndex;
        BindingFragment bindingFragment = this.fragment;
        switch (i2) {
            case 0:
                SearchFragment.handleShowOtherStores((SearchFragment) bindingFragment, i, obj);
                return;
            default:
                StoreSearchFragment.onStoreItemSelected((StoreSearchFragment) bindingFragment, i, obj);
                return;
        }
    }
}
