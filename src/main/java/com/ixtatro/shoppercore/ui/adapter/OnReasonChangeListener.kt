/*
 * Declares one callback that receives a reason title as a String.
 */
package com.ixtatro.shoppercore.ui.adapter

interface OnReasonChangeListener {
    fun onReasonChange(title: String)
}
