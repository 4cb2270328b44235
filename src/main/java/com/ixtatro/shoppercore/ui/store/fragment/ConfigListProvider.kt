package com.ixtatro.shoppercore.ui.store.fragment

import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.ui.store.model.entity.StoreConfigModel

/**
 * Provides the single store configuration list, or an empty list for other market types.
 */
object ConfigListProvider : Function0<ArrayList<StoreConfigModel>> {
    /**
     * Any flavour other than SINGLE_STORE gets a new empty list on each call, never the session's
     * stored list.
     */
    override fun invoke(): ArrayList<StoreConfigModel> {
        return if (ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE) {
            SessionManager.getInstance().singleStoreConfig
        } else {
            ArrayList()
        }
    }
}
