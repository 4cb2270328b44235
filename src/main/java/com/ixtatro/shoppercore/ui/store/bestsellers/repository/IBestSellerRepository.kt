/*
 * Declares a suspending lookup that takes banners and an activity and returns the banners to
 * display.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers.repository

import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity

interface IBestSellerRepository {
     suspend fun getBannersToDisplay(
        banners: List<BannerModel>,
         activity: BaseActivity
    ): List<BannerModel>
}
