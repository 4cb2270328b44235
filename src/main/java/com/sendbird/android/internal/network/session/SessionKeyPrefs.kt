/*
 * Keeps one encrypted session key in private SharedPreferences, tied to a user id through a seed
 * that is simply the Base64 form of that id. saveSessionKey rewrites the seed and encrypts the
 * SessionKeyInfo JSON with it. decryptedSessionKey rebuilds the seed from the id given, wipes
 * everything if it differs from the stored seed, then decrypts and parses. Only one user's key is
 * held at a time.
 */
package com.sendbird.android.internal.network.session

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import com.sendbird.android.internal.GsonHolder
import com.sendbird.android.internal.constant.Service
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.network.AES256Chiper
import com.google.gson.JsonObject

private const val PREFERENCE_KEY_SEED = "PREFERENCE_KEY_SEED"
private const val PREFERENCE_KEY_SESSION_KEY = "PREFERENCE_KEY_SESSION_KEY"

internal class SessionKeyPrefs(context: Context) {
    /**
     * Opened lazily, so the preferences file is not touched until the first read or write.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("com.sendbird.sdk.session_key", Context.MODE_PRIVATE)
    }

    private fun generateSeed(key: String): String {
        // The seed is deterministic, so the same id always yields the same string. NO_WRAP keeps
        // line breaks out, so it compares exactly with the stored seed.
        return Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
    }

    private fun generateSeedAndSave(key: String): String {
        val seed = generateSeed(key)
        preferences.edit().putString(PREFERENCE_KEY_SEED, seed).apply()
        return seed
    }

    fun clearAll() {
        preferences.edit().clear().apply()
    }

    fun decryptedSessionKey(key: String): SessionKeyInfo? {
        // A missing or empty seed returns null without touching any stored key.
        return preferences.getString(PREFERENCE_KEY_SEED, null)?.takeIf { it.isNotEmpty() }?.let { storedSeed ->
            val newSeed = generateSeed(key)
            // The ids differ, so clearAll also removes the saved key, and the next user never
            // decrypts it.
            if (newSeed != storedSeed) {
                // uid has been changed, clear prefs
                clearAll()
                return null
            }

            savedKey()?.takeIf { it.isNotEmpty() }?.let { savedKey ->
                try {
                    val decrypted = AES256Chiper.decrypt(storedSeed, savedKey)
                    // If the decrypted text is not JSON, the whole string is taken as a bare
                    // session key covering both Chat and Feed.
                    val json = try {
                        GsonHolder.gson.fromJson(decrypted, JsonObject::class.java)
                    } catch (e: Exception) {
                        return SessionKeyInfo(
                            sessionKey = decrypted,
                            services = listOf(Service.Chat, Service.Feed)
                        )
                    }
                    // Can still be null when JSON lacks session_key or services. Decryption
                    // failures are caught below, logged, and give null.
                    SessionKeyInfo.fromJson(json)
                } catch (e: Exception) {
                    Logger.dev(e)
                    null
                }
            }
        }
    }

    fun saveSessionKey(key: String, sessionKeyInfo: SessionKeyInfo) {
        try {
            // Saving always rewrites the seed from this id, so a later lookup with another id
            // wipes this key.
            val seed = generateSeedAndSave(key)
            val encryptedKey = AES256Chiper.encrypt(seed, sessionKeyInfo.toJson().toString())
            preferences.edit().putString(PREFERENCE_KEY_SESSION_KEY, encryptedKey).apply()
        } catch (e: Exception) {
            // Errors are only logged; the caller gets no signal that nothing was stored.
            Logger.e(e)
        }
    }

    /**
     * Raw encrypted string, or null if never saved or cleared.
     */
    fun savedKey(): String? = preferences.getString(PREFERENCE_KEY_SESSION_KEY, null)
}
