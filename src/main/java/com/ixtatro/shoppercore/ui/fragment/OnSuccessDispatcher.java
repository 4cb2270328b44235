/*
 * Google Play services success listener that passes the untyped task result and a Kotlin
 * one-argument callback to one of three static handlers, chosen by the case index.
 */
package com.ixtatro.shoppercore.ui.fragment;

import kotlin.jvm.functions.Function1;

public final class OnSuccessDispatcher implements com.google.android.gms.tasks.OnSuccessListener {
    public final int caseIndex;
    public final Function1 callback;

    public OnSuccessDispatcher(Function1 function1, int i) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The handlers take the result first and the callback second, the reverse of the
        // constructor's order. 0 goes to FragmentMyLocation.GoogleMapHandler, 1 to
        // HomePageFragment.invokeLocationCallback and others to
        // HomePageFragment$checkIfStorylyAvailable$1.
        int i = this.caseIndex;
        Function1 function1 = this.callback;
        switch (i) {
            case 0:
                FragmentMyLocation.GoogleMapHandler.onLocationSuccess(obj, function1);
                return;
            case 1:
                HomePageFragment.invokeLocationCallback(obj, function1);
                return;
            default:
                HomePageFragment$checkIfStorylyAvailable$1.invokeFunction(obj, function1);
                return;
        }
    }
}
