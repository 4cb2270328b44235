/*
 * Maps each order state to a label string resource, a text colour and a background colour, with
 * one enum constant per state. The constants are named STATUS_0 to STATUS_14, plus an unnumbered
 * STATUS_ entry for pending payment details. The status property holds a string resource id, not a
 * numeric status code.
 */
package com.velrivik.shopper

enum class OrderStatus(val status:Int, val textColor: Int, val backgroundColor: Int) {
    STATUS_(R.string.payment_detail_pending, R.color.colorDarkGreen, R.color.app_green),
    /**
     * Pending and in-edit use dark green text on green; every other state uses white text.
     */
    STATUS_0(R.string.pending, R.color.colorDarkGreen, R.color.app_green),
    STATUS_1(R.string.accepted, R.color.white,R.color.app_green),
    STATUS_2(R.string.en_route,R.color.white, R.color.app_green),
    STATUS_3(R.string.completed,R.color.white, R.color.app_green),
    /**
     * Cancelled, payment failed and payment rejected take the no_product_found background instead
     * of green, and in-substitution has its own colour.
     */
    STATUS_4(R.string.canceled, R.color.white,R.color.no_product_found),
    STATUS_5(R.string.deliverd, R.color.white,R.color.app_green),
    STATUS_6(R.string.item_unavailable, R.color.white,R.color.status_in_substitution),
    STATUS_7(R.string.payment_failed,R.color.white, R.color.no_product_found),
    STATUS_8(R.string.in_edit,R.color.colorDarkGreen,R.color.app_green),
    STATUS_9(R.string.order_status_ready_checkout, R.color.white,R.color.app_green),
    STATUS_10(R.string.order_status_waiting_approval, R.color.white,R.color.app_green),
    STATUS_11(R.string.order_status_ready_deliver, R.color.white,R.color.app_green),
    STATUS_12(R.string.order_status_checkout_out, R.color.white,R.color.app_green),
    STATUS_13(R.string.order_status_payment_approved, R.color.white,R.color.app_green),
    STATUS_14(R.string.order_status_payment_rejected, R.color.white,R.color.no_product_found),
}
