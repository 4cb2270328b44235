/*
 * Completes a server banner request by appending the server's banners after the banners gathered
 * earlier (topSortBanners). It passes that list to the caller's callback and clears the manager's
 * callInProgress flag.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.BannerResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.utils.AppUtils

class BannersFromServerCallback (private val topSortBanners: BannerResponse,
                                 private val callback: MyCallback<BannerResponse>,
                                 private val manager: RestClientManager) : MyCallback<BannerResponse>()
{
    override fun onFail(error: ElErrorModel)
    {
        // A failure still reports success, with only the earlier banners.
        callback.onSuccess(topSortBanners)
        manager.callInProgress = false
    }
    override fun onSuccess(response: BannerResponse)
    {
        if (!AppUtils.isEmpty(response.banners))
        {
            topSortBanners.banners!!.addAll(response.banners!!)
        }
        callback.onSuccess(topSortBanners)
        manager.callInProgress = false
    }
}
