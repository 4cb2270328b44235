/*
 * Two callbacks for the answers to a far-location dialog: keep or change the location.
 */
package com.velrivik.shopper.interfaces

interface FarLocationDialogListener {
    fun onDoNotChange()
    fun onChangeLocation()
}
