/*
 * IOException subtype that MyCallback.onFailure maps to error code 101 with the network-check
 * message.
 */
package com.velrivik.shopper.webcalls

import java.io.IOException

class NoConnectivityException : IOException() {

    private val serialVersionUID: Long = 4025387201215964048L

}
