/*
 * Two-outcome listener, with one method for a successful connection and one otherwise.
 */
package com.ixtatro.cs.webcalls

interface SendBirdConnectCallback {

    fun onConnected()

    fun onNotConnected()
}
