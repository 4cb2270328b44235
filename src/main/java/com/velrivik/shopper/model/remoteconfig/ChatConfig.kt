/*
 * Reads a remote-config JSON array with Gson and reports whether the first entry's isZenDesk flag
 * equals 1, ignoring any later entries.
 */
package com.velrivik.shopper.model.remoteconfig

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class ChatConfig(
    @SerializedName("isZenDesk")
    private val isZenDesk: Int
) {
    companion object {
        fun isZendesk(configJson: String): Boolean {
            // Expected format: [{"isZenDesk": 1}]

            val listType = object : TypeToken<List<ChatConfig>>() {}.type
            val chatConfigList: ArrayList<ChatConfig>? = Gson().fromJson(configJson, listType)
            val chatConfig = chatConfigList?.firstOrNull()
            // A null parse result or an empty array gives false, and for [{"isZenDesk": 1},
            // {"isZenDesk": 0}] the answer is true.
            return chatConfig != null && chatConfig.isZenDesk() == 1
        }
    }

    fun isZenDesk(): Int {
        return isZenDesk
    }
}
