/*
 * Bundles the main, IO and default dispatchers, so a caller can pass other dispatchers through the
 * constructor in place of the standard ones.
 */
package com.ixtatro.shoppercore.webcalls

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutineDispatcherProvider(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default
)
