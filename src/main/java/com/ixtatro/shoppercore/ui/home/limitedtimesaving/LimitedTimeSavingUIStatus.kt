/*
 * The section's UI states: loading shown, loading hidden, or loaded with a list of banners.
 */
package com.ixtatro.shoppercore.ui.home.limitedtimesaving

import com.ixtatro.shoppercore.model.BannerModel

sealed class LimitedTimeSavingUIStatus {
    object Loading: LimitedTimeSavingUIStatus()
    object HideLoading: LimitedTimeSavingUIStatus()
    data class Success(val data: ArrayList<BannerModel>) : LimitedTimeSavingUIStatus()
}
