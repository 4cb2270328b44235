/*
 * Static analytics helper whose public event methods pack their arguments into a Bundle and pass
 * it, with an event name, to the private track or trackBasic methods.
 */
package com.ixtatro.shoppercore.application;

import android.os.Bundle;

import com.ixtatro.shoppercore.model.banner.BannerLink;
import com.ixtatro.shoppercore.model.products.ProductModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FbTracker {

    /**
     * This is read at class initialization, so the ShopperCoreData singleton must be ready before
     * any FbTracker method is first called.
     */
    private static FirebaseAnalytics firebaseAnalytics = ShopperCoreData.getInstance().getFirebaseAnalytics();

    private static void track(String event) {
        track(event, null);
    }

    private static void track(String event, Bundle bundle) {
        if (bundle != null) {
            bundle.toString();
        }
    }

    private static void trackBasic(String event, Bundle bundle) {


    }

    public static void searchTabSelection() {
    }

    /**
     * bannerLink must be non-null; the brand name is added only when a brand is present.
     */
    public static void bannerClick(boolean single, BannerLink bannerLink) {
        Bundle bundle = new Bundle();
        if (bannerLink.getBrand() != null) {
            bundle.putString("name",bannerLink.getBrand().getName());
        }
        track(single ? "SingleBrandBanner" : "MultiBrandBanner", bundle);

    }


    public static void multiSearchClick(String search) {
        Bundle bundle = new Bundle();
        bundle.putString("MultiSearch", search);
        track("MultiSearch", bundle);
        // The same bundle goes to both track and trackBasic.
        trackBasic("view_item_list",bundle);
    }

    public static void changeLocationClick() {

    }

    public static void viewItem(ProductModel productModel) {
        Bundle bundle = new Bundle();
        trackBasic("view_item", bundle);
    }

    public static void changeStoreClick() {

    }
}
