/*
 * Callback for a banner tap; the banner may be null, and it comes with a fromHome flag and a
 * position.
 */
package com.ixtatro.shoppercore.interfaces

import com.ixtatro.shoppercore.model.banner.BannerAbs

interface BannerClickListener {
    fun onBannerClicked(banner: BannerAbs?, fromHome: Boolean, position: Int)
}
