/*
 * Callback that passes on a chosen reason title as a string.
 */
package com.velrivik.shopper.ui.adapter

interface OnReasonChangeListener {

    fun onReasonChange(title: String)

}
