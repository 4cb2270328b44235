/*
 * IOException type that onFailure reports as a lost connection, code 101.
 */
package com.ixtatro.shoppercore.webcalls

import java.io.IOException

class NoConnectivityException : IOException() {
    private val serialVersionUID: Long = 4025387201215964048L
}
