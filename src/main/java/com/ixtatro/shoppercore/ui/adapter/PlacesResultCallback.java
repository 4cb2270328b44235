/*
 * Serves three callback interfaces with one stored target and no mode. Success and failure of a
 * place fetch go to PlacesAutoCompleteAdapter.PredictionHolder, while rating changes go to
 * FeedbackPagerAdapter.PagerRatingItemFragment. An instance therefore works only for the
 * interfaces that match the target type it was built with.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.willy.ratingbar.BaseRatingBar;

public final class PlacesResultCallback implements OnSuccessListener, OnFailureListener, BaseRatingBar.OnRatingChangeListener {
    public final Object target;

    public PlacesResultCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onFailure(Exception exc) {
        PlacesAutoCompleteAdapter.PredictionHolder.onFetchPlaceFailure((PlacesAutoCompleteAdapter.PredictionHolder) this.target, exc);
    }

    @Override
    public final void onRatingChange(BaseRatingBar baseRatingBar, float rating, boolean fromUser) {
        FeedbackPagerAdapter.PagerRatingItemFragment.onRatingChanged((FeedbackPagerAdapter.PagerRatingItemFragment) this.target, baseRatingBar, rating, fromUser);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The task result is cast to FetchPlaceResponse, so this instance must only be registered
        // on a task that yields that type.
        PlacesAutoCompleteAdapter.PredictionHolder.onFetchPlaceSuccess((PlacesAutoCompleteAdapter.PredictionHolder) this.target, (FetchPlaceResponse) obj);
    }
}
