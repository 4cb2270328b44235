/*
 * Supplies live-build values for EgEnvironment: seven members are looked up through
 * Secrets.getKeyByName under names ending in "Live", and the Adyen environment is fixed at EUROPE.
 * App and SDK extend this class, so they inherit these values.
 */
package com.ixtatro.shoppercore.credentials

import com.adyen.checkout.core.api.Environment
import com.ixtatro.shoppercore.Secrets

open class Production : EgEnvironment {
    /**
     * Each getter repeats its lookup on every access, and nothing is cached.
     */
    override val baseURL: String
        get() = Secrets.getKeyByName("baseURLLive")

    override val adyenEnvironment: Environment
        get() = Environment.EUROPE

    override val topSortToken: String
        get() = Secrets.getKeyByName("topSortTokenLive")

    override val adyenPublicKey: String
        get() = Secrets.getKeyByName("adyenPublicKeyLive")

    override val algoliaApiKey: String
        get() = Secrets.getKeyByName("algoliaApiKeyLive")

    override val algoliaBrowseApiKey: String
        get() = Secrets.getKeyByName("algoliaBrowseApiKeyLive")

    override val algoliaAppId: String
        get() = Secrets.getKeyByName("algoliaApplicationIdLive")

    override val topSortURL: String
        get() = Secrets.getKeyByName("topSortURLLive")
}
