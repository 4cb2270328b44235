/*
 * Declares the suspend calls that fetch wallet data: funds, transactions, saved cards, vouchers
 * and expirable transactions. Each call returns an ApiResponse and takes a retry callback. The
 * list calls page their results with a limit and an offset.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.webcalls.BaseResponse

interface IWalletRepository {
    suspend fun getFunds(retry: () -> Unit): ApiResponse<FundsResponse>
    /**
     * The offset counts items already fetched, so limit 10 with offset 20 asks for the third page.
     */
    suspend fun getTransactions(limit: Int, offset: Int, retry: () -> Unit): ApiResponse<TransactionResponse>
    suspend fun getCards(paymentMethodsRequestRetry: PaymentMethodsRequest, retry: () -> Unit): ApiResponse<out BaseResponse>
    suspend fun getEPGCards(paymentMethodsRequestRetry: PaymentMethodsRequest, retry: () -> Unit): ApiResponse<EPGPaymentMethodResponse>
    suspend fun voucherRedeem(code: String, retry: () -> Unit): ApiResponse<out BaseResponse>
    suspend fun getActiveVouchers(limit: Int, offset: Int, retry: () -> Unit): ApiResponse<VoucherResponse>
    suspend fun getExpirableTransactions(limit: Int, offset: Int, retry: () -> Unit): ApiResponse<ExpireableTransactionResponse>
}
