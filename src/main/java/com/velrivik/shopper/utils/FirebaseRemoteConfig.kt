/*
 * Loads remote configuration from Firebase Remote Config and applies it to the app's logging and
 * chat settings. An Activity calls fetch, which fetches and activates values on the lazily built
 * config client. On success it passes the logger string to EventConfigs and the chat string to
 * AppPreferences, then reports the outcome through an optional callback. A persisted shouldFetch
 * flag is cleared on every fetch call, and subscribeForUpdates joins a messaging topic.
 */
package com.velrivik.shopper.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.velrivik.shopper.R
import com.velrivik.shopper.application.MyApplication
import com.velrivik.shopper.ktx.debugToastShort
import com.ixtatro.shoppercore.ktx.logD
import com.ixtatro.shoppercore.ktx.logE
import com.velrivik.shopper.ktx.toastShort
import com.velrivik.shopper.model.eventconfig.EventConfigs
import com.velrivik.shopper.model.remoteconfig.ChatConfig
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object FirebaseRemoteConfig {

    /**
     * Remote Config parameter names read after a successful activation.
     */
    private const val KEY_LOGGER_CONFIG = "logger_config"
    private const val KEY_CHAT_CONFIG = "ChatConfig"

    private const val PREF = "GROCER_REMOTE"
    /**
     * Preferences are looked up again on every access instead of being held in a field.
     */
    private fun getPreferences(): SharedPreferences =
        MyApplication.getInstance().getSharedPreferences(PREF, Context.MODE_PRIVATE)
    /**
     * Preference key for the persisted fetch flag, which defaults to true when it has never been
     * written.
     */
    private const val SHOULD_FETCH = "shouldFetch"

    // Read back from preferences; the in-memory field only mirrors the last written value
    @JvmStatic
    var shouldFetch: Boolean = true
        get() = getPreferences().getBoolean(SHOULD_FETCH, true)
        set(value) {
            field = value
            // apply() writes asynchronously, but a later getter read still sees the new value in
            // the in-memory preferences.
            getPreferences().edit().putBoolean(SHOULD_FETCH, value).apply()
        }

    @JvmStatic
    public fun fetch(activity: Activity, completion: ((Exception?) -> Unit)? = null) {
        // The listener is scoped to the activity, so the Tasks API drops it if that activity stops
        // before the fetch finishes.
        config.fetchAndActivate()
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // A true result means freshly fetched values were activated; false means the
                    // active values stayed as they were.
                    val updated = task.result
                    logD("Config params updated: $updated")
                    val loggerConfig = config.getString(KEY_LOGGER_CONFIG)
                    logD(loggerConfig)
                    EventConfigs.prepareMap(loggerConfig)
                    var chatConfig = config.getString(KEY_CHAT_CONFIG)
                    // The chat config string is reduced to one boolean before it is stored.
                    AppPreferences.isZendeskEnabled(ChatConfig.isZendesk(chatConfig))

                    activity.debugToastShort("Fetch and activate succeeded")
                    completion?.invoke(null)
                } else {
                    logE("Fetch Failed")
                    activity.toastShort("Fetch failed: ${task.exception?.localizedMessage}")
                    // The callback gets null on success and the task's exception on failure.
                    completion?.invoke(task.exception)
                }
            }
        // The flag is cleared right away, before the asynchronous fetch reports success or
        // failure.
        shouldFetch = false
    }

    @JvmStatic
    fun subscribeForUpdates() {
        // This only joins the topic; it does not start a fetch.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

    /**
     * Settings and defaults are applied once, on first access. With a minimum fetch interval of
     * zero, every fetch goes to the server.
     */
    private val config by lazy {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(remoteConfigSettings {
                minimumFetchIntervalInSeconds = 0
            })
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }
}
