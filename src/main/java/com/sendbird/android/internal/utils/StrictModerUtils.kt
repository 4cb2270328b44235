/*
 * Declares enabledStrictModeIfDebug with an empty body, so calling it changes nothing.
 */
package com.sendbird.android.internal.utils

internal fun enabledStrictModeIfDebug() {}
