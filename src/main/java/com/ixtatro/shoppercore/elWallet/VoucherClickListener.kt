/*
 * Callback that receives the voucher whose redeem action was clicked.
 */
package com.ixtatro.shoppercore.elWallet

interface VoucherClickListener {

    fun redeemClicked(voucherData: ActiveVoucherData)
}
