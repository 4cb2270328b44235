/*
 * Bundles the main, IO and default dispatchers; each defaults to Dispatchers but can be replaced
 * by a constructor argument.
 */
package com.velrivik.shopper.webcalls

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutineDispatcherProvider (
    val main: CoroutineDispatcher= Dispatchers.Main,
    val io: CoroutineDispatcher=Dispatchers.IO,
    val default: CoroutineDispatcher=Dispatchers.Default
)
