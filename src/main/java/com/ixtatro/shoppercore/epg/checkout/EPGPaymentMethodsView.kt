/*
 * Shows the payment method chosen on the checkout or cancel-order screen and keeps it in step with
 * CheckoutViewModel. setViewModel must run first: it wires three LiveData observers, and each
 * update of the offered payment types reloads the saved cards, whose result the card observer
 * turns into the displayed card. A tap opens a picker built from the current types and cards. Its
 * callbacks, onPaymentMethodSelected and cardDeleted, update selectedPaymentType and
 * creditCardSelected, which isPaymentMethodSelected then checks. The shown card is stored in the
 * session in the cancel flow and in AppPreferences otherwise.
 */
package com.ixtatro.shoppercore.epg.checkout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.epg.EPGCreditCard
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.ixtatro.shoppercore.smiles.SmilesViewModel
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

/**
 * Payment row of the checkout and cancel-order screens when EPG is the card gateway: shows the
 * chosen method and opens EPGPaymentMethodPicker with the offered types and the saved EPG cards.
 */
class EPGPaymentMethodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener, EPGPaymentMethodSelectListener {

    private var mCheckoutVM: CheckoutViewModel? = null
    private var mSmilesViewModel: SmilesViewModel? = null
    private var serviceHelper: ServiceHelper? = null
    private var picker: EPGPaymentMethodPicker? = null
    private val availablePaymentTypes = ArrayList<AvailablePaymentType>()
    private var creditCards = ArrayList<EPGCreditCard>()
    private var creditCardSelected: EPGCreditCard? = null
    /**
     * -1 means no method is chosen; 3 is the only type tied to a saved card, which is shown
     * through showCard.
     */
    private var selectedPaymentType = -1
    /**
     * Set by getCreditCards(true) and cleared by the card observer once it has auto-selected the
     * first returned card.
     */
    private var cardAdded = false
    /**
     * When true, the shown card is read from and written to the SessionManager cancel-order card
     * instead of AppPreferences.
     */
    private var isCancel = false
    private val layoutPaymentMethod: View
    private val tvSelectedPaymentMethod: TextView
    private val tvSelectPayment: TextView
    private val ivPaymentMethod: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.eg_layout_selected_payment_method, this)
        layoutPaymentMethod = findViewById(R.id.layoutPaymentMethod)
        tvSelectedPaymentMethod = findViewById(R.id.tvSelectedPaymentMethod)
        tvSelectPayment = findViewById(R.id.tvSelectPayment)
        ivPaymentMethod = findViewById(R.id.ivPaymentMethod)
        // The CVV field of the inflated layout is hidden, and nothing in this view shows it again.
        findViewById<View>(R.id.etCVV).visibility = GONE
        layoutPaymentMethod.setOnClickListener(this)
    }

    fun setSmilesViewModel(smilesViewModel: SmilesViewModel?) {
        mSmilesViewModel = smilesViewModel
    }

    fun setViewModel(checkoutVM: CheckoutViewModel, serviceHelper: ServiceHelper?, isCancel: Boolean = false) {
        mCheckoutVM = checkoutVM
        this.serviceHelper = serviceHelper
        this.isCancel = isCancel
        // The cast throws unless the view's context is a LifecycleOwner; the observers below stay
        // active for that owner's lifetime.
        val owner = context as LifecycleOwner
        checkoutVM.availablePaymentMethods.observe(owner) { types ->
            availablePaymentTypes.clear()
            // Smiles (4) is never a picker row; its availability goes to the smiles view model.
            types?.forEach { if (it.id == 4) mSmilesViewModel?.smilesPaymentAvailable() else availablePaymentTypes.add(it) }
            // Every update of the offered types also reloads the saved cards, so the card observer
            // below runs after each one.
            getCreditCards()
        }
        checkoutVM.epgCreditCards.observe(owner) { cards ->
            this.serviceHelper?.dismiss()
            // A null result is treated as no cards.
            creditCards = cards ?: ArrayList()
            // After a new card is added, the first card of the fresh list is selected as type 3,
            // which also persists it and notifies both view models.
            if (cardAdded && creditCards.isNotEmpty()) {
                cardAdded = false
                onPaymentMethodSelected(3, creditCards[0], true)
            } else if (selectedPaymentType == 3) {
                val preferredId = if (isCancel) SessionManager.getInstance().cancelingOrderEPGCard?.cardIdentifier else AppPreferences.getEPGSelectedCardId()
                // Keeps the earlier card if it is still in the list, otherwise falls back to the
                // first card, or to the online-payment text when the list is empty; e.g. preferred
                // id B with cards [A, B] shows B, and with [A] it shows A.
                showCard(creditCards.firstOrNull { it.cardIdentifier == preferredId } ?: creditCards.firstOrNull())
            }
        }
        checkoutVM.selectedPaymentType.observe(owner) { type ->
            if (type == -1) {
                selectedPaymentType = -1
                creditCardSelected = null
                tvSelectedPaymentMethod.visibility = GONE
                tvSelectPayment.text = context.getString(R.string.eg_act_title_select_payment_method)
            } else {
                tvSelectPayment.text = context.getString(R.string.eg_payment_co)
            }
        }
    }

    fun getCreditCards(isNewCardAdded: Boolean = false) {
        cardAdded = isNewCardAdded
        // The dialog stays up until the card observer dismisses it.
        serviceHelper?.showDialog(context)
        mCheckoutVM?.getEPGCreditCards(!isNewCardAdded)
    }

    /**
     * Reading this shows a toast when it fails. It is false when no types are offered, when
     * nothing is chosen, or when type 3 is chosen with no card shown, e.g. after the last card was
     * deleted.
     */
    val isPaymentMethodSelected: Boolean
        get() {
            if (availablePaymentTypes.isEmpty()) {
                Toast.makeText(context, AppUtils.getStringValue(R.string.eg_no_payment_method), Toast.LENGTH_SHORT).show()
                return false
            }
            if (selectedPaymentType == -1 || (selectedPaymentType == 3 && creditCardSelected == null)) {
                Toast.makeText(context, AppUtils.getStringValue(R.string.eg_msg_choose_payment_method), Toast.LENGTH_SHORT).show()
                return false
            }
            return true
        }

    /** Display only: the method stored for the order's retailer, the card from the cancel-order session. */
    fun setTempPaymentMethod(retailerId: String) {
        // Reads the type last stored for that retailer by onPaymentMethodSelected.
        selectedPaymentType = AppPreferences.getSelectedPaymentType(retailerId)
        tvSelectPayment.text = context.getString(R.string.eg_payment_co)
        showType(selectedPaymentType, SessionManager.getInstance().cancelingOrderEPGCard)
        // The row becomes display only, so onClick no longer opens the picker.
        layoutPaymentMethod.isClickable = false
    }

    override fun onClick(v: View?) {
        // A new picker is built on each tap from the lists as they are at that moment; showPopWin
        // needs the context to be an Activity.
        picker = EPGPaymentMethodPicker.Builder(context, creditCards, availablePaymentTypes, this, false, false, isCancel).build()
        picker!!.showPopWin(context as Activity)
    }

    override fun onPaymentMethodSelected(paymentMethodType: Int, methodNumber: EPGCreditCard?, isConfirmed: Boolean) {
        selectedPaymentType = paymentMethodType
        // The type is stored per selected retailer, and only when a retailer is set.
        DatabaseManager.getSelectedRetailer()?.let { AppPreferences.setSelectedPaymentType(it.id, paymentMethodType) }
        showType(paymentMethodType, methodNumber)
        mSmilesViewModel?.paymentMethodChanged()
        mCheckoutVM?.setPaymentMethodSelected(paymentMethodType)
    }

    override fun cardDeleted(cardIdentifier: String) {
        creditCards.removeAll { it.cardIdentifier == cardIdentifier }
        // The display moves only when the deleted card is the one shown: to the first remaining
        // card, or to the online-payment text if none remain.
        if (creditCardSelected?.cardIdentifier == cardIdentifier) showCard(creditCards.firstOrNull())
    }

    private fun showType(type: Int, card: EPGCreditCard?) {
        tvSelectedPaymentMethod.visibility = VISIBLE
        // Types not listed here make the label visible but leave its text and icon unchanged.
        when (type) {
            1 -> { tvSelectedPaymentMethod.setText(R.string.eg_pay_via_cash); ivPaymentMethod.setImageResource(R.drawable.eg_ic_cash_n) }
            2 -> { tvSelectedPaymentMethod.setText(R.string.eg_pay_via_card_machine); ivPaymentMethod.setImageResource(R.drawable.eg_ic_card_machine) }
            3 -> showCard(card)
            4 -> tvSelectedPaymentMethod.setText(R.string.eg_smiles_points)
            6 -> { tvSelectedPaymentMethod.setText(R.string.eg_voucher); ivPaymentMethod.setImageResource(R.drawable.eg_ic_offer) }
            7 -> { tvSelectedPaymentMethod.setText(R.string.pay_later_with_tabby); ivPaymentMethod.setImageResource(R.drawable.eg_ic_tabby) }
        }
    }

    private fun showCard(card: EPGCreditCard?) {
        creditCardSelected = card
        // creditCardSelected stays null here, so a type 3 choice fails isPaymentMethodSelected.
        if (card == null) {
            tvSelectedPaymentMethod.setText(R.string.eg_pay_online)
            return
        }
        // The cancel-order flow keeps its card in the session, checkout in preferences.
        if (isCancel) SessionManager.getInstance().cancelingOrderEPGCard = card
        else { AppPreferences.setEPGSelectedCardId(card.cardIdentifier); AppPreferences.setEPGCard(card) }
        tvSelectedPaymentMethod.text = context.getString(R.string.eg_card_ending) + " " + card.cardMask
        // The brand is matched ignoring case, so "VISA" gets the Visa icon; any other brand string
        // gets the Mastercard icon.
        ivPaymentMethod.setImageResource(if (card.cardBrand.equals("visa", true)) R.drawable.eg_ic_visa else R.drawable.eg_ic_mastercard)
    }
}
