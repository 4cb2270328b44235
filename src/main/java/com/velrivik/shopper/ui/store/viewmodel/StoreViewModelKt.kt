/*
 * Builds a StoreViewModelFactory from the context's store repository and a new
 * CoroutineDispatcherProvider. JvmName keeps the Java-visible class name StoreViewModelKt.
 */
@file:JvmName("StoreViewModelKt")

package com.velrivik.shopper.ui.store.viewmodel

import android.content.Context
import com.velrivik.shopper.utils.InjectorUtil
import com.velrivik.shopper.webcalls.CoroutineDispatcherProvider

fun provideStoreViewModelFactory(context: Context): StoreViewModelFactory {
    val repo = InjectorUtil.provideStoreRepository(context)
    return StoreViewModelFactory(repo, CoroutineDispatcherProvider())
}
