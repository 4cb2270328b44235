package com.ixtatro.shoppercore.ui.custom

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * The first banner image that loads starts the slider's auto-sliding. Returning false lets Glide
 * set the image or the error drawable itself.
 */
class BannerLoadListener(
    private val adapter: BannerSliderView.CustomPagerAdapter,
    private val bannerSliderView: BannerSliderView,
) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        if (!adapter.isImageLoaded) {
            adapter.isImageLoaded = true
            bannerSliderView.initializeSlidingJob()
        }
        return false
    }
}
