/*
 * Rating dialog outcomes: the rating changed, or the dialog was cancelled.
 */
package com.velrivik.shopper.interfaces;

public interface RatingDialogListener {
    void onRatingChanged();
    void onCanceled();
}
