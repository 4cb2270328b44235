/*
 * A cart widget that shows how the order will be paid at the selected retailer and lets the user
 * change it. Once attached, it observes the view model's payment-methods and error data and then
 * requests methods. Each response, with an error passed as null, goes into setPaymentMethod. That
 * method rebuilds the cached types and cards, reconciles them with the per-retailer type saved in
 * AppPreferences, and sets the label and icon. A tap opens a PaymentMethodPicker, whose selection
 * and deletion callbacks write back to the preferences, and isPaymentMethodSelected validates the
 * choice and the CVV before checkout.
 */
package com.velrivik.shopper.ui.custom.cart_views

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.velrivik.shopper.R
import com.velrivik.shopper.dialogs.PaymentMethodPicker
import com.velrivik.shopper.eventLogging.EventLoggerFactory
import com.velrivik.shopper.interfaces.CVVErrorListener
import com.velrivik.shopper.interfaces.PaymentMethodSelectListener
import com.ixtatro.shoppercore.model.AvailablePaymentType
import com.velrivik.shopper.model.Retailer
import com.velrivik.shopper.model.credit_card.CreditCard
import com.ixtatro.shoppercore.ui.activity.Home
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.utils.DatabaseManager
import com.velrivik.shopper.view_models.cart.PaymentMethodsViewModel
import com.velrivik.shopper.webcalls.PaymentMethodsResponse

class PaymentMethodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), PaymentMethodSelectListener, View.OnClickListener {

    /**
     * Owned by this view instance, so each PaymentMethodsView makes its own request and holds its
     * own result.
     */
    private val paymentMethodsViewModel = PaymentMethodsViewModel()
    /**
     * Cleared and refilled on every response; onClick hands this list and creditCards to the
     * picker.
     */
    private val availablePaymentTypes = ArrayList<AvailablePaymentType>()
    private val creditCards = ArrayList<CreditCard>()
    /**
     * Assigned only in onClick, so getCreditCards and cardDeleted, which dereference it with !!,
     * need the picker to have been opened first.
     */
    private var paymentMethodPicker: PaymentMethodPicker? = null
    /**
     * -1 means nothing chosen yet. It is copied from the preferences after a response or set by
     * the picker callback, and isPaymentMethodSelected reads it.
     */
    private var selectedPaymentType: Int = -1
    /**
     * Set by getCreditCards so the next response selects the newest card and changePaymentIcon
     * reopens the picker, which then clears the flag.
     */
    private var cardAdded = false
    private var retailer:Retailer? = null

    var cvvErrorListener: CVVErrorListener? = null
    /**
     * Survives across responses unless cardAdded replaces it or cardDeleted clears it;
     * updateSelectedCardLayout fills it when null.
     */
    var creditCardSelected: CreditCard? = null

    init {
        init()
    }

    private fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_selected_payment_method, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Requires the hosting context to be a LifecycleOwner. An error is shown as an empty
        // response, giving the no-payment-method text.
        paymentMethodsViewModel.errorModel.observe(context as LifecycleOwner){
            setPaymentMethod(null)
        }
        paymentMethodsViewModel.paymentMethods.observe(context as LifecycleOwner){
            setPaymentMethod(it)
        }
        // Called after both observers are registered so the response they wait for is delivered to
        // this view.
        getPaymentMethods()
    }

    override fun onDetachedFromWindow() {
        // removeObservers(owner) drops every observer tied to that owner on these LiveData, not
        // only the ones this view added.
        paymentMethodsViewModel.errorModel.removeObservers(context as LifecycleOwner)
        paymentMethodsViewModel.paymentMethods.removeObservers(context as LifecycleOwner)
        super.onDetachedFromWindow()
    }

    /**
     * Closes the open picker, marks that the next response should select the newest card, and
     * fetches again.
     */
    fun getCreditCards(){
        paymentMethodPicker!!.dismissPopWin()
        cardAdded = true
        getPaymentMethods()
    }

    private fun getPaymentMethods() {
        // With no retailer or no login the view hides and no request is sent, so setPaymentMethod
        // is never reached and retailer stays unset.
        if (DatabaseManager.getSelectedRetailer() == null || !AppPreferences.isLogin()) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            this.retailer = DatabaseManager.getSelectedRetailer()
            paymentMethodsViewModel.getPaymentMethods()
        }
    }

    private fun setPaymentMethod(paymentMethodsResponse: PaymentMethodsResponse?) {
        availablePaymentTypes.clear()
        creditCards.clear()
        // A null response leaves both lists empty.
        paymentMethodsResponse?.let {
            availablePaymentTypes.addAll(it.availablePaymentTypes)
            creditCards.addAll(it.cards)

            if (cardAdded){
                // The last card in the response is the one saved and selected, and the type is
                // forced to online so the loop below keeps it.
                AppPreferences.setSelectedPaymentType("" + DatabaseManager.getSelectedRetailerId(), 3)
                AppPreferences.setSelectedCardId(creditCards[creditCards.size - 1].id)
                creditCardSelected = creditCards[creditCards.size - 1]
            }

        }

        val retailer = retailer!!

        // If the layout is missing, the method returns before the icon update as well.
        if (findViewById<ConstraintLayout>(R.id.layoutPaymentMethod) == null)   return

        if (availablePaymentTypes.isEmpty()) {
            findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).isClickable = false
            findViewById<TextView>(R.id.tvSelectedPaymentMethod).setText(R.string.no_payment_method)
        } else {
            findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).isClickable = true

            val availablePaymentMethod = availablePaymentTypes

            // -1 here means no type has been saved for this retailer yet.
            val savedPaymentType = AppPreferences.getSelectedPaymentType(retailer.id)
            var onlineAvailable = false
            var cardMachineAvailable = false
            var paymentTypeSelected = false

            // 1 = cash, 2 = card machine, 3 = online
            for (paymentType in availablePaymentMethod) {
                when (paymentType.id) {
                    1 -> {
                        if (savedPaymentType == -1 || savedPaymentType == paymentType.id) {
                            AppPreferences.setSelectedPaymentType(retailer.id, paymentType.id)
                            findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                                getString(R.string.pay_via_cash)
                            paymentTypeSelected = true
                        }
                    }
                    2 -> {
                        cardMachineAvailable = true
                        if (savedPaymentType == -1 || savedPaymentType == paymentType.id) {
                            AppPreferences.setSelectedPaymentType(retailer.id, paymentType.id)
                            findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                                getString(R.string.pay_via_card_machine)
                            paymentTypeSelected = true
                        }
                    }
                    3 -> {
                        onlineAvailable = true
                        if (savedPaymentType == -1 || savedPaymentType == paymentType.id) {
                            AppPreferences.setSelectedPaymentType(retailer.id, paymentType.id)
                            findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                                getString(R.string.pay_online)
                            paymentTypeSelected = true
                        }
                    }
                }
            }


            // Saved type is no longer offered: fall back to an available one
            if (!paymentTypeSelected) {
                // Fallback priority is card machine first when online was saved, then online, then
                // card machine, then cash. For example, saved 3 with [1, 2] offered gives 2, and
                // saved 2 with [1, 3] gives 3.
                if (savedPaymentType == 3 && cardMachineAvailable) {
                    AppPreferences.setSelectedPaymentType(
                        retailer.id,
                        2
                    )
                    findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                        getString(R.string.pay_via_card_machine)
                } else if (onlineAvailable) {
                    AppPreferences.setSelectedPaymentType(
                        retailer.id,
                        3
                    )
                    findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                        getString(R.string.pay_online)
                } else if (cardMachineAvailable) {
                    AppPreferences.setSelectedPaymentType(
                        retailer.id,
                        2
                    )
                    findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                        getString(R.string.pay_via_card_machine)
                } else {
                    AppPreferences.setSelectedPaymentType(
                        retailer.id,
                        1
                    )
                    findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                        getString(R.string.pay_via_cash)
                }
            }


            // For online, the card layout replaces the plain online label with the chosen card's
            // last digits.
            if (AppPreferences.getSelectedPaymentType(retailer.id) == 3) {
                updateSelectedCardLayout()
            }

            // Re-read from the preferences because the loop or the fallback may have changed the
            // saved type.
            selectedPaymentType = AppPreferences.getSelectedPaymentType(retailer.id)

            findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).setOnClickListener(this)
        }
        changePaymentIcon()
    }

    private fun changePaymentIcon() {
        val retailer = retailer!!
        // Online, like any other id, gets the generic payment icon.
        when (AppPreferences.getSelectedPaymentType(retailer.id)) {
            2 -> {
                findViewById<ImageView>(R.id.ivPaymentMethod).setImageResource(R.drawable.ic_card_n)
            }

            1 -> {
                findViewById<ImageView>(R.id.ivPaymentMethod).setImageResource(R.drawable.ic_cash_n)
            }

            else -> {
                findViewById<ImageView>(R.id.ivPaymentMethod).setImageResource(R.drawable.ic_cart_payment_method)
            }
        }
        // The simulated click runs onClick, which builds a new picker over the refreshed lists.
        // setPaymentMethod can reach this method twice, once through updateSelectedCardLayout, but
        // clearing the flag makes the picker open only once.
        if (cardAdded){
            findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).performClick()
            cardAdded = false
        }
    }

    private fun updateSelectedCardLayout() {
        // With no cards, the saved card id becomes -1, which isPaymentMethodSelected reports as no
        // card selected.
        if (creditCards.isEmpty()) {
            findViewById<TextView>(R.id.etCVV).visibility = GONE
            findViewById<TextView>(R.id.tvSelectedPaymentMethod).text = getString(R.string.pay_online)
            AppPreferences.setSelectedCardId(-1)
            creditCardSelected = null
        } else {
            // A card that is already chosen is kept; otherwise the saved id is looked up, falling
            // back to the first card.
            if (creditCardSelected == null)
                creditCardSelected = getSelectedCreditCard()
            findViewById<TextView>(R.id.etCVV).visibility = VISIBLE
            AppPreferences.setSelectedCardId(creditCardSelected!!.id)

            findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                getString(R.string.card_ending) + " xx-" + creditCardSelected!!.last4
        }
        changePaymentIcon()
    }

    /**
     * Called only when creditCards is non-empty. An id that is not found returns the first card.
     */
    private fun getSelectedCreditCard(): CreditCard {
        for (card in creditCards) {
            if (card.id == AppPreferences.getSelectedCardId()) {
                return card
            }
        }

        return creditCards[0]
    }

    private fun getString(stringId: Int): String {
        return context.resources.getString(stringId)
    }

    /**
     * Picker callback. creditCard matters only for type 3; if it is null, updateSelectedCardLayout
     * picks the saved or first card.
     */
    override fun onPaymentMethodSelected(paymentType: Int, creditCard: CreditCard?) {
        selectedPaymentType = paymentType
        val retailer = retailer!!

        AppPreferences.setSelectedPaymentType(retailer.id, paymentType)


        EventLoggerFactory.selectPaymentMethod(paymentType)

        // Any new choice clears the CVV error and text so a CVV typed for an earlier card is not
        // carried over.
        cvvErrorListener?.onCVVErrorUpdate(View.GONE,"")
        findViewById<TextView>(R.id.etCVV).background = context.resources.getDrawable(R.drawable.white_curved_bg_with_border_green)
        findViewById<TextView>(R.id.etCVV).text = ""

        when (paymentType) {
            1 -> {
                findViewById<TextView>(R.id.etCVV).visibility = GONE
                findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                    getString(R.string.pay_via_cash)
            }
            2 -> {
                findViewById<TextView>(R.id.etCVV).visibility = GONE
                findViewById<TextView>(R.id.tvSelectedPaymentMethod).text =
                    getString(R.string.pay_via_card_machine)
            }
            3 -> {
                creditCardSelected = creditCard
                updateSelectedCardLayout()
            }
        }

        changePaymentIcon()
    }

    override fun cardDeleted(cardId: Int) {
        // Dropping the deleted card as the selection lets updateSelectedCardLayout fall back to
        // the saved id or the first remaining card.
        if (creditCardSelected != null && creditCardSelected!!.id == cardId) {
            creditCardSelected = null
        }
        removeCard(cardId)
        if (AppPreferences.getSelectedPaymentType("" + DatabaseManager.getSelectedRetailerId()) == 3) updateSelectedCardLayout()
        // The picker is closed and reopened through the click handler so it is rebuilt with the
        // shortened card list.
        paymentMethodPicker!!.dismissPopWin()
        findViewById<ConstraintLayout>(R.id.layoutPaymentMethod).performClick()
    }

    private fun removeCard(cardId: Int) {
        for (card in creditCards) {
            if (card.id == cardId) {
                // The break stops iteration right after removing, since continuing the for-loop
                // over a list that was just modified would throw ConcurrentModificationException.
                creditCards.remove(card)
                break
            }
        }
    }

    override fun onClick(v: View?) {

        // A fresh picker is built on each tap and given this view as its selection listener.
        paymentMethodPicker =
            PaymentMethodPicker.Builder(context, creditCards, availablePaymentTypes, this).build()
        // Requires the context to be an Activity.
        paymentMethodPicker!!.showPopWin(context as Activity)

    }

    /**
     * Checks run in order and stop at the first failure, each showing its own message. For
     * example, online with a saved card and CVV "12" fails the length check because 2 is less than
     * 3. The no-card dialog requires the context to be Home.
     */
    fun isPaymentMethodSelected() : Boolean{
        if (availablePaymentTypes.size == 0){
            Toast.makeText(context, AppUtils.getStringValue(R.string.no_payment_method), Toast.LENGTH_SHORT).show()
            return false
        }
        if (selectedPaymentType == -1){
            Toast.makeText(context, AppUtils.getStringValue(R.string.msg_choose_payment_method), Toast.LENGTH_SHORT).show()
            return false
        }

        if (selectedPaymentType == 3) {
            if (AppPreferences.getSelectedCardId() == -1) {
                AppUtils.showOkDialog(
                    context as Home, R.string.dialog_title_warning,
                    R.string.select_card
                )
                return false
            } else if (TextUtils.isEmpty(findViewById<TextView>(R.id.etCVV).text)) {
                cvvErrorListener?.onCVVErrorUpdate(View.VISIBLE,getString(R.string.error_enter_cvv))
                findViewById<TextView>(R.id.etCVV).background = context.resources.getDrawable(R.drawable.white_curved_bg_with_border)
                return false
            } else if (findViewById<TextView>(R.id.etCVV).length() < 3) {
                cvvErrorListener?.onCVVErrorUpdate(View.VISIBLE,getString(R.string.error_enter_correct_cvv))
                findViewById<TextView>(R.id.etCVV).background = context.resources.getDrawable(R.drawable.white_curved_bg_with_border)
                return false
            }else{
                // On success the error is hidden and the CVV field gets its green border again.
                cvvErrorListener?.onCVVErrorUpdate(View.GONE,"")
                findViewById<TextView>(R.id.etCVV).background = context.resources.getDrawable(R.drawable.white_curved_bg_with_border_green)
            }
        }
        return true
    }



}
