/*
 * Static helpers that send app events to Firebase Analytics through one instance taken from the
 * application. Public methods build a Bundle of parameters and pass it to one of two helpers.
 * track logs the event to Firebase and also echoes it to logcat, while trackBasic logs to Firebase
 * only.
 */
package com.velrivik.shopper.application;

import android.os.Bundle;
import android.util.Log;

import com.velrivik.shopper.model.banner.BannerLink;
import com.velrivik.shopper.model.products.ProductModel;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FbTracker {



    /**
     * Resolved once when the class is initialised, so the application instance must already exist
     * before any method here runs.
     */
    private static FirebaseAnalytics firebaseAnalytics= MyApplication.getInstance().getFirebaseAnalytics();

    public static void bannerClick(boolean isSingleBanner, BannerLink data){

        Bundle bundle = new Bundle();
        // The name parameter is added only when a brand is present. Otherwise the event goes out
        // with an empty bundle.
        if(data.getBrand() !=null) {
            bundle.putString("name", data.getBrand().getName());
        }
        track(isSingleBanner ? "SingleBrandBanner" : "MultiBrandBanner", bundle);
    }


    public static void changeLocationClick(){
    }

    public static void changeStoreClick(){
    }

    public static void searchTabSelection(){
    }

    public static void multiSearchClick(String queries){
        Bundle bundle = new Bundle();
        bundle.putString("MultiSearch", queries);
        track("MultiSearch", bundle);
        // The same bundle is sent twice: once under the custom name and once as the standard
        // VIEW_ITEM_LIST event.
        trackBasic(FirebaseAnalytics.Event.VIEW_ITEM_LIST,bundle);
    }

    public static void viewItem(ProductModel product){

        Bundle bundle = new Bundle();
        trackBasic(FirebaseAnalytics.Event.VIEW_ITEM,bundle);
    }

    private static void trackBasic(String eventName, Bundle params){
        firebaseAnalytics.logEvent(eventName, params);
    }

    private static void track(String eventName){
        // Passes null params, which the logcat line prints as "No Param".
        track(eventName, null);
    }

    private static void track(String eventName, Bundle params){
        firebaseAnalytics.logEvent(eventName,params);
        Log.d("FirebaseTracking", eventName + " params: " + ((params == null) ? "No Param" : params.toString()));
    }





}
