/*
 * Callback for a banner tap that passes the banner and its list position.
 */
package com.velrivik.shopper.interfaces

import com.velrivik.shopper.model.BannerModel

interface AllBannersClickListener {
    fun onBannerClicked(banner: BannerModel, position: Int)
}
