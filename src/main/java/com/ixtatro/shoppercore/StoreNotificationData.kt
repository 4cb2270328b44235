/*
 * Holds a store id and cpid in one lazily created shared instance; clearData resets both to empty
 * strings.
 */
package com.ixtatro.shoppercore

class StoreNotificationData {
    var storeId: String = ""
    var cpid: String = ""

    companion object {
        private var instance: StoreNotificationData? = null
        fun getInstance(): StoreNotificationData {
            if (instance == null)
                instance = StoreNotificationData()
            return instance!!
        }
    }

    fun clearData() {
        storeId = ""
        cpid = ""
    }
}
