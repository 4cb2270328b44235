/*
 * Maps push notification kinds to string codes read through rawValue; the codes are strings, not
 * in numeric order (PAYMENT_FAILED "70" after the 100s) and with gaps such as "3".
 */
package com.ixtatro.shoppercore.utils

enum class PushNotificationType(val rawValue: String) {

    ORDER_STATUS_UPDATE("1"),
    ORDER_CANCELED("2"),
    ORDER_APPROVAL_REMINDER("4"),
    WALLET_AMOUNT_RECEIVED("5"),
    REFERRAL_SIGN_UP("6"),
    WALLET_EXPIRY("7"),
    WALLET_EMPTY("8"),
    ORDER_IN_SUBSTITUTION("9"),
    ORDER_BACK_TO_PENDING("83"),

    ALERT("100"),
    ALERT_PROMO("101"),
    PENDING_PAYMENT_STATE("106"),
    USER_LOCATION("109"),
    PENDING_PAYMENT_STATE_ADYEN("113"),
    PAYMENT_FAILED("70"),

}
