/*
 * Callback that reports a completed action with one integer value.
 */
package com.ixtatro.shoppercore.interfaces

interface IntegerCallback {
    fun actionCompleted(value: Int)
}
