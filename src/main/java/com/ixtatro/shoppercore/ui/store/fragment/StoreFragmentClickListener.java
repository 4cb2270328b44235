/*
 * Routes store-screen clicks with the stored fragment and the clicked view. Kind 0 calls
 * onRetryClicked and any other value calls reloadStoreData.
 */
package com.ixtatro.shoppercore.ui.store.fragment;

import android.view.View;

public final class StoreFragmentClickListener implements View.OnClickListener {

    public final StoreFragment fragment;
    public final int kind;

    public StoreFragmentClickListener(StoreFragment fragment, int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view){
        // Only 0 selects retry, and every other kind reloads the store data.
        switch (kind){
            case 0:
                StoreFragment.onRetryClicked(this.fragment, view);
                break;
            default:
                StoreFragment.reloadStoreData(this.fragment, view);
                break;
        }
    }
}
