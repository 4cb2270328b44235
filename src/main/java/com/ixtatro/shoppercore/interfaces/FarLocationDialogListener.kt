/*
 * The two answers to the far location dialog: change the location or keep it.
 */
package com.ixtatro.shoppercore.interfaces

interface FarLocationDialogListener {
    fun onChangeLocation()
    fun onDoNotChange()
}
