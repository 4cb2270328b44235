/*
 * Fetches wallet data (cards, funds, transaction history, expirable transactions and vouchers) and
 * redeems voucher codes through RestService. Every method hands a lambda wrapping one RestService
 * call, plus the caller's retry callback, to parseResponse inherited from ResponseParser, and
 * returns the ApiResponse it produces. The only state held is the restService reference, so calls
 * need no particular order.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.ResponseParser
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestService

/**
 * The call lambdas are passed unevaluated, so each request runs only when parseResponse invokes
 * it; retry is forwarded untouched and never called here.
 */
class WalletRepository(val restService: RestService): ResponseParser(), IWalletRepository {

    /**
     * The result is declared as ApiResponse<out BaseResponse>, so callers see only a
     * BaseResponse-typed body, unlike the concrete types the other methods return.
     */
    override suspend fun getCards(
        paymentMethodsRequest: PaymentMethodsRequest,
        retry: () -> Unit
    ): ApiResponse<out BaseResponse> =
        parseResponse(
            call = { restService.getCards(paymentMethodsRequest) },
            retry = retry
        )

    override suspend fun getEPGCards(
        paymentMethodsRequest: PaymentMethodsRequest,
        retry: () -> Unit
    ): ApiResponse<EPGPaymentMethodResponse> =
        parseResponse(
            call = { restService.getEPGCreditCards() },
            retry = retry
        )

    override suspend fun getFunds(retry: () -> Unit): ApiResponse<FundsResponse> =
        parseResponse(
            call = { restService.getFunds() },
            retry = retry
        )


    /**
     * limit and offset go to the service unchanged with no range checks here, so paging bounds are
     * left to the caller and the server.
     */
    override suspend fun getTransactions(
        limit: Int,
        offset: Int,
        retry: () -> Unit
    ): ApiResponse<TransactionResponse> =
        parseResponse(
            call = { restService.getTransactionHistory(limit, offset) },
            retry = retry
        )

    override suspend fun getExpirableTransactions(
        limit: Int,
        offset: Int,
        retry: () -> Unit
    ): ApiResponse<ExpireableTransactionResponse> =
        parseResponse(
            call = {
                restService.getExpirableTransactions(
                    limit,
                    offset
                )
            },
            retry = retry
        )

    override suspend fun getActiveVouchers(
        limit: Int,
        offset: Int,
        retry: () -> Unit
    ): ApiResponse<VoucherResponse> =
        parseResponse(
            call = {
                restService.getVouchers(
                    limit,
                    offset
                )
            },
            retry = retry
        )


    /**
     * The code string is passed as given, without trimming or an empty check.
     */
    override suspend fun voucherRedeem(code: String, retry: () -> Unit): ApiResponse<VoucherRedeemResponse> =
        parseResponse(
            call = {
                restService.voucherRedeem(code)
            },
            retry = retry
        )
}
