/*
 * Callbacks that update a CVV error's visibility and message, and report that a payment method was
 * selected.
 */
package com.ixtatro.shoppercore.interfaces

interface CVVErrorListener {
    fun onCVVErrorUpdate(visibility: Int, errorMessage: String)
    fun paymentMethodSelected()
}
