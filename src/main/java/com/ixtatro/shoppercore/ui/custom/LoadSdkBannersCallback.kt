package com.ixtatro.shoppercore.ui.custom

import android.view.View
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.MyCallback

/**
 * Shows the loaded banners at this location and then tells the caller; with no banners, or on a
 * failure, the slider is hidden and the caller is not told.
 */
class LoadSdkBannersCallback(
    private val successStatus: () -> Unit,
    private val bannerSliderView: BannerSliderView,
    private val type: Int,
) : MyCallback<BannerResponse>() {
    override fun onSuccess(response: BannerResponse) {
        val banners = response.banners
        if (!banners.isNullOrEmpty()) {
            bannerSliderView.setBanners(banners, type)
            successStatus()
        } else {
            bannerSliderView.visibility = View.GONE
        }
    }

    override fun onFail(error: ElErrorModel) {
        bannerSliderView.visibility = View.GONE
    }
}
