/*
 * Shared by Production and Staging: a base URL, Adyen, Algolia and TopSort keys or endpoints, and
 * the Adyen environment.
 */
package com.ixtatro.shoppercore.credentials

import com.adyen.checkout.core.api.Environment

interface EgEnvironment {
    val baseURL: String?
    val adyenPublicKey: String?
    val algoliaApiKey: String?
    val algoliaBrowseApiKey: String?
    val algoliaAppId: String?
    val topSortURL: String?
    val topSortToken: String?
    val adyenEnvironment: Environment
}
