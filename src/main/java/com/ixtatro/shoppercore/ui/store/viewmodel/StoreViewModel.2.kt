package com.ixtatro.shoppercore.ui.store.viewmodel

import android.content.Context
import com.ixtatro.shoppercore.utils.InjectorUtil
import com.ixtatro.shoppercore.webcalls.CoroutineDispatcherProvider

/**
 * Builds the factory from the store repository for this context and a new
 * CoroutineDispatcherProvider.
 */
fun provideStoreViewModelFactory(context: Context): StoreViewModelFactory {
    return StoreViewModelFactory(InjectorUtil.provideStoreRepository(context), CoroutineDispatcherProvider())
}
