/*
 * Puts off a call into SDKPreFetchData, made with a retailers-data object and a home store, until
 * whatever receives this Runnable executes it.
 */
package com.ixtatro.shoppercore;

import com.ixtatro.shoppercore.model.HomeStoreBean;

public final class PreFetchRetailersRunnable implements Runnable {
    public final PreFetchRetailersData retailersData;
    public final HomeStoreBean homeStore;
    public final int selector;

    /**
     * The order of the arguments picks the action: store first sets selector 1, which runs
     * complete when executed.
     */
    public PreFetchRetailersRunnable(HomeStoreBean homeStoreBean, PreFetchRetailersData preFetchRetailersData) {
        homeStore = homeStoreBean;
        retailersData = preFetchRetailersData;

        selector = 1;
    }


    /**
     * Data first sets selector 0, which runs storeRetailers.
     */
    public PreFetchRetailersRunnable(PreFetchRetailersData preFetchRetailersData, HomeStoreBean homeStoreBean) {
        retailersData = preFetchRetailersData;
        homeStore = homeStoreBean;
        selector = 0;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                SDKPreFetchData.storeRetailers(retailersData,homeStore);
                break;
            default:
                SDKPreFetchData.complete(retailersData,homeStore);
        }
    }

}
