/*
 * Routes the end of a Google Play services location task that did not succeed to
 * FragmentMyLocation.GoogleMapHandler, along with the callback the fragment supplied. Cancellation
 * and failure go to separate handlers, and failure also receives the exception.
 */
package com.ixtatro.shoppercore.ui.fragment;

import kotlin.jvm.functions.Function0;

public final class MapFailureListener implements com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnCanceledListener {
    public final Function0 callback;

    public MapFailureListener(Function0 function0) {
        this.callback = function0;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        FragmentMyLocation.GoogleMapHandler.invokeLocationCallback(this.callback);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        FragmentMyLocation.GoogleMapHandler.onLocationFailure(this.callback, it);
    }
}
