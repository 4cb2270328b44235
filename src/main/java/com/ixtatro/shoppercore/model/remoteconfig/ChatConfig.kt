/*
 * Parses a remote-config JSON array of chat settings and reports whether its first entry selects
 * Zendesk.
 */
package com.ixtatro.shoppercore.model.remoteconfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ChatConfig(@SerializedName("isZenDesk") val isZenDesk: Int) {

    companion object {

        /**
         * Only the first element counts: [{"isZenDesk":1}] gives true, while 0, an empty array or
         * a null parse gives false.
         */
        fun isZendesk(configJson: String): Boolean {
            val typeOfT = object : TypeToken<List<ChatConfig>>() {}.type
            val list = Gson().fromJson<ArrayList<ChatConfig>>(configJson, typeOfT)
            val firstOrNull = list?.firstOrNull()
            if (firstOrNull != null) {
                return firstOrNull.isZenDesk == 1
            }
            return false
        }
    }
}
