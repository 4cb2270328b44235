/*
 * Backs the wallet screen. Each fetch method runs a repository request inside run. In
 * Coroutines.onMain it turns the ApiResponse into either LiveData fields (funds, voucher count) or
 * a WalletActions value posted to walletActions for the view to act on. Click handlers only log an
 * analytics event and post a navigation action, with no request. Where a method shows the loader
 * through emitUiState, each of its three response branches hides it again. The constructor starts
 * the funds request at once.
 */
package com.ixtatro.shoppercore.epg.model

import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.components.model.payments.Amount
import com.ixtatro.shoppercore.application.ShopperCoreData.getContext
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.elWallet.ActiveVoucherData
import com.ixtatro.shoppercore.elWallet.TransactionHistoryData
import com.ixtatro.shoppercore.elWallet.WalletActions
import com.ixtatro.shoppercore.elWallet.WalletRepository
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.smiles.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils

class EPGWalletViewModel : BaseViewModel() {

    var isObserved: Boolean = false

    /**
     * Holds the latest action for the view. LiveData replays its current value to each new
     * observer, so actionConsumed overwrites an action once it has been handled.
     */
    private val _walletActions = MutableLiveData<WalletActions>()
    val walletActions: MutableLiveData<WalletActions> = _walletActions

    /**
     * Built from the rest client on the first request, not when the view model is created.
     */
    private val walletRepository by lazy {
        WalletRepository(RestClientManager.getRestClientInstance(getContext()).apiEndpoints)
    }

    var activeVoucherList: ArrayList<ActiveVoucherData>
    var transactionHistoryList: ArrayList<TransactionHistoryData>
    var creditCardsList: ArrayList<EPGCreditCard>

    var funds: MutableLiveData<String>
    var noOfVouchers: MutableLiveData<String>
    var isSuccess: MutableLiveData<Boolean>
    var isVoucherRedeemed: MutableLiveData<Boolean>
    var redeemedAmount: MutableLiveData<String>
    var redeemedCode: MutableLiveData<String>
    var fundsTransferAmount: MutableLiveData<String>

    init {
        getFundsApi()
        activeVoucherList = ArrayList()
        transactionHistoryList = ArrayList()
        creditCardsList = ArrayList()
        // Counts and amounts start as the string "0", so bound views show zero before any response
        // arrives.
        funds = MutableLiveData<String>(0.toString())
        noOfVouchers = MutableLiveData<String>(0.toString())
        isSuccess = MutableLiveData<Boolean>(false)
        isVoucherRedeemed = MutableLiveData<Boolean>(false)
        redeemedAmount = MutableLiveData<String>("")
        redeemedCode = MutableLiveData<String>("")
        fundsTransferAmount = MutableLiveData<String>(0.toString())
    }

    fun actionConsumed() {
        _walletActions.postValue(WalletActions.ActionConsumed)
    }


    fun getFundsApi() {
        run {
            // The trailing lambda calls getFundsApi again, so when the repository invokes it, the
            // whole request, including the balance update, is repeated.
            val result = walletRepository.getFunds { getFundsApi() }
            Coroutines.onMain {
                if (result is ApiResponse.Success) {
                    val response = result.response
                    // The balance is formatted by AppUtils.twoDecimalDoubleConvertZero before
                    // posting. Error and DoNothing leave funds at its previous value.
                    funds.postValue(AppUtils.twoDecimalDoubleConvertZero(response?.data?.balance!!))
                } else if (result is ApiResponse.Error) {
                } else if (result == ApiResponse.DoNothing) {
                }
            }
        }
    }


    /**
     * With the defaults it fetches the first three entries (limit 3, offset 0). Passing
     * isShowLoader false skips both showing and hiding the loader.
     */
    fun getTransactions(limit: Int = 3, offset: Int = 0, isShowLoader: Boolean = true) {

        if (isShowLoader)
            emitUiState(UIState.ShowLoading)
        run {
            val result = walletRepository.getTransactions(
                limit = limit, offset = offset
            ) {
                // The repeat call passes limit and offset but not isShowLoader. It falls back to
                // true and shows the loader even when the first call had suppressed it.
                getTransactions(limit, offset)
            }
            result.toString()
            Coroutines.onMain {
                if (result is ApiResponse.Success) {
                    if (isShowLoader)
                        emitUiState(UIState.HideLoading)
                    // If transactionsHistory is null, let yields null and null itself is posted,
                    // so observers of walletActions receive a null value.
                    _walletActions.postValue(
                        result.response.transactionsHistory?.let {
                            WalletActions.PopulateHistory(it)
                        })

                    result.response.transactionsHistory.toString()
                } else if (result is ApiResponse.Error) {
                    if (isShowLoader)
                        emitUiState(UIState.HideLoading)
                } else if (result == ApiResponse.DoNothing) {
                    if (isShowLoader)
                        emitUiState(UIState.HideLoading)
                }
            }

        }
    }

    /**
     * Fetches a page of active vouchers, ten by default, and always shows the loader.
     */
    fun getVouchers(limit: Int = 10, offset: Int = 0) {

        emitUiState(UIState.ShowLoading)
        run {
            val result = walletRepository.getActiveVouchers(
                limit = limit, offset = offset
            ) {
                getVouchers(limit, offset)
            }
            result.toString()
            Coroutines.onMain {
                if (result is ApiResponse.Success) {
                    emitUiState(UIState.HideLoading)
                    // The posted count is the response's activeVoucherCount field, not the number
                    // of entries in voucherList.
                    noOfVouchers.postValue(
                        result.response.vouchersData.activeVoucherCount.toString()
                    )
                    // As with history, a null vouchersData or voucherList posts null instead of a
                    // PopulateVouchers action.
                    _walletActions.postValue(
                        result.response.vouchersData
                            ?.voucherList?.let { voucherList ->
                                WalletActions.PopulateVouchers(voucherList)
                            })

                } else if (result is ApiResponse.Error) {
                    emitUiState(UIState.HideLoading)
                } else if (result == ApiResponse.DoNothing) {
                    emitUiState(UIState.HideLoading)
                }
            }

        }
    }

    /**
     * Both redeemVoucher overloads end here; the repeat lambda retries with the same code.
     */
    internal fun voucherRedeem(code: String) {

        emitUiState(UIState.ShowLoading)
        run {
            val result = walletRepository.voucherRedeem(code) {

                voucherRedeem(code)
            }

            Coroutines.onMain {

                when (result) {
                    is ApiResponse.Success -> {
                        // The redemption event is logged only on success, before the loader is
                        // hidden.
                        EventTracker.getInstance().voucherRedeemed(code)
                        emitUiState(UIState.HideLoading)
                        _walletActions.postValue(WalletActions.VoucherRedeemed(result.response));
                    }
                    is ApiResponse.Error -> {
                        emitUiState(UIState.HideLoading)
                        // Error posts VoucherRedeemedError(true) so the view can report the
                        // failure. DoNothing only hides the loader and posts no action.
                        _walletActions.postValue(WalletActions.VoucherRedeemedError(true))
                    }
                    ApiResponse.DoNothing -> {
                        emitUiState(UIState.HideLoading)
                    }
                }
            }
        }
    }

    fun getCreditCards(isAddingNewCard: Boolean = false) {
        // The request carries an amount of 0 in the currency "AED" and the platform value
        // "Android".
        val amount = Amount()
        amount.value = 0
        amount.currency = "AED"
        // userId stays empty unless the login check passes, in which case the stored user id is
        // used.
        var userId: String? = ""
        if(SharedHelpers.isUserLoggedIn("isLogin(...)")){
            userId = AppPreferences.getUserId()
        }
        val requestBody = PaymentMethodsRequest(userId!!,amount,"Android")

        run {
            val result = walletRepository.getEPGCards(requestBody
            ) {
                // The repeat passes false, so a repeated request posts EPGPopulateCards even if
                // the first call was made after adding a card.
                getCreditCards(false)
            }

            Coroutines.onMain {
                when (result) {
                    is ApiResponse.Success -> {
                        // The list is stored before posting, so creditCardsList matches the action
                        // just sent. Error and DoNothing keep the previous list and post nothing.
                        creditCardsList = result.response.data!!;
                        _walletActions.postValue( if (isAddingNewCard){
                            WalletActions.EPGNewCardAdded(creditCardsList)
                        }else{
                            WalletActions.EPGPopulateCards(creditCardsList)
                        } ) }
                    is ApiResponse.Error -> { }
                    ApiResponse.DoNothing -> { }
                }
            }
        }
    }


    fun addFundClicked() {
        RevampEventFactory.getInstance().elWalletAddFundsClicked()
        // No request is made here; the action carries an empty list.
        _walletActions.postValue( WalletActions.OpenAddFundsMethods(ArrayList())
        )
    }


    /**
     * Manual code entry logs its analytics event first. The ActiveVoucherData overload below skips
     * the event and redeems the voucher's code directly.
     */
    fun redeemVoucher(voucher: String) {
        RevampEventFactory.getInstance().elWalletActiveVoucherManualInputRedeemClicked(voucher)
        voucherRedeem(voucher)
    }

    fun redeemVoucher(voucherData: ActiveVoucherData) {
        voucherRedeem(voucherData.code)
    }

    /**
     * This and the two methods below only log an event and post a navigation action.
     */
    fun viewCards() {
        RevampEventFactory.getInstance().elWalletManageCardsClicked()
        _walletActions.postValue( WalletActions.OpenCards)
    }

    fun viewHistory() {
        RevampEventFactory.getInstance().elWalletViewAllTransactions()
        _walletActions.postValue( WalletActions.OpenTransactionHistory)
    }

    fun viewVouchers() {
        RevampEventFactory.getInstance().elWalletActiveVouchersViewAll()
        _walletActions.postValue( WalletActions.OpenVouchers)
    }
}
