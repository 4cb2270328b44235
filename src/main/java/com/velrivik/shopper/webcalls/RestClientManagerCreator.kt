package com.velrivik.shopper.webcalls

import com.ixtatro.shoppercore.webcalls.RestClientManager

import android.content.Context

/**
 * Function object that builds a new RestClientManager for each Context passed in.
 */
private object RestClientManagerCreator : (Context) -> RestClientManager {
    override fun invoke(context: Context): RestClientManager {
        return RestClientManager(context)
    }
}
