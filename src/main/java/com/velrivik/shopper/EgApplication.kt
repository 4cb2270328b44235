/*
 * Sets up the app process at start and serves as the push-notification listener and chat host.
 * onCreate stores the instance, initializes shared core data and foreground tracking, then runs
 * analytics, chat and A/B-test setup on the core-data instance before registering lifecycle
 * callbacks. Opened-notification payloads go to the event tracker. Closing the chat opens Home if
 * Home was never reached.
 */
package com.velrivik.shopper

import android.content.Context
import android.content.Intent

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.ixtatro.cs.SendBirdApplication
import com.ixtatro.cs.channel.SendBirdGroupChannelActivity
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.data.remote.ABTestManager
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ForegroundUtils

import java.util.HashMap

class EgApplication : MultiDexApplication(), CTPushNotificationListener,SendBirdApplication {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var instance: EgApplication
    }
    
    override fun onCreate() {
        super.onCreate()
        // Assigned before any setup call, so code run from those calls finds the singleton set.
        instance = this
        MultiDex.install(this)

        ShopperCoreData.initialize(this)
        ForegroundUtils.init(this)

        // If getInstance returns null, none of the setup calls in this block run.
        ShopperCoreData.getInstance()?.apply {
            initalizeFirebase()
            // Qualified because inside apply, this refers to the core-data object.
            initializeCleverTap(this@EgApplication)
            initializeMixpanel()
            registerAlgoliaInsights()
            AppUtils.initSendBird()
            EventTracker.instance.initialize(this@EgApplication)
            ABTestManager.getInstance().initialize()
        }

        ActivityLifecycleCallback.register(this)
    }

    override fun onNotificationClickedPayloadReceived(payload: HashMap<String, Any>?) {
        // Null payloads are ignored.
        payload?.let {
            EventTracker.instance.cleverTapNotificationOpened(it)
        }
    }

    override fun getNotificationLandingIntent(
        context: Context?,
        channelName: String?,
        channelUrl: String?,
        isDeskChannel: Boolean
    ): Intent {
        return SendBirdGroupChannelActivity.getIntent(context!!, channelName!!, channelUrl!!)
    }

    override fun onChatActivityClosed() {
        // Start Home in a fresh task if it was never reached before the chat
        if (!SessionManager.getInstance().isHomeLanded()) {
            val intent = Intent(this, Home::class.java)
            // CLEAR_TASK with NEW_TASK removes the existing task, so Home becomes the only
            // activity in it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

            startActivity(intent)
        }
    }

}
