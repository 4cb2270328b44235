package com.ixtatro.shoppercore.model.credit_card

import com.adyen.checkout.components.model.paymentmethods.StoredPaymentMethod
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AdyenCreditCard : StoredPaymentMethod(), Serializable {
    @SerializedName("trans_ref")
    val transRef: String = ""

    @Transient
    var showDeleteCardIcon: Boolean = false

    // Prefer the transaction reference as the card id when one is present
    override fun getId(): String? {
        if (transRef.isNotEmpty()) {
            return transRef
        }
        // An empty trans_ref falls back to Adyen's stored method id.
        return super.getId()
    }
}
