/*
 * Holds a nullable list of transaction entries that may themselves be null.
 */
package com.ixtatro.shoppercore.elWallet

class TransactionHistoryResponse(var list: ArrayList<TransactionHistoryData?>? = null)
