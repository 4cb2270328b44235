/*
 * Callback for a banner tap that passes the banner, a fromHome flag and its position.
 */
package com.velrivik.shopper.interfaces

import com.velrivik.shopper.model.banner.BannerAbs

interface BannerClickListener {
    fun onBannerClicked(banner: BannerAbs, fromHome: Boolean, position: Int)
}
