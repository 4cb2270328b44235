/*
 * Treats a number as milliseconds when its toString() has exactly 13 characters.
 */
package com.sendbird.android.internal.utils

private fun Number.count(): Int = this.toString().count()

internal fun Number.isInMilliSec(): Boolean = count() == 13
