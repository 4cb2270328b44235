/*
 * Creates a new RestClientManager for the given Context on each call.
 */
package com.ixtatro.shoppercore.webcalls

import android.content.Context

object RestClientManagerFactory : ((Context) -> RestClientManager) {
    override fun invoke(ctx: Context): RestClientManager = RestClientManager(ctx)
}
