/*
 * Runs the wallet screen, which shows funds, active vouchers, cashback expiry, saved cards and
 * recent transactions. onViewCreated binds WalletViewModel, attaches observers, builds the
 * adapters and starts the loads. Results come back as WalletActions and UIState LiveData values,
 * and every handler that runs calls actionConsumed, while ActionConsumed values are skipped on
 * arrival. AppUtils.isEpgEnabled() chooses between the EPG and the plain card and picker paths.
 * Picker and voucher callbacks lead to add-funds or voucher screens, and WebViewCallback events
 * from the event bus reload cards after a card is added.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.annotations.RuntimeAnnotation
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.adyen.AddCardActivity
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.WebViewCallback
import com.ixtatro.shoppercore.databinding.EgLayoutWalletFragmentBinding
import com.ixtatro.shoppercore.dialogs.PaymentMethodPicker
import com.ixtatro.shoppercore.epg.EPGAddCardActivity
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.epg.EPGCreditCardsAdapter
import com.ixtatro.shoppercore.epg.model.EPGPaymentMethod
import com.ixtatro.shoppercore.epg.wallet.EPGWalletMethodsPicker
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.PaymentMethod
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.CreditCardsAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.fragment.CreditCardsFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

/**
 * Acts as the voucher listener for ActiveVoucherAdapter and as the fund-method listener for both
 * pickers.
 */
class WalletFragment : BindingFragment<EgLayoutWalletFragmentBinding>(),
    VoucherClickListener, FundAddMethodClickListener {


    var adapter: ActiveVoucherAdapter? = null
    private lateinit var cashBackExpiryAdapter: CashBackExpiryAdapter
    /**
     * The pickers are kept so that later callbacks, such as the bus handler or
     * onAddNewCardSelected, can dismiss the popup they opened.
     */
    private var picker: WalletMethodsPicker? = null
    private var epgPicker: EPGWalletMethodsPicker? = null
    private var paymentMethodPicker: PaymentMethodPicker? = null
    var transactionHistoryAdapter: TransactionHistoryAdapter? = null
    private val walletViewModel by viewModels<WalletViewModel>()
    var voucherList = ArrayList<ActiveVoucherData>()
    /**
     * Holds a copy of the first two cards only when the loaded list has more than two; shorter
     * lists go to the adapter directly.
     */
    var cardsList = ArrayList<AdyenCreditCard>()
    /**
     * Rebuilt from scratch each time openPaymentPicker runs.
     */
    private var paymentMethods=ArrayList<PaymentMethod>()
    var epgCardsList = ArrayList<EPGCreditCard>()
    private var epgPaymentMethods=ArrayList<EPGPaymentMethod>()


    /**
     * Set by onAddNewCardSelected and passed to the card reload in getPayFortCallbackUrl; onResume
     * clears it one second later.
     */
    var isAddingNewCard = false


    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_wallet_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registering here and unregistering in onDestroyView ties bus delivery, including
        // getPayFortCallbackUrl, to the life of the view.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("elWallet Screen")
        // The host header is reconfigured on every resume, so it is shown with back and wallet
        // title again after returning from pushed screens.
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true)
                  .title(true, getString(R.string.eg_elWallet))
                .build()
        )
        // The flag stays true for one second after resume, so a WebViewCallback handled in that
        // window still reloads cards with true; after that it reads false.
        if (isAddingNewCard) Handler().postDelayed({
            isAddingNewCard = false
        }, 1000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletVM = walletViewModel
        walletViewModel.isObserved = false

        // Observers are attached before any load starts; adapters are created right after, before
        // the delayed loads run.
        viewHolderObserver()
        initVoucherAdapter()
        initExpiryAdapter()
        initTransactionHistoryAdapter(arrayListOf())
        // Funds and vouchers load after 100 ms and cards after 200 ms on the main looper, while
        // transactions are requested at once.
        Handler(Looper.getMainLooper()).postDelayed({
            walletViewModel.getFundsApi()
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            walletViewModel.getVouchers(1, 0)
        }, 100)
        Handler(Looper.getMainLooper()).postDelayed({
            if (AppUtils.isEpgEnabled()) {
            // On the EPG path the loading dialog shown here is dismissed at the end of
            // initEPGCreditCardAdapter.
            serviceHelper.showDialog(requireContext())
            walletViewModel.getEPGCreditCards()
            } else {
            walletViewModel.getCreditCards()
            }
        }, 200)
        walletViewModel.getTransactions(3, 0)
    }



    private fun initVoucherAdapter() {
        adapter = ActiveVoucherAdapter(requireActivity(), this)
        binding.rvActiveVouchers.layoutManager = LinearLayoutManager(context)
        binding.rvActiveVouchers.adapter = adapter

    }

    /**
     * The list is used only to set the view-all link; it is called with an empty list, so the link
     * starts hidden until PopulateHistory arrives.
     */
    private fun initTransactionHistoryAdapter(transactionList: ArrayList<TransactionHistoryData>) {
        transactionHistoryAdapter = TransactionHistoryAdapter()
        binding.rvTransactionHistory.layoutManager = LinearLayoutManager(context)
        binding.rvTransactionHistory.adapter = transactionHistoryAdapter
        binding.rvTransactionHistory.isNestedScrollingEnabled = false
        binding.tvTransactionViewAll.visibility = if (transactionList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Builds a fresh adapter on each call. An empty list shows the no-cards layout and its add
     * button, and a non-empty one shows the list with its view-all link.
     */
    private fun initCreditCardAdapter(cards: ArrayList<AdyenCreditCard>) {
        val adapter = CreditCardsAdapter(
            cards,
            activity,
            "" + DatabaseManager.getSelectedRetailerId(),
            null,
            true
        )
        binding.rvManageCards.layoutManager = LinearLayoutManager(context)
        binding.rvManageCards.adapter = adapter
        binding.rvManageCards.isNestedScrollingEnabled = false
        binding.rvManageCards.setHasFixedSize(true)
        binding.tvCardsViewAll.visibility = if(cards.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvManageCards.visibility = if(cards.isNotEmpty()) View.VISIBLE else View.GONE
        binding.noCards.cvNoCards.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        binding.noCards.root.visibility= if (cards.isEmpty()) View.VISIBLE else View.GONE
        // Smiles shoppers never see the add-card button in the empty state.
        if(ShopperInitializer.initializeShopper().isSmiles) binding.noCards.btnAddCard.visibility=View.GONE
        binding.noCards.btnAddCard.setOnClickListener {
            RevampEventFactory.getInstance().elWalletAddNewCardClicked()
            // EPG builds open the EPG add-card screen, and other builds open the Adyen-based
            // AddCardActivity.
            if (AppUtils.isEpgEnabled()) {
                startActivity(EPGAddCardActivity.getInstanceForNewCard(requireContext(), true))
            } else {
                startActivity(AddCardActivity.getInstanceForNewCard(requireContext()))
            }
        }
    }


    /**
     * Mirrors initCreditCardAdapter for EPG cards, but the add button always opens the EPG screen
     * and the Smiles check is not applied.
     */
    private fun initEPGCreditCardAdapter(cards: ArrayList<EPGCreditCard>) {
        val adapter = EPGCreditCardsAdapter(
            cards,
            activity,
            "" + DatabaseManager.getSelectedRetailerId(),
            null,
            true
        )
        binding.rvManageCards.layoutManager = LinearLayoutManager(context)
        binding.rvManageCards.adapter = adapter
        binding.rvManageCards.isNestedScrollingEnabled = false
        binding.rvManageCards.setHasFixedSize(true)
        binding.tvCardsViewAll.visibility = if(cards.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvManageCards.visibility = if(cards.isNotEmpty()) View.VISIBLE else View.GONE
        binding.noCards.cvNoCards.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
        binding.noCards.root.visibility= if (cards.isNotEmpty()) View.GONE else View.VISIBLE
        binding.noCards.btnAddCard.setOnClickListener {
            RevampEventFactory.getInstance().elWalletAddNewCardClicked()
            startActivity(EPGAddCardActivity.getInstanceForNewCard(requireContext(), true))
        }
        // Closes the dialog opened before getEPGCreditCards in onViewCreated.
        serviceHelper.dismiss()
    }

    /**
     * Starts empty; the expirableTransactionInFunds observer fills it.
     */
    private fun initExpiryAdapter() {
        cashBackExpiryAdapter = CashBackExpiryAdapter(requireContext(), arrayListOf())
        binding.rvCashbackExpiry.adapter = cashBackExpiryAdapter
    }


    private fun viewHolderObserver() {
    walletViewModel.walletActions.observe(viewLifecycleOwner) {
    // A consumed action is a no-op, so a value delivered again after actionConsumed triggers
    // nothing.
    if (it is WalletActions.ActionConsumed)
    return@observe

    when (it) {
        is WalletActions.OpenAddFundsMethods -> {
                EventTracker.getInstance().addFundClicked()
                walletViewModel.actionConsumed()
                // The picker is rebuilt from the view model's current card list each time funds
                // are added.
                if (AppUtils.isEpgEnabled()) {
                    openEPGPaymentPicker()
                } else {
                    openPaymentPicker()
                }
        }

        WalletActions.OpenVouchers -> {
            EventTracker.getInstance()
                .openActiveVouchers()
            walletViewModel.actionConsumed()
            replaceFragment(VouchersFragment.getInstance())
        }

        WalletActions.OpenCards -> {
            EventTracker.getInstance().openManagedCard()
            walletViewModel.actionConsumed()
            // isFromWallet is the only argument passed to CreditCardsFragment.
            val fragment: Fragment = CreditCardsFragment()
            val bundle = Bundle()
            bundle.putBoolean("isFromWallet", true)
            fragment.arguments = bundle
            replaceFragment(fragment)
        }

        WalletActions.OpenTransactionHistory -> {
            EventTracker.getInstance().openTransactionHistory()
            walletViewModel.actionConsumed()
            replaceFragment(TransactionHistoryFragment())
        }

        WalletActions.ViewExpiryTransactions -> {
            walletViewModel.actionConsumed()
            // The bottom sheet is shown on the parent fragment manager, tagged with its class
            // name.
            val modalBottomSheet = ExpiringTransactionBottomSheetFragment()
            modalBottomSheet.show(
                parentFragmentManager,
                ExpiringTransactionBottomSheetFragment::class.simpleName
            )
        }

        is WalletActions.PopulateVouchers -> {
            walletViewModel.actionConsumed()
            // A null voucher list leaves voucherList and the adapter unchanged, but still hides
            // the view-all link, because null compared with true is false.
            it.vouchers?.let {
                voucherList = it
                adapter?.submitList(it)
            }
            binding.tvVoucherViewAll.visibility = if(it.vouchers?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }

        // Only the first two cards are shown in the wallet preview
        is WalletActions.PopulateCards -> {
            walletViewModel.actionConsumed()
            // For example, with five cards, cards 0 and 1 are copied into cardsList and shown;
            // with two or fewer the incoming list is shown as is.
            it.cardsList?.let {
                if (it.size > 2) {
                    // Clearing first stops repeated PopulateCards events from growing the preview.
                    cardsList.clear()
                    for (i in 0 until 2) {
                        cardsList.add(it[i])
                        initCreditCardAdapter(cardsList)
                    }
                } else {
                    initCreditCardAdapter(it)
                }
            }
        }
        is WalletActions.EPGPopulateCards -> {
            walletViewModel.actionConsumed()
            it.cardsList?.let {
                // Same two-card cut as PopulateCards: three or more EPG cards are trimmed to
                // indexes 0 and 1 and the adapter is built once.
                if (it.size > 2) {
                    epgCardsList.clear()
                    for (i in 0 until 2) {
                        epgCardsList.add(it[i])
                    }
                    initEPGCreditCardAdapter(epgCardsList)
                } else {
                    initEPGCreditCardAdapter(it)
                }
            }
        }

        is WalletActions.PopulateHistory -> {
            walletViewModel.actionConsumed()
            // The history adapter gets the full list; the view-all link shows only when it is
            // non-empty.
            transactionHistoryAdapter?.setData(it.historyData)
            binding.tvTransactionViewAll.visibility = if(it.historyData.isEmpty()) View.GONE else View.VISIBLE
            }

        is WalletActions.VoucherRedeemed -> {
           walletViewModel.actionConsumed()
            replaceFragment(VoucherStatusFragment.getInstance(true,it.response?.voucherRedeemedData))
        }

        is WalletActions.VoucherRedeemedError -> {
            (activity as Home).popBackStackImmediate()
            walletViewModel.actionConsumed()
            if (!it.isError) return@observe
            RevampEventFactory.getInstance().elWalletActiveVoucherVoucherRedeemError()
            replaceFragment(VoucherStatusFragment.getInstance(false))
        }

        is WalletActions.AddCardFunds -> {
            }

        is WalletActions.NewCardAdded -> {
            // Reopens the picker with isAddingCards set, so the last card in the view model's list
            // starts selected.
            walletViewModel.actionConsumed()
            openPaymentPicker(true)
        }
        is WalletActions.EPGNewCardAdded -> {
            walletViewModel.actionConsumed()
            openEPGPaymentPicker(true)
        }

        else -> {}
    }

    }
        // Drives the shared loading dialog: ShowLoading opens it, and HideLoading or Error close
        // it, with Error also showing a snackbar.
        walletViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            if (it is UIState.ActionConsumed)
                return@observe
            when (it) {
                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        it.exception.message.toString(),
                        R.drawable.eg_ic_information
                    )
                }
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(context)

                }
                else -> {}
            }
        }

        walletViewModel.expirableTransactionInFunds.observe(viewLifecycleOwner) {
            // A null list is ignored. An empty one hides the cashback section, and the adapter's
            // list is refilled in place and fully redrawn.
            it?.let { list ->
                binding.layoutCashback.visibility =
                    if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                cashBackExpiryAdapter.list?.clear()
                cashBackExpiryAdapter.list?.addAll(list)
                cashBackExpiryAdapter.notifyDataSetChanged()
            }
        }


    }

    /**
     * Builds one code 6 entry with no card, then one code 3 entry per EPG card. The first entry is
     * selected unless a card was just added, in which case the last entry is. With two cards and
     * isAddingCards true, the list is [6, card1, card2] with card2 selected. With no cards, index
     * 0 is the last, so the code 6 entry is still selected.
     */
    private fun openEPGPaymentPicker(isAddingCards: Boolean = false) {
        val zeroPaymentMethod = EPGPaymentMethod(6,  null,!isAddingCards, 0.0)
        epgPaymentMethods.clear()
        epgPaymentMethods.add(zeroPaymentMethod)
        walletViewModel.epgCreditCardsList.forEach {
            epgPaymentMethods.add(EPGPaymentMethod(3,  it, false, 0.0))
        }
        if (isAddingCards) epgPaymentMethods[epgPaymentMethods.size - 1].isSelected = true
        epgPicker = EPGWalletMethodsPicker(epgPaymentMethods, requireContext(), this)
        epgPicker?.showPopWin(requireActivity())
    }



    /**
     * Same build as openEPGPaymentPicker, using the Adyen card list.
     */
    private fun openPaymentPicker(isAddingCards: Boolean = false) {
            val zeroPaymentMethod = PaymentMethod(6,  null,!isAddingCards, 0.0)
            paymentMethods.clear()
          paymentMethods.add(zeroPaymentMethod)
            walletViewModel.creditCardsList.forEach {
            paymentMethods.add(PaymentMethod(3,  it, false, 0.0))
            }
            // Selection is applied before the trailing null-card entry is appended, so the last
            // saved card is selected, not that entry.
            if (isAddingCards) paymentMethods[paymentMethods.size - 1].isSelected = true
            // Add new Regular card
        if (!ShopperInitializer.initializeShopper().isSmiles) paymentMethods.add(PaymentMethod(3, null, false, 0.0))
        picker = WalletMethodsPicker(paymentMethods, requireContext(), this)
            picker?.showPopWin(requireActivity())

        }


    /**
     * Logs method code 3 and opens add-funds for the chosen card.
     */
    override fun onCreditCardSelected(card: AdyenCreditCard) {
        EventTracker.getInstance().fundMethodSelected(3)
        replaceFragment(AddFundsFragment.getInstance(card!!))
    }

    override fun onSamsungPaySelected() {
        EventTracker.getInstance().fundMethodSelected(3)
        replaceFragment(AddFundsFragment.getSamsungPayInstance())
    }

    /**
     * Logs method code 6 and opens the vouchers screen, as the OpenVouchers action does.
     */
    override fun onVoucherSelected() {
        EventTracker.getInstance().fundMethodSelected(6)
        replaceFragment(VouchersFragment.getInstance())

    }

    /**
     * Only flags the pending card and closes the plain picker; the card screen itself is started
     * elsewhere.
     */
    override fun onAddNewCardSelected() {
        isAddingNewCard = true
        picker?.dismissPopWin()
    }

    override fun onEPGCreditCardSelected(card: EPGCreditCard) {
        EventTracker.getInstance().fundMethodSelected(3)
        replaceFragment(AddFundsFragment.getEPGInstance(card!!))
    }



    /**
     * Only the plain picker is dismissed here.
     */
    override fun dismissDialog() {
        picker?.dismissPopWin()

    }

    override fun redeemClicked(voucherData: ActiveVoucherData) {
        RevampEventFactory.getInstance().elWalletActiveVoucherInsideCardRedeemClicked(voucherData)
        // The result comes back as VoucherRedeemed or VoucherRedeemedError through the
        // walletActions observer.
        walletViewModel.redeemVoucher(voucherData)
    }


    /**
     * Receives WebViewCallback events from the event bus while the view is registered.
     */
    @RuntimeAnnotation
    fun getPayFortCallbackUrl(webViewCallback: WebViewCallback) {
        if (webViewCallback.isSuccess) {
            // Only a successful card addition closes the matching picker and reloads cards,
            // passing isAddingNewCard along.
            if (webViewCallback.isAddingNewCard) {
                if (AppUtils.isEpgEnabled()) {
                    epgPicker?.dismissPopWin()
                    walletViewModel.getEPGCreditCards(isAddingNewCard)
                } else {
                    picker?.dismissPopWin()
                    walletViewModel.getCreditCards(isAddingNewCard)
                }
            }
        } else if (webViewCallback.isChangingPaymentMethods || webViewCallback.isBackPressed) {
            webViewCallback.let {
                if (it.isAddingNewCard) Toast.makeText(activity, R.string.eg_msg_card_not_added, Toast.LENGTH_SHORT).show()
                else Toast.makeText(activity, R.string.eg_msg_payment_pending, Toast.LENGTH_SHORT).show()
            }
        }
    }


}
