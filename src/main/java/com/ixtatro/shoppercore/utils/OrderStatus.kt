/*
 * Maps order states to integer codes read through value; the codes are not contiguous, with -1
 * before PENDING and CANCEL_EDIT jumping from 15 to 23.
 */
package com.ixtatro.shoppercore.utils

enum class OrderStatus(val value: Int) {

    WAITING_FOR_ONLINE_PAYMENT_DETAIL(-1),
    PENDING(0),
    SHOPPING_ITEMS(1),
    EN_ROUTE(2),
    COMPLETED(3),
    CANCELED(4),
    DELIVERED(5),
    SUBSTITUTION(6),
    ONLINE_PAYMENT_FAILED(7),
    IN_EDIT(8),
    READY_FOR_CHECKOUT(9),
    WAITING_PAYMENT_APPROVAL(10),
    READY_TO_DELIVER(11),
    CHECKING_OUT(12),
    PAYMENT_APPROVED(13),
    PAYMENT_REJECTED(14),
    REFUNDED(15),
    CANCEL_EDIT(23)

}
