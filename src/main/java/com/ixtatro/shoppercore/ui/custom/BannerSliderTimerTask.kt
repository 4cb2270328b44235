package com.ixtatro.shoppercore.ui.custom

import java.util.TimerTask

/**
 * Runs on the Timer's thread, so the page change is posted to the slider's handler.
 */
class BannerSliderTimerTask(private val bannerSliderView: BannerSliderView) : TimerTask() {
    override fun run() {
        bannerSliderView.autoMoveHandler?.post { bannerSliderView.slideBanner() }
    }
}
