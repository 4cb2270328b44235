/*
 * Loads native-lib on first use of Secrets; getKeyByName is implemented natively.
 */
package com.ixtatro.shoppercore

object Secrets {
    init {
        System.loadLibrary("native-lib")
    }

    external fun getKeyByName(name: String): String
}
