/*
 * Shows the payment methods in a picker list and tracks which one the shopper has chosen. Items
 * that carry a stored credit card use a swipeable holder with a delete button; all other items use
 * a plain holder. The chosen item is tracked in two places: each item's isSelected flag and the
 * adapter's selectedPosition. A click clears the old flag, sets the new one and rebinds every row
 * with notifyDataSetChanged. Binding then recomputes selectedPosition from the flags and enables
 * the pay button. The shared context is captured in onCreateViewHolder, so every bind and click
 * depends on a holder having been created first.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.adyen.AddCardActivity
import com.ixtatro.shoppercore.elWallet.FundAddMethodClickListener
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.DeleteCardListener
import com.ixtatro.shoppercore.interfaces.PaymentButtonEnableListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.PaymentMethod
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager

/**
 * The list is mutated in place: clicks and binds rewrite isSelected on its items. The onItemClick
 * callback runs after a click has been handled, but not when the tap is ignored or opens the
 * add-card screen from a plain row.
 */
class PaymentMethodsAdapter(
    private val list: ArrayList<PaymentMethod>,
    val isCardAvailable: Boolean,
    var isSmilesSelected: Boolean,
    val listener: PaymentButtonEnableListener,
    val fundsMethodPickerListener: FundAddMethodClickListener? = null,
    private val onItemClick: (() -> Unit)?,
    private val onInfoClick: ((View) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View-type codes: CARD is used when the item has a creditCard, OTHER when it does not.
         */
        private const val CARD = 1
        private const val OTHER = 2
    }

    /**
     * Assigned from the parent in onCreateViewHolder. Reading it before any holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * A value of -1 means nothing is selected. Binding a selected row or clicking a row sets it,
     * and the next click uses it to clear the previous item's flag.
     */
    var selectedPosition: Int = -1
    /**
     * Read once when the adapter is constructed.
     */
    val retailer: Retailer? = DatabaseManager.getSelectedRetailer()

    override fun getItemCount(): Int = list.size

    /**
     * An entry of type 3 with no card reports OTHER, so it goes to MyViewHolder. The same type
     * with a card reports CARD and goes to CreditCardViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (list[position].creditCard != null) CARD else OTHER
    }

    /**
     * Dispatches on the holder class rather than the view type. Both holders read the item from
     * list by position themselves.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyViewHolder) {
            holder.bindView(position)
        } else if (holder is CreditCardViewHolder) {
            holder.bindView(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both holder types inflate the same row layout. They differ only in how they bind it and
        // in swipe-to-delete.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_payment_method_dialog, parent, false)
        // Overwritten on every create; all holders share the parent's context.
        context = parent.context
        return if (viewType == CARD) {
            CreditCardViewHolder(view)
        } else {
            MyViewHolder(view)
        }
    }

    /**
     * Holder for items without a stored card, such as cash, the card machine, vouchers, pay-later
     * and the add-new-card entry.
     */
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var tvPaymentFee: TextView = itemView.findViewById(R.id.tvPaymentFee)
        var clPaymentFeeLayout: RelativeLayout = itemView.findViewById(R.id.clPaymentFeeLayout)
        var ivPaymentFeeInfoBtn: ImageView = itemView.findViewById(R.id.ivPaymentFeeInfoBtn)
        private var tvAddNewCard: ImageView = itemView.findViewById(R.id.tvAddNewCard)
        /**
         * Holds this row's position while it is bound as the selected item, or -1 otherwise. The
         * add-new-card entry never stores it, so tapping that entry always reaches the add-card
         * flow.
         */
        private var internalSelectionPosition = -1
        /**
         * Captured from the freshly inflated layout so every bind can restore it. Type 7 changes
         * the icon margin, and a recycled holder would otherwise keep the changed margin.
         */
        private val defaultIconTopMargin = (ivIcon.layoutParams as ViewGroup.MarginLayoutParams).topMargin

        /**
         * Places a tooltip popup at the anchor's screen coordinates.
         */
        private fun showPopupWindow(anchor: View) {
            val inflater = LayoutInflater.from(context)
            val popupView = inflater.inflate(R.layout.eg_item_cash_payment_tool_tip, null)
            val location = IntArray(2)
            // Fills location with the anchor's on-screen x and y. With NO_GRAVITY these become the
            // popup's top-left offset, so the popup's corner lands on the anchor's corner.
            anchor.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow.isOutsideTouchable = true
            popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
        }

        /**
         * Every optional view is reset first because holders are recycled. Each branch below then
         * turns back on only what its payment type needs.
         */
        fun bindView(position: Int) {
            val entity: PaymentMethod = list[position]
            // Type 3 without a stored card is the "add new card" entry
            tvAddNewCard.visibility = if (entity.paymentType == 3
                && entity.creditCard == null
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The selection indicator is shown exactly when the add-card icon is hidden, and
            // hidden when it is shown.
            ivSelection.visibility = if (tvAddNewCard.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            clPaymentFeeLayout.visibility = View.GONE
            ivPaymentFeeInfoBtn.visibility = View.GONE
            tvDescription.visibility = View.GONE
            // Restores the captured default top margin before any branch runs.
            val iconParams = ivIcon.layoutParams as ViewGroup.MarginLayoutParams
            iconParams.topMargin = defaultIconTopMargin
            ivIcon.layoutParams = iconParams

            // The branch is chosen by the numeric paymentType. In each branch the fee row shows
            // only when the fee is non-null and non-zero. For example, a fee of 2.5 shows "2.5" in
            // the fee text, while a fee of 0.0 hides the row.
            if (entity.paymentType == 10) {
                tvTitle.text = "Samsung Pay"
                ivIcon.setImageResource(R.drawable.eg_ic_samsung_pay)
                clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())
            } else if (entity.paymentType == 1) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_cash)
                ivIcon.setImageResource(R.drawable.eg_ic_cash_n)
                clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())
                // Forwards the tapped info view to onInfoClick, if one was given.
                ivPaymentFeeInfoBtn.setOnClickListener { view ->
                    onInfoClick?.invoke(view)
                }
            } else if (entity.paymentType == 2) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_card_machine)
                ivIcon.setImageResource(R.drawable.eg_ic_card_machine)
                clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())
            } else if (entity.paymentType == 6) {
                tvTitle.text = context.resources.getString(R.string.eg_voucher)
                ivIcon.setImageResource(R.drawable.eg_ic_offer)
                clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())
            }
            else if (entity.paymentType == 7) {
                tvDescription.visibility = View.VISIBLE
                tvTitle.text = context.resources.getString(R.string.pay_later_with_tabby_terms)
                tvDescription.text = context.resources.getString(R.string.pay_later_with_tabby_description)

                val layoutParams = ivIcon.layoutParams as ViewGroup.MarginLayoutParams
                    // Sets a top margin of 14 raw pixels and zeroes the other margins. The reset
                    // at the start of bindView restores only the top margin.
                    layoutParams.setMargins(0, 14, 0, 0)
                ivIcon.layoutParams = layoutParams
                ivIcon.setImageResource(R.drawable.eg_ic_tabby)
                clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())
            } else {
                // Every other type lands here. A row with a card shows the card; a row without one
                // shows the add-new-card entry.
                if (entity.creditCard != null) {
                    tvTitle.text = context.resources.getString(R.string.eg_card_ending) + " xx-" + entity.creditCard!!.lastFour
                    // Only the exact, case-sensitive brand "visa" gets the Visa icon. Any other
                    // value, including null, shows the Mastercard icon.
                    if (entity.creditCard!!.brand == "visa") {
                        ivIcon.setImageResource(R.drawable.eg_ic_visa)
                    } else {
                        ivIcon.setImageResource(R.drawable.eg_ic_mastercard)
                    }
                    clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                    tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())

                } else {
                    ivIcon.setImageResource(R.drawable.eg_ic_add_new_card_picker)
                    tvTitle.text = context.resources.getString(R.string.eg_add_new_card)
                }
            }

            // Binding is what pushes the list's flags into adapter state. A selected row sets
            // selectedPosition and enables the button on each bind.
            if (entity.isSelected) {
                if (entity.paymentType == 6) {
                    // Logged on every bind of a selected type-6 row, so each notifyDataSetChanged
                    // repeats the event.
                    RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelection("VOUCHER")
                }
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)
                selectedPosition = position
                if (entity.paymentType != 3 || entity.creditCard != null) {
                    internalSelectionPosition = selectedPosition
                }
                listener.enableButton(true)
            } else {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_unselected)
                // An unselected row clears its stored position, so a later tap on it is processed.
                internalSelectionPosition = -1
            }

            val adapter = this@PaymentMethodsAdapter
            // The listener captures the position from bind time. It stays correct because every
            // change below triggers a full rebind.
            itemView.setOnClickListener {
                // Runs on every tap, including a tap that returns straight away on the next line.
                adapter.isSmilesSelected = false
                // Tapping the row that is already selected does nothing, and onItemClick is not
                // called.
                if (internalSelectionPosition == position) return@setOnClickListener

                // Handle Credit Card Add New
                if (adapter.list[position].paymentType == 3 && adapter.list[position].creditCard == null) {
                    // handle ADD CARD
                    if (adapter.fundsMethodPickerListener != null) {
                        // When the list is shown inside the fund-method picker, the picker dialog
                        // is dismissed before the add-card screen opens.
                        RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelectionAddNewCardClicked()
                        adapter.fundsMethodPickerListener.dismissDialog()
                    } else {
                        RevampEventFactory.getInstance().addNewCardClicked()
                    }
                    // Opens the add-card screen instead of selecting. The return skips the
                    // selection change and onItemClick.
                    adapter.context.startActivity(AddCardActivity.getInstanceForNewCard(adapter.context))
                    return@setOnClickListener
                }
                // Handle Selection Logic
                if (adapter.selectedPosition != -1) {
                    // Clears the previous item's flag before marking the new one.
                    adapter.list[adapter.selectedPosition].isSelected = false
                }

                val selectedPaymentMethod = adapter.list[position]

                // Pay later with Tabby is never marked as selected, only its position is stored
                if (selectedPaymentMethod.paymentType == 7) {
                    // A type-7 item's flag stays false, so the rebind neither enables the button
                    // nor stores its position in the holder. For example, tapping type 7 at
                    // position 4 sets selectedPosition to 4, and its row rebinds as unselected.
                    adapter.list[position].isSelected = false
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                } else {
                    // Regular items get normal selection
                    adapter.list[position].isSelected = true
                    adapter.selectedPosition = position
                    adapter.notifyDataSetChanged()
                }
                // Called after the selection and rebind, whichever kind of item was tapped.
                adapter.onItemClick?.invoke()
            }
        }
    }

    /**
     * Holder for items with a stored card. Swiping the row toward its end reveals llButtons, which
     * holds the delete button.
     */
    inner class CreditCardViewHolder(itemView: View) : BaseSwipeOpenViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        var llButtons: LinearLayout = itemView.findViewById(R.id.llButtons)
        var clParent: ConstraintLayout = itemView.findViewById(R.id.clParent)
        private var tvAddNewCard: ImageView = itemView.findViewById(R.id.tvAddNewCard)
        private var ivDeleteCard: ImageView = itemView.findViewById(R.id.ivDeleteCard)
        var tvPaymentFee: TextView = itemView.findViewById(R.id.tvPaymentFee)
        var clPaymentFeeLayout: RelativeLayout = itemView.findViewById(R.id.clPaymentFeeLayout)
        var ivPaymentFeeInfoBtn: ImageView = itemView.findViewById(R.id.ivPaymentFeeInfoBtn)
        private var internalSelectionPosition = -1

        /**
         * Set while a card web view has just been launched, to block a second launch for two
         * seconds.
         */
        private var isWebViewOpen = false

        /**
         * Casts the adapter context to Activity, so the list must be hosted in an Activity
         * context.
         */
        private fun apiDeleteCard(position: Int, cardId: String) {
            AppUtils.apiDeleteCard(context as Activity, ServiceHelper.getInstance(), cardId, false,
                object : DeleteCardListener {
                    override fun onCardDelete() {
                        // Extra cleanup is needed only when the deleted card is the stored Adyen
                        // selection. In that case the stored id is cleared, selectedPosition is
                        // reset, and the button is disabled if this row was the chosen one.
                        if (AppPreferences.getAdyenSelectedCardId() == cardId) {
                            AppPreferences.setAdyenSelectedCardId("")
                            selectedPosition = -1
                            if (list[position].isSelected) {
                                listener.enableButton(false)
                            }
                        }
                        // The item is not removed from the list here; listener is told the card id
                        // and every row is rebound.
                        listener.cardDeleted(list[position].creditCard!!.id)
                        this@PaymentMethodsAdapter.notifyDataSetChanged()
                    }

                    // On failure the list, the selection and the preference are left unchanged.
                    override fun onError() {
                    }
                }
            )
        }

        /**
         * Unlike MyViewHolder, this bind does not reset the fee row or the icon margin first.
         */
        fun bindView(position: Int) {
            val entity: PaymentMethod = list[position]
            ivPaymentFeeInfoBtn.visibility = View.GONE
            tvDescription.visibility = View.GONE

            // Types 1 and 2 are checked before card presence, so they keep their own title and
            // icon even when they carry a card.
            if (entity.paymentType == 1) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_cash)
                ivIcon.setImageResource(R.drawable.eg_ic_cash_n)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE

            } else if (entity.paymentType == 2) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_card_machine)
                ivIcon.setImageResource(R.drawable.eg_ic_card_machine)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE

            } else if (entity.creditCard != null) {
                tvTitle.text = context.resources.getString(R.string.eg_card_ending) + " xx-" + entity.creditCard!!.lastFour
                if (entity.creditCard!!.brand == "visa") {
                    ivIcon.setImageResource(R.drawable.eg_ic_visa)
                } else {
                    ivIcon.setImageResource(R.drawable.eg_ic_mastercard)
                }
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
                clPaymentFeeLayout.visibility = if (entity.paymentMethodFee != null && entity.paymentMethodFee != 0.0) View.VISIBLE else View.GONE
                tvPaymentFee.text = context.getString(R.string.eg_fee_will_be_applied, entity.paymentMethodFee.toString())

            } else {
                ivIcon.setImageResource(R.drawable.eg_ic_add_new_card_picker)
                tvTitle.text = context.resources.getString(R.string.eg_add_new_card)
                ivSelection.visibility = View.GONE
                tvAddNewCard.visibility = View.VISIBLE
            }

            // A selected type-3 row logs the "CARD" event on every bind.
            if (entity.isSelected) {
                if (entity.paymentType == 3) {
                    RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelection("CARD")
                }
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)
                selectedPosition = position
                if (entity.paymentType != 3 || entity.creditCard != null) {
                    internalSelectionPosition = selectedPosition
                }

                listener.enableButton(true)
            } else {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_unselected)
                internalSelectionPosition = -1
            }

            val adapter = this@PaymentMethodsAdapter
            itemView.setOnClickListener {
                // Tapping the row that is already selected is ignored, so onItemClick is not
                // called.
                if (internalSelectionPosition == position) return@setOnClickListener

                // While isWebViewOpen is set, a tap on the add-card entry skips this branch and
                // falls into the selection branch below.
                if (adapter.list[position].paymentType == 3 && adapter.list[position].creditCard == null && !isWebViewOpen) {
                    isWebViewOpen = true
                    adapter.context.startActivity(
                        WebViewActivity.newInstanceForCard(
                            adapter.context,
                            "100",
                            "Check Out"
                        )
                    )
                    // Allow opening the web view again after a short delay
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Cleared on the main looper 2000 ms after launch, so a second tap within
                        // that window cannot open another web view.
                        isWebViewOpen = false
                    }, 2000)
                } else {
                    // Here the flag is cleared only on the selection path, whereas MyViewHolder
                    // clears it on every tap.
                    adapter.isSmilesSelected = false
                    if (adapter.selectedPosition != -1) {
                        adapter.list[adapter.selectedPosition].isSelected = false
                    }
                    val selectedPaymentMethod = adapter.list[position]

                    // Pay later with Tabby is never marked as selected, only its position is stored
                    if (selectedPaymentMethod.paymentType == 7) {
                        adapter.list[position].isSelected = false
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    } else {
                        // Regular items get normal selection
                        adapter.list[position].isSelected = true
                        adapter.selectedPosition = position
                        adapter.notifyDataSetChanged()
                    }
                }
                // Runs after both the web-view launch and a selection change.
                adapter.onItemClick?.invoke()
            }

            ivDeleteCard.setOnClickListener {
                // Both the card and its id are force-unwrapped, so a null in either throws.
                val id = adapter.list[position].creditCard!!.id!!
                apiDeleteCard(position, id)
            }
            // The delete button is disabled on every bind and re-enabled only once the swipe has
            // fully opened, so a tap on a half-revealed button does nothing.
            ivDeleteCard.isClickable = false
        }

        /**
         * The swipe moves clParent; the buttons behind it stay still.
         */
        override fun getSwipeView(): View = clParent
        /**
         * A zero size here means nothing is hidden at the start side, so only the end side opens.
         */
        override fun getStartHiddenViewSize(): Float = 0f
        /**
         * The hidden size is the measured width of the buttons, which is 0 until the layout has
         * been measured.
         */
        override fun getEndHiddenViewSize(): Float = llButtons.measuredWidth.toFloat()
        /**
         * Called by the swipe helper once the end side has opened; it makes the delete button
         * tappable.
         */
        override fun notifyEndOpen() {
            ivDeleteCard.isClickable = true
        }
    }
}
