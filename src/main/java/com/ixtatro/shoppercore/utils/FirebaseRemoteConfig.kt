/*
 * Wraps Firebase Remote Config in a singleton that fetches and activates values, then pushes two
 * of them into the app: the logger config string goes to EventConfigs.prepareMap and the chat
 * config becomes the Zendesk flag in AppPreferences. fetch starts the task with a listener tied to
 * the activity's lifecycle and clears the persisted shouldFetch flag at once, before the result is
 * known. shouldFetch lives in a private SharedPreferences file, so it survives restarts.
 * subscribeForUpdates joins the "PUSH_RC" messaging topic.
 */
package com.ixtatro.shoppercore.utils

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.ktx.debugToastShort
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.ktx.logE
import com.ixtatro.shoppercore.ktx.toastShort
import com.ixtatro.shoppercore.model.eventconfig.EventConfigs
import com.ixtatro.shoppercore.model.remoteconfig.ChatConfig
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object FirebaseRemoteConfig {

    private const val PREF = "GROCER_REMOTE"
    private const val SHOULD_FETCH = "shouldFetch"

    /**
     * Settings and XML defaults are applied on first access; a minimum fetch interval of 0 makes
     * every fetch ask the server instead of reusing a recent result.
     */
    private val config: com.google.firebase.remoteconfig.FirebaseRemoteConfig by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 0
            })
            setDefaultsAsync(R.xml.eg_remote_config_defaults)
        }
    }

    @JvmStatic
    fun fetch(activity: Activity, completion: ((Exception?) -> Unit)? = null) {
        config.fetchAndActivate()
            .addOnCompleteListener(activity, OnCompleteListener<Boolean> { onFetchComplete(activity, completion)(it) })
        // Cleared even if the fetch later fails; the failure reaches the caller only through
        // completion.
        shouldFetch = false
    }

    /** Handles a finished fetch task, for task listeners built outside this object. */
    @JvmStatic
    fun onFetchComplete(activity: Activity, completion: ((Exception?) -> Unit)?, task: Task<Boolean>) =
        onFetchComplete(activity, completion)(task)

    /**
     * Returns the handler as a lambda so the listener in fetch and the public Task overload share
     * one code path.
     */
    private fun onFetchComplete(activity: Activity, completion: ((Exception?) -> Unit)?) =
        { task: Task<Boolean> ->
            if (task.isSuccessful) {
                // True when newly fetched values were activated, false when the active values were
                // already current.
                val updated = task.result
                logD("Config params updated: $updated")

                val loggerConfig = config.getString(KEY_LOGGER_CONFIG)
                logD(loggerConfig)
                EventConfigs.prepareMap(loggerConfig)

                val chatConfig = config.getString(KEY_CHAT_CONFIG)
                AppPreferences.isZendeskEnabled(ChatConfig.isZendesk(chatConfig))

                activity.debugToastShort("Fetch and activate succeeded")
                completion?.invoke(null)
            } else {
                logE("Fetch Failed")
                // Unlike the success toast, this one is shown in every build.
                activity.toastShort("Fetch failed: ${task.exception?.localizedMessage}")
                completion?.invoke(task.exception)
            }
        }

    private fun getPreferences(): SharedPreferences {
        return ShopperCoreData.getContext().getSharedPreferences(PREF, MODE_PRIVATE)
    }

    // Reads come from the preferences; writes update both the field and the preferences
    @JvmStatic
    var shouldFetch: Boolean = true
        get() = getPreferences().getBoolean(SHOULD_FETCH, true)
        set(value) {
            field = value
            // apply() writes to disk in the background, but the getter reads the in-memory
            // preferences, so the new value is visible immediately.
            getPreferences().edit().putBoolean(SHOULD_FETCH, value).apply()
        }

    @JvmStatic
    fun subscribeForUpdates() {
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

    private const val KEY_LOGGER_CONFIG = "logger_config"
    private const val KEY_CHAT_CONFIG = "ChatConfig"
}
