/*
 * Two callbacks for the answers to a dialog: change location or do not change it.
 */
package com.velrivik.shopper.interfaces

interface DialogActionListener {
    fun onChangeLocation()
    fun onDoNotChange()
}
