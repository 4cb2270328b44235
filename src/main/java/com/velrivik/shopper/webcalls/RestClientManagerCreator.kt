/*
 * Builds a RestClientManager from a Context; each call creates a new instance.
 */
package com.velrivik.shopper.webcalls

import android.content.Context

internal object RestClientManagerCreator : (Context) -> RestClientManager {
    override fun invoke(context: Context): RestClientManager {
        return RestClientManager(context)
    }
}
