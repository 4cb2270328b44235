/*
 * Supplies test-build EgEnvironment values: keys and endpoints are looked up under names ending in
 * "Staging", Adyen uses its TEST environment, and the base URL can be overridden locally.
 */
package com.ixtatro.shoppercore.credentials

import android.text.TextUtils
import com.adyen.checkout.core.api.Environment
import com.ixtatro.shoppercore.Secrets
import com.ixtatro.shoppercore.utils.AppPreferences

open class Staging : EgEnvironment {
    /**
     * TextUtils.isEmpty is true for both null and "", so only a non-empty
     * AppPreferences.getLocalURL() replaces the looked-up staging URL, and that preference is read
     * again on each access.
     */
    override val baseURL: String
        get() = if (TextUtils.isEmpty(AppPreferences.getLocalURL())) Secrets.getKeyByName("baseURLStaging") else AppPreferences.getLocalURL()

    override val adyenEnvironment: Environment
        get() = Environment.TEST

    override val topSortToken: String
        get() = Secrets.getKeyByName("topSortTokenStaging")

    override val adyenPublicKey: String
        get() = Secrets.getKeyByName("adyenPublicKeyStaging")

    override val algoliaApiKey: String
        get() = Secrets.getKeyByName("algoliaApiKeyStaging")

    override val algoliaBrowseApiKey: String
        get() = Secrets.getKeyByName("algoliaBrowseApiKeyStaging")

    override val algoliaAppId: String
        get() = Secrets.getKeyByName("algoliaApplicationIdStaging")

    override val topSortURL: String
        get() = Secrets.getKeyByName("topSortURLStaging")
}
