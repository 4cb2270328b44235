/*
 * Lazily created singleton that holds ids from a notification and persists itself through
 * AppPreferences. getNotificationData parses the stored value with Gson, and clearData wipes both
 * the fields and the stored copy.
 */
package com.ixtatro.shoppercore

import android.text.TextUtils

import com.ixtatro.shoppercore.utils.AppPreferences
import com.google.gson.Gson

class NotificationData
{
    companion object{
        private var instance : NotificationData? = null
        fun getInstance(): NotificationData {
            if (instance == null)
                instance = NotificationData()
            return instance!!
        }
    }

    private var isSubstitution = false

    var cpid : String = ""
    var storeId : String = ""
    var orderId : String = ""

    fun clearData()
    {
        storeId = ""
        cpid = ""
        orderId = ""
        isSubstitution = false
        AppPreferences.clearNotificationData()
    }

    // When nothing is stored, returns a new blank object and leaves this unchanged. Otherwise it
    // copies only orderId and the substitution flag into this and returns this, with cpid and
    // storeId untouched.
    fun getNotificationData(): NotificationData
    {
        if (TextUtils.isEmpty(AppPreferences.getNotificationData())){
            return NotificationData()
        } else {
            val notificationData = Gson().fromJson(AppPreferences.getNotificationData(), NotificationData::class.java)
            orderId = notificationData.orderId
            isSubstitution = notificationData.isSubstitution
            return this
        }
    }

    fun saveData()
    {
        // Hands the whole singleton, including cpid and storeId, to AppPreferences.
        AppPreferences.saveNotificationData(this)
    }

    fun isSubstitution() = isSubstitution

    fun setSubstitution(substitution: Boolean) {
        isSubstitution = substitution
    }
}
