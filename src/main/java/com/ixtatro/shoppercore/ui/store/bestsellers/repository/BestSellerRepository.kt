/*
 * Collects each banner's query, in banner order, into one list and sends it as a single
 * multi-query search through the client manager. The search result is passed on to the callback's
 * actionCompleted.
 */
package com.ixtatro.shoppercore.ui.store.bestsellers.repository

import com.ixtatro.shoppercore.ResponseParser
import com.ixtatro.shoppercore.interfaces.MultiQueryAlgoliaCallback
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.webcalls.RestClientManager

class BestSellerRepository(private val manager: RestClientManager) : ResponseParser() {

     suspend fun getBanner(banners: List<BannerModel>,multiSearchCallback: MultiQueryAlgoliaCallback) {
         val mutableList = mutableListOf<String>()
         banners.forEach {
             mutableList.add(it.query)
         }
        manager.searchMultiCustomQueryProducts(mutableList, {
           multiSearchCallback.actionCompleted(it)
        })
    }
}
