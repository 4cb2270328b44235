/*
 * Reports that a rating dialog was canceled or that its rating changed.
 */
package com.ixtatro.shoppercore.interfaces;

public interface RatingDialogListener {
    public void onCanceled();

    public void onRatingChanged();
}
