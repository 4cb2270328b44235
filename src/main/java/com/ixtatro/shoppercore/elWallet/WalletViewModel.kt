/*
 * Backs the wallet screens: taps become WalletActions on one LiveData stream, and funds, cards,
 * vouchers and transactions are loaded through WalletRepository. Each loader builds its request
 * and calls the repository inside run, passing a lambda that re-runs the same method for replay.
 * It then moves into Coroutines.onMain and branches on ApiResponse Success, Error or DoNothing.
 * Success updates state; only voucher redemption reports Error, and otherwise Error and DoNothing
 * at most hide the loader. Navigation and results share _walletActions, so observers see only the
 * latest action until actionConsumed replaces it, while balance data goes to separate LiveData
 * fields.
 */
package com.ixtatro.shoppercore.elWallet

import com.ixtatro.shoppercore.Coroutines
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.components.model.payments.Amount
import com.ixtatro.shoppercore.adyen.PaymentMethodsRequest
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.epg.EPGPaymentMethodResponse
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.model.credit_card.AdyenPaymentMethodResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.run
import com.ixtatro.shoppercore.ui.common.BaseViewModel
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.RestClientManager
import com.ixtatro.shoppercore.application.ShopperCoreData

class WalletViewModel : BaseViewModel() {
    /**
     * The repository is built on first use, from the RestClientManager singleton's endpoints for
     * the app context.
     */
    private val walletRepository by lazy {
        WalletRepository(RestClientManager.getInstance(ShopperCoreData.getContext()).apiEndpoints)
    }
    internal val _walletActions = MutableLiveData<WalletActions>()
    /**
     * walletActions holds the same MutableLiveData instance as _walletActions, so writes through
     * either name reach the same observers.
     */
    val walletActions: MutableLiveData<WalletActions> = _walletActions
    var isObserved: Boolean = false
    var activeVoucherList: ArrayList<ActiveVoucherData>
    var transactionHistoryList: ArrayList<TransactionHistoryData>
    /**
     * Replaced as a whole on each successful getCreditCards, so it holds the last list the server
     * returned.
     */
    var creditCardsList: ArrayList<AdyenCreditCard>
    var epgCreditCardsList: ArrayList<EPGCreditCard>
    /**
     * Formatted balance text, which stays "0" until getFundsApi succeeds.
     */
    var funds: MutableLiveData<String>
    var noOfVouchers: MutableLiveData<String>
    var isSuccess: MutableLiveData<Boolean>
    var isVoucherRedeemed: MutableLiveData<Boolean>
    var redeemedAmount: MutableLiveData<String>
    var redeemedCode: MutableLiveData<String>
    var fundsTransferAmount: MutableLiveData<String>
    /**
     * Filled from the funds response, while expirableTransactionsList below is filled by the paged
     * getExpirableTransactions call.
     */
    var expirableTransactionInFunds: MutableLiveData<ArrayList<ExpireableTransactionModel>>
    var expirableTransactionMessage: MutableLiveData<String>
    var expirableTransactionsList: MutableLiveData<ArrayList<ExpireableTransactionModel>>


    /**
     * Starts the funds request, then gives every list and LiveData its starting value: "0" for
     * amounts and counts, empty strings for the redeem fields, and no value at all for the
     * expirable fields.
     */
    init {
        getFundsApi()
        activeVoucherList = ArrayList()
        transactionHistoryList = ArrayList()
        creditCardsList = ArrayList()
        epgCreditCardsList = ArrayList()
        funds = MutableLiveData("0")
        noOfVouchers = MutableLiveData("0")
        isSuccess = MutableLiveData(false)
        isVoucherRedeemed = MutableLiveData(false)
        redeemedAmount = MutableLiveData("")
        redeemedCode = MutableLiveData("")
        fundsTransferAmount = MutableLiveData("0")
        expirableTransactionInFunds = MutableLiveData()
        expirableTransactionsList = MutableLiveData()
        expirableTransactionMessage = MutableLiveData()
    }


    fun addFundClicked() {
        RevampEventFactory.getInstance().elWalletAddFundsClicked()
        // The add-funds action always carries an empty method list from here.
        _walletActions.postValue(WalletActions.OpenAddFundsMethods(ArrayList()))
    }

    /**
     * LiveData redelivers its latest value to each new observer. Replacing a handled action with
     * ActionConsumed keeps it from being delivered again. postValue dispatches later on the main
     * thread, and when several posts land before that dispatch runs, only the last one is
     * delivered.
     */
    fun actionConsumed() {
        _walletActions.postValue(WalletActions.ActionConsumed)
    }

    fun viewCards() {
        RevampEventFactory.getInstance().elWalletManageCardsClicked()
        _walletActions.postValue(WalletActions.OpenCards)
    }

    fun viewHistory() {
        RevampEventFactory.getInstance().elWalletViewAllTransactions()
        _walletActions.postValue(WalletActions.OpenTransactionHistory)
    }

    fun viewExpiryTransactions() {
        _walletActions.postValue(WalletActions.ViewExpiryTransactions)

    }

    fun viewVouchers() {
        RevampEventFactory.getInstance().elWalletActiveVouchersViewAll()
        _walletActions.postValue(WalletActions.OpenVouchers)
    }

    /**
     * Loads saved cards with a zero-amount AED request. isAddingNewCard only chooses the success
     * action: NewCardAdded after a card was added, PopulateCards otherwise. Error and DoNothing
     * post nothing and leave creditCardsList unchanged.
     */
    fun getCreditCards(isAddingNewCard: Boolean = false) {
        val amount = Amount()
        amount.value = 0
        amount.currency = "AED"
        // A logged-out user sends an empty user id. The !! below throws if getUserId returns null
        // for a logged-in user.
        val userId = if (AppPreferences.isLogin()) AppPreferences.getUserId() else ""
        val request = PaymentMethodsRequest(userId!!, amount, "Android")
        run {
            // The cast gives the Success branch the AdyenPaymentMethodResponse type, so it can
            // read the card list.
            val response = walletRepository.getCards(request) {
                // The replay passes the same flag, so a replayed request posts the same action as
                // the original one.
                getCreditCards(isAddingNewCard)
            } as ApiResponse<AdyenPaymentMethodResponse>
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success<AdyenPaymentMethodResponse> -> {
                        // Throws if the response body or its card list is null.
                        creditCardsList = response.response?.getCreditCards()!!
                        if (isAddingNewCard) {
                            // setValue delivers at once and must run on the main thread, which is
                            // why these calls sit inside the onMain block.
                            _walletActions.setValue(WalletActions.NewCardAdded(creditCardsList))
                        } else {
                            _walletActions.setValue(WalletActions.PopulateCards(creditCardsList))
                        }
                    }
                    is ApiResponse.Error -> {

                    }

                    ApiResponse.DoNothing -> {

                    }
                }
            }
        }
    }

    /**
     * Same flow as getCreditCards, but for EPG cards. The result is stored in epgCreditCardsList
     * and sent as EPGNewCardAdded or EPGPopulateCards.
     */
    fun getEPGCreditCards(isAddingNewCard: Boolean = false) {
        val amount = Amount()
        amount.value = 0
        amount.currency = "AED"
        val userId = if (AppPreferences.isLogin()) AppPreferences.getUserId() else ""
        val request = PaymentMethodsRequest(userId!!, amount, "Android")
        run {
            val response: ApiResponse<EPGPaymentMethodResponse> = walletRepository.getEPGCards(request) {
                // The replay passes the same flag, so a replayed request posts the same action as
                // the original one.
                getEPGCreditCards(isAddingNewCard)
            }
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success<EPGPaymentMethodResponse> -> {
                        // Throws if the response carries no data list.
                        epgCreditCardsList = response.response.data!!
                        if (isAddingNewCard) {
                            _walletActions.setValue(WalletActions.EPGNewCardAdded(epgCreditCardsList))
                        } else {
                            _walletActions.setValue(WalletActions.EPGPopulateCards(epgCreditCardsList))
                        }
                    }
                    is ApiResponse.Error -> {

                    }

                    ApiResponse.DoNothing -> {

                    }
                }
            }
        }
    }


    fun redeemVoucher(voucher: String) {
        // Manual entry logs an analytics event before redeeming. The ActiveVoucherData overload
        // below redeems without logging.
        RevampEventFactory.getInstance().elWalletActiveVoucherManualInputRedeemClicked(voucher)
        voucherRedeem(voucher)
    }

    fun redeemVoucher(voucherData: ActiveVoucherData) {
        voucherRedeem(voucherData.code)
    }

    /**
     * Shows the loader and hides it on every outcome. Success logs the redemption and posts
     * VoucherRedeemed with the server body. Error posts VoucherRedeemedError(true), and DoNothing
     * only hides the loader.
     */
    internal fun voucherRedeem(code: String) {
        emitUiState(UIState.ShowLoading)
        run {
            val response = walletRepository.voucherRedeem(code) {
                // replay
                voucherRedeem(code)
            }
            // investigate the result of the fetch operation
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success -> {
                        EventTracker.getInstance().voucherRedeemed(code)
                        emitUiState(UIState.HideLoading)
                        _walletActions.setValue(WalletActions.VoucherRedeemed(response.response))
                    }

                    is ApiResponse.Error -> {
                        emitUiState(UIState.HideLoading)
                        _walletActions.setValue(WalletActions.VoucherRedeemedError(true))
                    }

                    ApiResponse.DoNothing -> {
                        emitUiState(UIState.HideLoading)
                    }
                }
            }
        }
    }

    /**
     * Fetches the balance and fills funds, expirableTransactionMessage and
     * expirableTransactionInFunds through postValue. It shows no loader, and on Error or DoNothing
     * those fields keep their previous values.
     */
    fun getFundsApi() {
        run {

            val response = walletRepository.getFunds() {
                getFundsApi()
            }
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success -> {
                        // A null balance throws here. Otherwise the number is converted to text by
                        // AppUtils.twoDecimalDoubleConvertZero.
                        funds.postValue(AppUtils.twoDecimalDoubleConvertZero(response.response?.data?.balance!!))
                        expirableTransactionMessage.postValue(response.response?.data?.expiryMessage)
                        expirableTransactionInFunds.postValue(response.response.data.expirableTransactionsList)
                    }

                    is ApiResponse.Error -> {}

                    ApiResponse.DoNothing -> {

                    }
                }
            }
        }
    }


    /**
     * Requests one page of active vouchers, by default ten from offset 0. The total count goes to
     * noOfVouchers, and the page goes to walletActions as PopulateVouchers. The loader is hidden
     * on every outcome.
     */
    fun getVouchers(limit: Int = 10, offset: Int = 0) {
        emitUiState(UIState.ShowLoading)
        run {
            val response = walletRepository.getActiveVouchers(limit, offset) {
                // replay
                getVouchers(limit, offset)
            }
            response.toString()
            // investigate the result of the fetch operation
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success -> {
                        emitUiState(UIState.HideLoading)
                        // The count is posted as text, so an activeVoucherCount of 4 becomes "4".
                        noOfVouchers.postValue(response.response.vouchersData.activeVoucherCount.toString())
                        // If voucherList is null, null is set on walletActions, and observers
                        // receive null rather than an action.
                        _walletActions.setValue(response.response.vouchersData?.voucherList?.let {
                            WalletActions.PopulateVouchers(
                                it
                            )
                        })
                    }

                    is ApiResponse.Error -> {
                        emitUiState(UIState.HideLoading)
                    }

                    ApiResponse.DoNothing -> {
                        emitUiState(UIState.HideLoading)
                    }
                }
            }
        }
    }

    /**
     * Loads expirable transactions into expirableTransactionsList, by default three from offset 0.
     * With isShowLoader false the call runs without loading UI, and each outcome hides the loader
     * only when this call showed it.
     */
    fun getExpirableTransactions(limit: Int = 3, offset: Int = 0, isShowLoader: Boolean= true) {
        if(isShowLoader) emitUiState(UIState.ShowLoading)
        run {

            val response = walletRepository.getExpirableTransactions(limit, offset) {
                // replay
                getExpirableTransactions(limit, offset)
            }
            response.toString()
            // investigate the result of the fetch operation
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success -> {
                        if(isShowLoader) emitUiState(UIState.HideLoading)
                        // Posted through postValue, so an observer receives the list on its next
                        // main-thread dispatch rather than immediately.
                        expirableTransactionsList.postValue(response.response.expirableTransactions)
                    }

                    is ApiResponse.Error -> {
                        if(isShowLoader) emitUiState(UIState.HideLoading)
                    }

                    ApiResponse.DoNothing -> {
                        if(isShowLoader) emitUiState(UIState.HideLoading)
                    }
                }
            }
        }
    }

    /**
     * Loads recent transactions, by default three from offset 0, and sends them as
     * PopulateHistory. The replay passes isShowLoader along, so a refresh started without the
     * loader stays that way when it is repeated.
     */
    fun getTransactions(limit: Int = 3, offset: Int = 0, isShowLoader: Boolean= true) {
        if(isShowLoader) emitUiState(UIState.ShowLoading)
        run {

            val response = walletRepository.getTransactions(limit, offset) {
                // replay
                getTransactions(limit, offset, isShowLoader)
            }
            response.toString()
            // investigate the result of the fetch operation
            Coroutines.onMain {
                when (response) {
                    is ApiResponse.Success -> {
                        // Hiding depends on the same flag as showing, so a call made with
                        // isShowLoader false never hides a loader that another request opened.
                        if(isShowLoader) emitUiState(UIState.HideLoading)
                        // If transactionsHistory is null, null is set on walletActions instead
                        // of an action.
                        _walletActions.setValue(
                            response.response.transactionsHistory?.let {
                                WalletActions.PopulateHistory(it)
                            }
                        )
                        response.response.transactionsHistory.toString()
                    }

                    is ApiResponse.Error -> {
                        if(isShowLoader) emitUiState(UIState.HideLoading)

                    }

                    ApiResponse.DoNothing -> {
                        if(isShowLoader) emitUiState(UIState.HideLoading)

                    }
                }
            }
        }
    }
}
