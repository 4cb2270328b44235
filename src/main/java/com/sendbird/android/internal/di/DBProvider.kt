/*
 * A single-method factory that builds the DB from the init parameters.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.caching.DB
import com.sendbird.android.params.InitParams

internal fun interface DBProvider {
    fun provide(initParams: InitParams): DB
}
