package com.ixtatro.shoppercore.adyen

/**
 * Shared intent extra keys and action names; screens reading them must use these exact strings.
 */
private const val KEY_DATA = "data"
private const val KEY_ACTION = "action"
private const val KEY_SCHEME = "scheme"
const val ORDER_ID = "ORDER_ID"
const val AUTH_AMOUNT = "AUTH_AMOUNT"
private const val KEY_PAYMENT_DATA = "paymentData"
const val ACTION_AUTH = "ACTION_AUTH"
const val ACTION_ADD_CARD = "ACTION_ADD_CARD"
const val CARD_ID = "CARD_ID"
private const val AED = "AED"
const val IS_FROM_WALLET = "IS_FROM_WALLET"
const val ONLINE_PAYMENT_RESPONSE = "ONLINE_PAYMENT_RESPONSE"
