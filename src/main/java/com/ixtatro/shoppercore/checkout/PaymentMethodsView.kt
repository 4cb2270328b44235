/*
 * A checkout widget that shows the chosen payment method and opens a picker dialog to change it.
 * setViewModel wires it to a CheckoutViewModel. A new list of available methods triggers a card
 * fetch, each card list refreshes availablePaymentTypes through setPaymentMethod, and each change
 * of the selected type redraws the label through setDefaultPaymentMethod. The picker reports back
 * through onPaymentMethodSelected and cardDeleted. The selected type is stored per retailer id in
 * AppPreferences. The chosen card goes to AppPreferences, or to SessionManager's canceling-order
 * slot in the cancel-revamp flow.
 */
package com.ixtatro.shoppercore.checkout

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.dialogs.PaymentMethodPicker
import com.ixtatro.shoppercore.eventLogging.EventLoggerFactory
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.CVVErrorListener
import com.ixtatro.shoppercore.interfaces.PaymentMethodSelectListener
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.model.credit_card.AdyenCreditCard
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.PaymentMethodsResponse

/**
 * Implements the picker's listener so the dialog can send selections and card deletions straight
 * back to this view. It is also the click listener for its own summary row.
 */
class PaymentMethodsView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ConstraintLayout(context, attrs, defStyleAttr), PaymentMethodSelectListener, View.OnClickListener {
    /**
     * Set only by setViewModel. Every use goes through a safe call, so until then getCreditCards
     * and the final push of the selection in onPaymentMethodSelected do nothing.
     */
    private var mCheckoutVM: CheckoutViewModel? = null
    /**
     * Rebuilt on each click and on each setPaymentForWallet call. setPaymentMethod and cardDeleted
     * use it with !!, so they need a picker to have been built already.
     */
    private var paymentMethodPicker: PaymentMethodPicker? = null
    /**
     * Methods offered to the picker. setPaymentMethod leaves out type 4 and reports it to
     * smilesViewModel instead.
     */
    private val availablePaymentTypes = ArrayList<AvailablePaymentType>()
    private var creditCards: ArrayList<AdyenCreditCard> = ArrayList()
    /**
     * Set by getCreditCards(true). If the next card list is non-empty, setPaymentMethod
     * auto-selects its first card. changePaymentIcon clears the flag, so this happens once per
     * request.
     */
    private var cardAdded = false
    var cvvErrorListener: CVVErrorListener? = null

    // Payment type ids: 1 cash, 2 card machine, 3 online card, 4 smiles points, 6 voucher, 7 tabby, 10 Samsung Pay
    private var selectedPaymentType = -1
    private var paymentMethodsResponse: PaymentMethodsResponse? = null
    private var retailer: Retailer? = null
    private lateinit var layoutPaymentMethod: View
    private lateinit var etCVV: TextView
    private lateinit var tvSelectedPaymentMethod: TextView
    private lateinit var tvSelectPayment: TextView
    private lateinit var ivPaymentMethod: ImageView
    private lateinit var ivSelector: ImageView
    /**
     * Comes from the fetch_payments XML attribute and defaults to true. When it is false, clicks
     * on the row never open the picker.
     */
    private var fetchPayments = true
    /**
     * Passed to each picker builder. setSmilesPaymentMethod sets it to true, and any selection
     * made in the picker resets it.
     */
    private var isSmilesSelected: Boolean = false
    var smilesViewModel: SmilesViewModel? = null
    private var resetPromoListener:(() -> Unit)? = null
    private var creditCardSelectedListener : ((AdyenCreditCard) -> Unit)? = null
    private var creditCardSelected: AdyenCreditCard? = null
    /**
     * Makes the available-methods analytics event fire only once per view instance, on the first
     * non-empty list.
     */
    private var isEventTriggered: Boolean = false

    /**
     * When true, the chosen card is stored in SessionManager's canceling-order slot instead of
     * AppPreferences.
     */
    private var isCancelOrderRevamp: Boolean = false
    private var callAddFunds:(() -> Unit)? = null

    /**
     * The attribute is read before init() inflates the layout. A view created in code has no
     * attrs, so fetchPayments stays true.
     */
    init {
        if (attrs != null) {
            val styledAttributes: TypedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PaymentMethodsView)
            fetchPayments =
                styledAttributes.getBoolean(R.styleable.PaymentMethodsView_fetch_payments, true)
        }
        init()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Returns the card whose id matches the stored selected card id. If none matches, it falls
     * back to the first card, and it returns null only for an empty list. E.g. cards [A, B] with
     * stored id B give B, and stored id C gives A.
     */
    private fun getSelectedCreditCard(): AdyenCreditCard? {
        if (creditCards.size == 0)
            return null
        for (card in creditCards) {
            if (card.id == AppPreferences.getAdyenSelectedCardId()) {
                return card
            }
        }
        return creditCards[0]
    }

    private fun getString(resString: Int): String {
        return context.resources.getString(resString)
    }

    /**
     * Inflates the layout into this view and caches its children. It must run before any method
     * touches the lateinit views. The empty listener makes the CVV field clickable, so taps on it
     * are handled there.
     */
    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.eg_layout_selected_payment_method, this);
        layoutPaymentMethod = findViewById(R.id.layoutPaymentMethod)
        etCVV = findViewById(R.id.etCVV)
        tvSelectedPaymentMethod = findViewById(R.id.tvSelectedPaymentMethod)
        tvSelectPayment = findViewById(R.id.tvSelectPayment)
        ivPaymentMethod = findViewById(R.id.ivPaymentMethod)
        ivSelector = findViewById(R.id.ivSelector)
        layoutPaymentMethod.setOnClickListener(this)
        etCVV.setOnClickListener { }
    }

    /**
     * Removes only the first card with a matching id. Breaking right after the removal also keeps
     * the for-each loop from going on over a list it has changed.
     */
    private fun removeCard(cardId: String) {
        for (card in creditCards) {
            if (card.id == cardId) {
                creditCards.remove(card);
                break;
            }
        }
    }

    /**
     * Makes the row read-only: hides the selector icon and disables clicks.
     */
    private fun removeSelectorIcon() {
        ivSelector.visibility = GONE
        layoutPaymentMethod.isClickable = false
        layoutPaymentMethod.isEnabled = false
    }

    /**
     * Rebuilds availablePaymentTypes from the server list, dropping type 4 and telling
     * smilesViewModel that it is available. If a card was just requested as new and cards exist,
     * it then forces type 3 with the first card in the list and stores that card. Finally it
     * closes the open picker and reopens it through performClick, so the picker shows the new
     * list.
     */
    private fun setPaymentMethod(allAvailablePaymentType: ArrayList<AvailablePaymentType>) {
        availablePaymentTypes.clear()
        val smilesPayment: ArrayList<AvailablePaymentType> = ArrayList()
        for (paymentType in allAvailablePaymentType) {
            if (paymentType.id == 4) {
                smilesViewModel?.smilesPaymentAvailable()
            } else {
                smilesPayment.add(paymentType)
            }
        }
        availablePaymentTypes.addAll(smilesPayment)
        if (cardAdded && !AppUtils.isEmpty(creditCards)) {
            AppPreferences.setSelectedPaymentType(
                DatabaseManager.getSelectedRetailerId().toString(),
                3
            )
            if (!isCancelOrderRevamp) {
                AppPreferences.setAdyenSelectedCardId(creditCards[0].id)
                AppPreferences.setAdyenCard(creditCards[0])
            } else {
                SessionManager.getInstance().setCancelingOrderAdyenCard(creditCards[0])
            }
            creditCardSelected = creditCards[0]
            paymentMethodPicker!!.dismissPopWin()
            layoutPaymentMethod.performClick()

        }

    }

    /**
     * Shows the selected card's last four digits. If no cards remain, it shows the pay-online
     * label and clears the stored card id instead. A card that is already chosen is kept;
     * otherwise getSelectedCreditCard picks one.
     */
    private fun updateSelectedCardLayout() {

        if (creditCards.isEmpty()) {
            etCVV.visibility = GONE
            tvSelectedPaymentMethod.text = getString(R.string.eg_pay_online)
            AppPreferences.setAdyenSelectedCardId("")
            creditCardSelected = null
        } else {
            if (creditCardSelected == null) {
                creditCardSelected = getSelectedCreditCard()
            }
            creditCardSelected?.let {

                if (!isCancelOrderRevamp) {
                    AppPreferences.setAdyenSelectedCardId(it.id)
                    AppPreferences.setAdyenCard(it)
                } else {
                    SessionManager.getInstance().setCancelingOrderAdyenCard(it)
                }

                tvSelectedPaymentMethod.text =
                    getString(R.string.eg_card_ending) + " xx-" + it.lastFour
            }

        }
        changePaymentIcon()
    }

    /**
     * Picker callback after a card is removed. It clears the selection if that card was selected,
     * drops the card from the list, and refreshes the label only when type 3 is the retailer's
     * stored type. It then closes and reopens the picker so the shorter list appears.
     */
    override fun cardDeleted(cardId: String) {
        if (creditCardSelected != null) {
            if (creditCardSelected!!.id == cardId) {
                creditCardSelected = null
            }
        }
        removeCard(cardId)
        val isCardPaymentMethodSelected = AppPreferences.getSelectedPaymentType(
            DatabaseManager.getSelectedRetailerId().toString()
        ) == 3
        if (isCardPaymentMethodSelected) {
            updateSelectedCardLayout()
        }
        paymentMethodPicker!!.dismissPopWin()
        layoutPaymentMethod.performClick()
    }

    /**
     * Records whether the coming list follows a new card, then asks the view model to reload. The
     * cards come back through the adyenCreditCards observer in setViewModel.
     */
    fun getCreditCards(isNewCardAdded: Boolean = false) {
        cardAdded = isNewCardAdded
        mCheckoutVM?.getCreditCards()
    }


    /**
     * Check run before an order is placed. It fails with a toast when there are no methods or the
     * view model still holds -1. It fails with a dialog when type 3 is chosen but no card id is
     * stored. A null view model passes the -1 check, since null is not equal to -1. The dialog
     * casts context to Home.
     */
    fun isPaymentMethodSelected(): Boolean {

        if (availablePaymentTypes.size == 0) {
            Toast.makeText(
                context, AppUtils.getStringValue(R.string.eg_no_payment_method),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (mCheckoutVM?.selectedPaymentType?.value == -1) {
            Toast.makeText(
                context, AppUtils.getStringValue(R.string.eg_msg_choose_payment_method),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (selectedPaymentType == 3) {

            val selectedAdyenCardId: String = AppPreferences.getAdyenSelectedCardId()

            if (selectedAdyenCardId.isEmpty()) {
                AppUtils.showOkDialog(
                    context as Home,
                    R.string.eg_dialog_title_warning,
                    R.string.eg_select_card
                )
                return false
            }
        }

        return true
    }


    /**
     * Opens a fresh picker with the current cards and methods, unless fetchPayments is off.
     * findFragment throws when the view has no fragment, and runCatching turns that into null.
     * Inside a CheckoutFragment, dismissing the picker calls that fragment's onResume.
     */
    override fun onClick(v: View?) {
        if (fetchPayments) {
            RevampEventFactory.getInstance().paymentMethodClicked(availablePaymentTypes)
            paymentMethodPicker =
                PaymentMethodPicker.Builder(
                    context,
                    creditCards,
                    availablePaymentTypes,
                    this,
                    isSmilesSelected,
                    false
                ).build()
            paymentMethodPicker!!.showPopWin(context as Activity);
            val checkoutFragment = runCatching { findFragment<Fragment>() }.getOrNull() as? CheckoutFragment
            if (checkoutFragment != null) {
                paymentMethodPicker!!.setOnDismissListener {
                    checkoutFragment.onResume()
                }
            }
        }
    }

    /**
     * Picker callback. It stores the type for the retailer, clears the CVV text and error, then
     * sets the label and icon by type. Types 4 and 7 have no branch, so the label keeps its
     * earlier text. For type 7 with a non-empty web URL it only posts the toggle flag and returns,
     * without setting the view model's type. Every other case pushes the type through
     * setPaymentMethodSelected.
     */
    override fun onPaymentMethodSelected(
        paymentType: Int,
        creditCard: AdyenCreditCard?,
        resetPromo: Boolean
    ) {
        selectedPaymentType = paymentType

        retailer?.let {
            AppPreferences.setSelectedPaymentType(it.id, paymentType)
        }
        EventLoggerFactory.selectPaymentMethod(paymentType)
        cvvErrorListener?.onCVVErrorUpdate(GONE, "")
        etCVV.background = context.resources.getDrawable(
            R.drawable.eg_white_curved_bg_with_border_green,
            context.theme
        )
        etCVV.setText("")
        tvSelectedPaymentMethod.visibility = View.VISIBLE

        when (paymentType) {

            1 -> {
                etCVV.visibility = GONE
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_cash)
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_cash_n)
            }

            2 -> {
                etCVV.visibility = GONE
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_card_machine)
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_card_machine)
            }

            // updateSelectedCardLayout settles creditCardSelected first, so the icon on the next
            // lines follows the card shown on the label.
            3 -> {
                creditCardSelected = creditCard
                updateSelectedCardLayout()
                val selectedCreditCard = creditCardSelected
                ivPaymentMethod.setImageResource(if (selectedCreditCard?.brand == "visa") R.drawable.eg_ic_visa else R.drawable.eg_ic_mastercard)
                // Fires only for a card passed in by the picker, not for a card chosen by the
                // fallback in updateSelectedCardLayout.
                creditCard?.let { creditCardSelectedListener?.invoke(it) }
            }
            10 -> {
                etCVV.visibility = GONE
                tvSelectedPaymentMethod.text = "Samsung Pay"
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_samsung_pay)
            }

            6 -> {
                etCVV.visibility = GONE
                tvSelectedPaymentMethod.text = getString(R.string.eg_voucher)
                callAddFunds?.invoke()
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_offer)
            }
        }

        changePaymentIcon()
        // Any selection made in the picker leaves points mode. Only setSmilesPaymentMethod turns
        // it back on.
        this.isSmilesSelected = false
        smilesViewModel?.paymentMethodChanged()
        if (resetPromo)
            resetPromoListener?.invoke()
        if (selectedPaymentType == 7) {
            val webUrl = mCheckoutVM?.tabbyWebUrl?.value
            if (!webUrl.isNullOrEmpty()) {
                mCheckoutVM?.isTabbyToggled?.postValue(true)
                return
            }
        }
        mCheckoutVM?.setPaymentMethodSelected(selectedPaymentType)
    }

    /**
     * Only clears cardAdded. Every caller runs it last, after any auto-select has already used the
     * flag.
     */
    private fun changePaymentIcon() {
        if (cardAdded) {
            cardAdded = false;
        }
    }

    /**
     * Works out the label from the retailer's stored type and the available methods. The retailer
     * id comes from retailer, or else from the view model's order. Each available type that equals
     * the stored type, or every type when the stored type is -1, is saved and shown. So with -1
     * the last matching type in the list wins: stored -1 and list [1, 3] end with 3.
     */
    fun setDefaultPaymentMethod() {

        tvSelectedPaymentMethod.visibility = View.VISIBLE
        val retailerId = if (retailer != null) retailer?.id!! else mCheckoutVM?.order?.retailerId.toString()
        if (availablePaymentTypes.isEmpty()) {
            layoutPaymentMethod.isClickable = false
            tvSelectedPaymentMethod.setText(R.string.eg_no_payment_method)
        } else {
            layoutPaymentMethod.isClickable = true
            val selectedPaymentType = AppPreferences.getSelectedPaymentType(retailerId)
            var adyenSet = false
            var cardMachineSet = false
            var paymentSelected = false
            var samsungPaySet = false
            var voucherSet = false
            for (availablePaymentType in availablePaymentTypes) {

                if (availablePaymentType.id == 1) {
                    if (selectedPaymentType == -1 || selectedPaymentType == availablePaymentType.id) {
                        AppPreferences.setSelectedPaymentType(
                            retailerId,
                            availablePaymentType.id
                        )
                        tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_cash)

                        ivPaymentMethod.setImageResource(R.drawable.eg_ic_cash_n)

                        paymentSelected = true
                    }
                } else if (availablePaymentType.id == 2) {
                    if (selectedPaymentType == -1 || selectedPaymentType == availablePaymentType.id) {
                        AppPreferences.setSelectedPaymentType(
                            retailerId,
                            availablePaymentType.id
                        )
                        tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_card_machine)

                        ivPaymentMethod.setImageResource(R.drawable.eg_ic_card_machine)

                        paymentSelected = true
                    }
                    cardMachineSet = true
                } else if (availablePaymentType.id == 3) {
                    if (selectedPaymentType == -1 || selectedPaymentType == availablePaymentType.id) {
                        AppPreferences.setSelectedPaymentType(
                            retailerId,
                            availablePaymentType.id
                        )
                        tvSelectedPaymentMethod.text = getString(R.string.eg_pay_online)

                        // Type 3 counts as a selection only when a card exists. Without cards, 3
                        // is still saved, but the fallback below still runs.
                        if (getSelectedCreditCard() != null) {
                            val selectedCreditCard = getSelectedCreditCard()
                            ivPaymentMethod.setImageResource(
                                if (selectedCreditCard?.brand == "visa") R.drawable.eg_ic_visa else R.drawable.eg_ic_mastercard
                            )
                            paymentSelected = true
                        }
                    }
                    adyenSet = true

                } else if (availablePaymentType.id == 10) {
                    if (selectedPaymentType == -1 || selectedPaymentType == availablePaymentType.id) {
                        AppPreferences.setSelectedPaymentType(
                            retailerId,
                            availablePaymentType.id
                        )
                        tvSelectedPaymentMethod.text = "Samsung Pay"

                        ivPaymentMethod.setImageResource(R.drawable.eg_ic_samsung_pay)

                        paymentSelected = true
                    }
                    samsungPaySet = true
                } else if (availablePaymentType.id == 6) {
                    if (selectedPaymentType == -1 || selectedPaymentType == availablePaymentType.id) {
                        AppPreferences.setSelectedPaymentType(
                            retailerId,
                            availablePaymentType.id
                        )
                        tvSelectedPaymentMethod.text = getString(R.string.eg_voucher)
                        ivPaymentMethod.setImageResource(R.drawable.eg_ic_offer)
                        paymentSelected = true
                    }
                    voucherSet = true
                } else if (availablePaymentType.id == 7) {
                    if (selectedPaymentType == -1 || selectedPaymentType == availablePaymentType.id) {
                        AppPreferences.setSelectedPaymentType(
                            retailerId,
                            availablePaymentType.id
                        )
                        tvSelectedPaymentMethod.text = getString(R.string.pay_later_with_tabby)
                        ivPaymentMethod.setImageResource(R.drawable.eg_ic_tabby)
                        paymentSelected = true
                    }
                }
            }

            // Fallback when no type matched. It chooses card machine (2) if the stored type was 3,
            // then 3, then 2, then 7 if 7 is the stored type, then 10, then 6, and finally cash
            // (1) even if cash is not in the list. E.g. stored 3, list [2, 3] and no cards: 3 is
            // saved but not selected, so 2 is chosen.
            if (!paymentSelected) {
                if (selectedPaymentType == 3 && cardMachineSet) {
                    AppPreferences.setSelectedPaymentType(retailerId, 2)
                    tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_card_machine)
                } else if (adyenSet) {
                    AppPreferences.setSelectedPaymentType(retailerId, 3)
                    tvSelectedPaymentMethod.text = getString(R.string.eg_pay_online)
                } else if (cardMachineSet) {
                    AppPreferences.setSelectedPaymentType(retailerId, 2)
                    tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_card_machine)
                } else if (selectedPaymentType == 7) {
                    AppPreferences.setSelectedPaymentType(
                        retailerId,
                        7
                    )
                    tvSelectedPaymentMethod.text = getString(R.string.pay_later_with_tabby)
                } else if (samsungPaySet) {
                    AppPreferences.setSelectedPaymentType(
                        retailerId,
                        10
                    )
                    tvSelectedPaymentMethod.text = "Samsung Pay"
                } else if (voucherSet) {
                    AppPreferences.setSelectedPaymentType(
                        retailerId,
                        6
                    )
                    tvSelectedPaymentMethod.text = getString(R.string.eg_voucher)
                } else {
                    AppPreferences.setSelectedPaymentType(retailerId, 1)
                    tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_cash)
                }
            }

            // Reads the stored type again, because the loop or the fallback may have changed it.
            // This fills in the card label and syncs the local field.
            if (AppPreferences.getSelectedPaymentType(retailerId) == 3) {
                updateSelectedCardLayout()
            }
            this.selectedPaymentType = AppPreferences.getSelectedPaymentType(retailerId)
        }

        changePaymentIcon()
    }

    /**
     * Read-only display of a fixed type. It blanks the selector image and disables clicks. Only
     * the label text changes, and a type not listed here keeps the old text.
     */
    fun setPaymentMethodForSubstitution(paymentType: Int) {
        ivSelector.setImageResource(R.drawable.transparentDrawable)
        when (paymentType) {

            1 -> {
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_cash)
            }

            2 -> {
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_card_machine)
            }

            3 -> {
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_online)
            }

            7 -> {
                tvSelectedPaymentMethod.text = getString(R.string.tabby)
            }

            4 -> {
                tvSelectedPaymentMethod.text = getString(R.string.eg_smiles_points)
            }

            10 -> {
                tvSelectedPaymentMethod.text = "Samsung Pay"
            }

        }
        layoutPaymentMethod.isClickable = false
    }

    /**
     * Shows the stored type for the given retailer in read-only form, taking the card from
     * SessionManager's canceling-order slot. For type 3 the label uses that card with !!, so the
     * card must be set beforehand.
     */
    fun setTempPaymentMethod(retailerId: String) {
        val selectedPaymentType = AppPreferences.getSelectedPaymentType(retailerId)
        tvSelectedPaymentMethod.visibility = View.VISIBLE
        tvSelectPayment.text = context?.getString(R.string.eg_payment_co)
        when (selectedPaymentType) {
            1 -> {
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_cash)
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_cash_n)
            }

            2 -> {
                tvSelectedPaymentMethod.text = getString(R.string.eg_pay_via_card_machine)
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_card_machine)
            }
            3 -> {
                val creditCard = SessionManager.getInstance().cancelingOrderAdyenCard

                creditCard?.let {
                    ivPaymentMethod.setImageResource(
                        if (it.brand == "visa") R.drawable.eg_ic_visa else R.drawable.eg_ic_mastercard
                    )
                }
                tvSelectedPaymentMethod.text =
                    getString(R.string.eg_card_ending) + " xx-" + creditCard!!.lastFour
            }
            7 -> {
                tvSelectedPaymentMethod.text = getString(R.string.pay_later_with_tabby)
                ivPaymentMethod.setImageResource(R.drawable.eg_ic_tabby)
            }
        }
        removeSelectorIcon()
    }

    /**
     * Binds the view to the model's LiveData, using context as the LifecycleOwner, so context must
     * be one. The flow is: available methods, then getCreditCards, then adyenCreditCards, then
     * setPaymentMethod. A change of selectedPaymentType leads to setDefaultPaymentMethod.
     * isFromCancel adds a second setDefaultPaymentMethod on every type change, including -1.
     */
    fun setViewModel(
        checkoutVM: CheckoutViewModel,
        isFromCancel: Boolean = false,
        isFromCancelRevamp: Boolean = false
    ) {
        isCancelOrderRevamp = isFromCancelRevamp
        retailer = DatabaseManager.getSelectedRetailer()
        mCheckoutVM = checkoutVM
        // An attached observer keeps checkoutActions active for this lifecycle, even though it
        // does nothing with the values.
        checkoutVM.checkoutActions.observe(context as LifecycleOwner) { }
        checkoutVM.availablePaymentMethods.observe(context as LifecycleOwner) { paymentMethodsResponse ->

            if (!isEventTriggered && paymentMethodsResponse?.isNotEmpty() == true) {
                isEventTriggered = true
                RevampEventFactory.getInstance()
                    .checkoutAvailablePaymentMethods(paymentMethodsResponse)
            }
            getCreditCards()
        }
        checkoutVM.adyenCreditCards.observe(context as LifecycleOwner) { creditCards ->
            this.creditCards = creditCards!!
            // Each new card list reapplies the latest methods list, which is read with !!.
            setPaymentMethod(checkoutVM.availablePaymentMethods.value!!)
        }
        checkoutVM.selectedPaymentType.observe(context as LifecycleOwner) { paymentType ->
            if (paymentType == -1) {
                tvSelectedPaymentMethod.setText(R.string.eg_select_payment_method)
                layoutPaymentMethod.isClickable = true
                tvSelectedPaymentMethod.visibility = GONE

                tvSelectPayment.text = context?.getString(R.string.eg_act_title_select_payment_method)
            } else if (paymentType == 7 && !checkoutVM.tabbyWebUrl.value.isNullOrEmpty()) {
                checkoutVM.isTabbyToggled.postValue(true)
            } else {
                retailer?.let {
                    AppPreferences.setSelectedPaymentType(it.id, paymentType!!)
                }
                // Copies the type into the pending request as its primary payment type before the
                // label is redrawn.
                mCheckoutVM?.request?.primaryPaymentTypeId = paymentType!!

                setDefaultPaymentMethod()

                tvSelectedPaymentMethod.visibility = View.VISIBLE
                tvSelectPayment.text = context?.getString(R.string.eg_payment_co)
                if (isFromCancelRevamp) {
                    tvSelectPayment.text = context?.getString(R.string.eg_change_payment_method)
                }
            }

            if (isFromCancel) {
                setDefaultPaymentMethod()
            }
        }
    }

    /**
     * Opens a picker in wallet mode, the builder's last flag, using lists the caller supplies. It
     * leaves availablePaymentTypes and creditCards untouched and replaces any earlier picker
     * reference.
     */
    fun setPaymentForWallet(
        availablePaymentTypes: ArrayList<AvailablePaymentType>,
        creditCards: ArrayList<AdyenCreditCard>? = null
    ) {
        paymentMethodPicker =
            PaymentMethodPicker.Builder(
                context,
                creditCards,
                availablePaymentTypes,
                this,
                isSmilesSelected,
                true
            ).build()
        paymentMethodPicker!!.showPopWin(context as Activity)
        paymentMethodPicker!!.setOnDismissListener { }
    }

    /**
     * Selects type 4 without going through the view model. It stores the type under retailer!!, so
     * setViewModel must run first. It also sets isSmilesSelected for the next picker that is
     * built.
     */
    fun setSmilesPaymentMethod() {
        selectedPaymentType = 4
        AppPreferences.setSelectedPaymentType(retailer!!.id, selectedPaymentType)
        etCVV.visibility = GONE
        tvSelectedPaymentMethod.text = getString(R.string.eg_smiles_points)
        changePaymentIcon()

        this.isSmilesSelected = true
    }

}
