/*
 * Lottie listener that treats every result as a Throwable and hands it to one of two static
 * failure handlers. Mode 0 picks the HomeTitlesAdapter tile handler and any other mode the
 * store-category holder.
 */
package com.ixtatro.shoppercore.ui.adapter;

import com.airbnb.lottie.LottieListener;

public final class LottieResultHandler implements LottieListener {
    public final int mode;

    public LottieResultHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object obj) {
        int mode = this.mode;
        Throwable error = (Throwable) obj;
        switch (mode) {
            case 0:
                HomeTitlesAdapter.TileViewHolder.onLottieFailure(error);
                return;
            default:
                StoreCategoryAdapter.StoreCategoryViewHolder.handleLottieFailure(error);
                return;
        }
    }
}
