/*
 * Callback that receives a visibility value and an error message for the CVV input.
 */
package com.velrivik.shopper.interfaces

interface CVVErrorListener {

    fun onCVVErrorUpdate(visibility: Int, errorMessage : String)
}
