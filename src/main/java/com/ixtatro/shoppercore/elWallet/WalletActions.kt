/*
 * Defines the set of actions the wallet screen can emit or handle, as one sealed hierarchy so a
 * `when` over it can be exhaustive without an else branch. Singleton objects carry no data, and
 * each data class carries the list or response its action needs.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard

sealed class WalletActions {
    object OpenVouchers: WalletActions()
    object OpenCards: WalletActions()
    object OpenTransactionHistory: WalletActions()
    object ViewExpiryTransactions: WalletActions()
    /**
     * The methods list is typed as Any, so each receiver has to check or cast the element types
     * itself.
     */
    data class OpenAddFundsMethods(
        val methods: ArrayList<Any>
    ): WalletActions()
    data class AddCardFunds(
        val creditCard: AdyenCreditCard
    ): WalletActions()
    data class PopulateHistory(
        val historyData: ArrayList<TransactionHistoryData>
    ): WalletActions()
    data class PopulateCards(
        val cardsList: ArrayList<AdyenCreditCard>
    ): WalletActions()
    /**
     * These EPG variants carry EPGCreditCard lists alongside the Adyen-based card actions.
     */
    data class EPGPopulateCards(
        val cardsList: ArrayList<EPGCreditCard>
    ): WalletActions()
    data class NewCardAdded(
        val cardsList: ArrayList<AdyenCreditCard>
    ): WalletActions()
    data class EPGNewCardAdded(
        val cardsList: ArrayList<EPGCreditCard>
    ): WalletActions()
    data class PopulateVouchers(
        val vouchers: ArrayList<ActiveVoucherData>
    ): WalletActions()
    /**
     * The response may be null, so handlers must allow for a redeem result with no body.
     */
    data class VoucherRedeemed(
        val response: VoucherRedeemResponse?
    ): WalletActions()
    data class VoucherRedeemedError(
        val isError: Boolean
    ): WalletActions()
    data class PopulateCardBalance(
        val data: String
    ): WalletActions()
    object ActionConsumed: WalletActions()
}
