/*
 * Treats a network as online only when it reports both internet access and validation.
 */
package com.sendbird.android.internal

import android.net.NetworkCapabilities

internal fun NetworkCapabilities.isOnline(): Boolean =
    hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
