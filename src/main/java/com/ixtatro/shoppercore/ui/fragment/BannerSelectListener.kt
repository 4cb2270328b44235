/*
 * Posts each banner tap, with the banner and its adapter position, to the shared event bus as an
 * AllBannerSelected event.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.model.BannerModel

object BannerSelectListener: (BannerModel,Int)->Unit {
    override fun invoke(bannerModel: BannerModel, adapterPos:Int) {
        BusProvider.getInstance().eventBus.post(
            AllBannerSelected(bannerModel, adapterPos)
        )
    }

}
