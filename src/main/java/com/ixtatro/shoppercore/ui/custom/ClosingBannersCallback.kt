package com.ixtatro.shoppercore.ui.custom

import com.ixtatro.shoppercore.interfaces.GeneralSuccessFailCallback
import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.MyCallback

/**
 * Banners for the closing dialog: the slider is put in closing mode and filled, then the caller is
 * told success; no banners or a failure tells it fail.
 */
class ClosingBannersCallback(
    private val callback: GeneralSuccessFailCallback,
    private val bannerSliderView: BannerSliderView,
    private val type: Int,
) : MyCallback<BannerResponse>() {
    override fun onSuccess(response: BannerResponse) {
        val banners = response.banners
        if (!banners.isNullOrEmpty()) {
            bannerSliderView.setBannersViewForSDKClosing()
            bannerSliderView.setBanners(banners, type)
            callback.success()
        } else {
            callback.fail()
        }
    }

    override fun onFail(error: ElErrorModel) {
        callback.fail()
    }
}
