/*
 * Callback for a tap on a BannerModel, along with its list position.
 */
package com.ixtatro.shoppercore.interfaces

import com.ixtatro.shoppercore.model.BannerModel

interface AllBannersClickListener {
    fun onBannerClicked(banner: BannerModel, position: Int)
}
