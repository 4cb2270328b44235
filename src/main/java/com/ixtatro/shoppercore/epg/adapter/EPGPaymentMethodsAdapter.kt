/*
 * Shows a list of EPGPaymentMethod entries as selectable rows in a RecyclerView. Entries that
 * carry a credit card get a swipeable card row, and every other entry gets a plain row. Both row
 * holders inflate the same layout and fill the title, icon and fee from the item's payment type.
 * The selection is kept in each item's isSelected flag plus the adapter's shared selectedPosition
 * and internalSelectionPosition. A tap clears the previous item, marks the tapped one and calls
 * notifyDataSetChanged, and the rebind of the selected row then enables the pay button through
 * PaymentButtonEnableListener. Add-new-card rows open card entry instead of being selected, and
 * card rows can be swiped open to delete the card through AppUtils.apiDeleteCard.
 */
package com.ixtatro.shoppercore.epg.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.WebViewActivity
import com.ixtatro.shoppercore.elWallet.FundAddMethodClickListener
import com.ixtatro.shoppercore.epg.EPGAddCardActivity
import com.ixtatro.shoppercore.epg.model.EPGPaymentMethod
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.interfaces.DeleteCardListener
import com.ixtatro.shoppercore.interfaces.PaymentButtonEnableListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.DatabaseManager
import kotlin.math.max

/**
 * The list is changed in place by taps and read again by every rebind, so the rows show those
 * changes only after notifyDataSetChanged. onItemClick runs after each row tap whatever the tap
 * did, and onInfoClick runs only from the fee info button on the cash row.
 */
class EPGPaymentMethodsAdapter(
    private val list: ArrayList<EPGPaymentMethod>,
    val isCardAvailable: Boolean,
    showSmilesPayment :Boolean,
    val listener: PaymentButtonEnableListener,
    val fundsMethodPickerListener:FundAddMethodClickListener? =null,
    private val onItemClick: (() -> Unit)?,
    private val onInfoClick: ((View) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent in onCreateViewHolder. Both bindView methods read it for strings and
     * activity launches, which works because RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context
    /**
     * Written only while binding a row whose item is selected, never by a tap. The card row uses
     * it to ignore repeated taps on the current choice.
     */
    private var internalSelectionPosition = -1
    /**
     * Index of the last chosen row, or -1 for none. Each selecting tap clears
     * list[selectedPosition].isSelected before marking the new row, so taps leave at most one item
     * selected. Deleting the stored card resets it to -1.
     */
    var selectedPosition = -1
    val retailer: Retailer? = DatabaseManager.getSelectedRetailer()
    /**
     * Starts from showSmilesPayment in init. It is set to false by any tap on a plain row and by
     * any selecting tap on a card row.
     */
    var isSmilesSelected = false
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val tvAddNewCard: ImageView = itemView.findViewById(R.id.tvAddNewCard)
        var tvPaymentFee: TextView = itemView.findViewById(R.id.tvPaymentFee)
        var clPaymentFeeLayout: RelativeLayout = itemView.findViewById(R.id.clPaymentFeeLayout)
        var ivPaymentFeeInfoBtn: ImageView = itemView.findViewById(R.id.ivPaymentFeeInfoBtn)

        /**
         * Starts by resetting the optional views, because holders are recycled and would otherwise
         * keep the visibility from an earlier item. It then picks the title, icon and fee by
         * payment type, and the credit-card check is reached only when none of the listed types
         * match.
         */
        fun bindView(position: Int) {
            val comingListObject = list[position]
            // The add-new-card arrow shows only for type 3 without a card. In that case the
            // selection image is hidden, so the row can't look chosen.
            tvAddNewCard.visibility =
                if (comingListObject.getPaymentType() == 3  && comingListObject.getCreditCard() == null) VISIBLE else GONE
            ivSelection.visibility = if(tvAddNewCard.visibility == VISIBLE) GONE else VISIBLE
            clPaymentFeeLayout.visibility = GONE
            ivPaymentFeeInfoBtn.visibility = GONE
            tvDescription.visibility = GONE
            if (comingListObject.getPaymentType() == 10) {
                tvTitle.text = "Samsung Pay"
                ivIcon.setImageResource(R.drawable.eg_ic_samsung_pay)

                // The fee box shows only for a non-null, non-zero fee. The text is set even when
                // the box is hidden, so a null fee formats as "null" in a view that isn't shown. A
                // fee of 2.5 is passed to the string as "2.5".
                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )

            } else if (comingListObject.getPaymentType() == 1) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_cash)
                ivIcon.setImageResource(R.drawable.eg_ic_cash_n)

                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )
                // Only the cash row attaches this handler, which passes the tapped view to
                // onInfoClick.
                ivPaymentFeeInfoBtn.setOnClickListener { view ->
                    onInfoClick?.invoke(view)
                }

            } else if (comingListObject.getPaymentType() == 2) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_card_machine)
                ivIcon.setImageResource(R.drawable.eg_ic_card_machine)

                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )

            } else if (comingListObject.getPaymentType() == 6) {
                tvTitle.text = context.resources.getString(R.string.eg_voucher)
                ivIcon.setImageResource(R.drawable.eg_ic_offer)

                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )

            } else if (comingListObject.getPaymentType() == 7) {
                tvDescription.visibility = VISIBLE
                tvTitle.text = context.resources.getString(R.string.pay_later_with_tabby_terms)
                tvDescription.text =
                    context.resources.getString(R.string.pay_later_with_tabby_description)
                val marginLayoutParams = ivIcon.layoutParams as MarginLayoutParams
                // setMargins takes pixels, so this gives the icon a 14 px top offset on the
                // pay-later row, which also shows a description line.
                marginLayoutParams.setMargins(0, 14, 0, 0)
                ivIcon.layoutParams = marginLayoutParams
                ivIcon.setImageResource(R.drawable.eg_ic_tabby)

                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )

            } else if (comingListObject.getCreditCard() != null) {
                comingListObject.getCreditCard().let {
                    // Only the last four characters of the mask are shown. For a mask ending in
                    // 1234, the title is the card-ending text, then " xx-", then "1234". max keeps
                    // the substring start at 0 for masks shorter than four characters. A null mask
                    // falls through to the elvis branch, which passes that null mask on.
                    cardNumber -> cardNumber.cardMask?.let { SharedHelpers.setConcatenatedText(context.resources.getString(R.string.eg_card_ending), " xx-",
                        it.substring(max(it.length - 4, 0)), tvTitle) }
                    ?: SharedHelpers.setConcatenatedText(context.resources.getString(R.string.eg_card_ending), " xx-",
                    comingListObject.getCreditCard().cardMask, tvTitle)
                }
                // Any brand other than the exact lowercase "visa" gets the Mastercard icon.
                if (comingListObject.getCreditCard().cardBrand == "visa") {
                    ivIcon.setImageResource(R.drawable.eg_ic_visa)
                } else {
                    ivIcon.setImageResource(R.drawable.eg_ic_mastercard)
                }

                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )

            } else {
                ivIcon.setImageResource(R.drawable.eg_ic_add_new_card_picker)
                tvTitle.text = context.resources.getString(R.string.eg_add_new_card)
            }
            // The selected row re-announces itself on every bind. It records both positions and
            // enables the pay button, so the notifyDataSetChanged after a tap is what turns the
            // button on. The voucher event is logged again on each such bind.
            if (comingListObject.isSelected) {
                if (comingListObject.getPaymentType() == 6) {
                    RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelection("VOUCHER")
                }
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)
                selectedPosition = position
                internalSelectionPosition = position
                listener.enableButton(true)
            } else {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_unselected)
            }
            // The handler uses the position captured when the row was bound.
            itemView.setOnClickListener {
                isSmilesSelected = false
                // The add-new-card row (type 3 with no card) clears the earlier pick and opens card
                // entry instead of being marked selected. When opened from the funds picker, that
                // dialog is dismissed first.
                if (list[position].getPaymentType() == 3 && list[position].getCreditCard() == null) {
                    if(fundsMethodPickerListener !=null){
                        RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelectionAddNewCardClicked()
                        fundsMethodPickerListener.dismissDialog()
                    }else{
                        RevampEventFactory.getInstance().addNewCardClicked()
                    }
                    // The earlier item is cleared and selectedPosition moves to this row without a
                    // notify call, so the old row keeps its selected look until the next rebind.
                    if (selectedPosition != -1) {
                        list[selectedPosition].isSelected = false
                    }
                    selectedPosition = position
                    context.startActivity(
                        EPGAddCardActivity.getInstanceForNewCard(
                            context, true
                        )
                    )
                } else {
                    if (selectedPosition != -1) {
                        list[selectedPosition].isSelected = false
                    }

                    if (list[position].getPaymentType() == 7) {
                        // Tabby is never marked as selected
                        list[position].isSelected = false
                        // selectedPosition still moves here. The next tap therefore clears this
                        // already-unselected item, and the earlier choice has already been cleared
                        // above.
                        selectedPosition = position
                        notifyDataSetChanged()
                    } else {
                        list[position].isSelected = true
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }
                // Runs after every tap, including taps that only open card entry.
                onItemClick?.invoke()
            }
        }
    }

    /**
     * Row for items that carry a credit card. It can be swiped toward the end to uncover
     * llButtons, which holds the delete button.
     */
    inner class CreditCardViewHolder(itemView: View) : BaseSwipeOpenViewHolder(itemView) {
        var ivIcon: ImageView
        var ivSelection: ImageView
        var tvTitle: TextView
        var tvDescription: TextView
        var llButtons: LinearLayout
        var clParent: ConstraintLayout
        private val tvAddNewCard: ImageView
        private val ivDeleteCard: ImageView
        var tvPaymentFee: TextView
        var clPaymentFeeLayout: RelativeLayout
        var ivPaymentFeeInfoBtn: ImageView
        /**
         * A guard for this holder only. It is set when card entry opens and cleared two seconds
         * later, so quick repeat taps don't launch a second web view.
         */
        private var isWebViewOpen = false

        init {
            ivIcon = itemView.findViewById(R.id.ivIcon)
            ivSelection = itemView.findViewById(R.id.ivSelection)
            tvTitle = itemView.findViewById(R.id.tvTitle)
            tvDescription = itemView.findViewById(R.id.tvDescription)
            llButtons = itemView.findViewById(R.id.llButtons)
            clParent = itemView.findViewById(R.id.clParent)
            tvAddNewCard = itemView.findViewById(R.id.tvAddNewCard)
            ivDeleteCard = itemView.findViewById(R.id.ivDeleteCard)
            tvPaymentFee = itemView.findViewById(R.id.tvPaymentFee)
            clPaymentFeeLayout = itemView.findViewById(R.id.clPaymentFeeLayout)
            ivPaymentFeeInfoBtn = itemView.findViewById(R.id.ivPaymentFeeInfoBtn)
        }

        /**
         * Unlike the plain row, this holder sets the selection and add-new-card visibility inside
         * each branch, and it sets the fee box only in the card branch.
         */
        fun bindView(position: Int) {
            val comingListObject = list[position]
            ivPaymentFeeInfoBtn.visibility = GONE
            tvDescription.visibility = GONE
            if (comingListObject.getPaymentType() == 1) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_cash)
                ivIcon.setImageResource(R.drawable.eg_ic_cash_n)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = GONE
            } else if (comingListObject.getPaymentType() == 2) {
                tvTitle.text = context.resources.getString(R.string.eg_pay_via_card_machine)
                ivIcon.setImageResource(R.drawable.eg_ic_card_machine)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = GONE
            }
            else if (comingListObject.getCreditCard() != null) {
                comingListObject.getCreditCard().let {
                    // Builds the same last-four title as the plain row.
                    cardNumber -> cardNumber.cardMask?.let { SharedHelpers.setConcatenatedText(context.resources.getString(R.string.eg_card_ending), " xx-",
                    it.substring(max(it.length - 4, 0)), tvTitle) }
                    ?: SharedHelpers.setConcatenatedText(context.resources.getString(R.string.eg_card_ending), " xx-",
                    comingListObject.getCreditCard().cardMask, tvTitle)
                }
                // Any brand other than the exact lowercase "visa" gets the Mastercard icon.
                if (comingListObject.getCreditCard().cardBrand == "visa") {
                    ivIcon.setImageResource(R.drawable.eg_ic_visa)
                } else {
                    ivIcon.setImageResource(R.drawable.eg_ic_mastercard)
                }
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = GONE

                clPaymentFeeLayout.visibility = if (comingListObject.getPaymentMethodFee() != null && comingListObject.getPaymentMethodFee() != 0.00) VISIBLE else GONE
                tvPaymentFee.text = context.getString(
                    R.string.eg_fee_will_be_applied,
                    comingListObject.getPaymentMethodFee().toString()
                )

            } else {
                ivIcon.setImageResource(R.drawable.eg_ic_add_new_card_picker)
                tvTitle.text = context.resources.getString(R.string.eg_add_new_card)
                ivSelection.visibility = GONE
                tvAddNewCard.visibility = View.VISIBLE
            }
            if (comingListObject.isSelected) {
                // The CARD event is logged on each bind of a selected type-3 row, so every
                // notifyDataSetChanged logs it again.
                if (comingListObject.getPaymentType() == 3) {
                    RevampEventFactory.getInstance().elWalletAddFundPaymentMethodSelection("CARD")
                }
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)
                selectedPosition = position
                internalSelectionPosition = position
                listener.enableButton(true)
            } else {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_unselected)
            }
            itemView.setOnClickListener {
                // A tap on the row most recently bound as selected is ignored while it is still
                // selected. internalSelectionPosition is only ever set while binding a selected row,
                // so it still names a card that a tap on the pay-later row (type 7) deselected.
                if (internalSelectionPosition == position && list[position].isSelected) {
                    return@setOnClickListener
                }

                // The web view branch skips the selection reset, so the previous choice stays
                // selected while card entry is open. Taps made while the guard is set fall through
                // to the selecting branch below.
                if (list[position].getPaymentType() == 3 && list[position].getCreditCard() == null && !isWebViewOpen) {
                    isWebViewOpen = true
                    context.startActivity(
                        WebViewActivity.newInstanceForCard(
                            context,
                            "100",
                            "Check Out"
                        )
                    )
                    // Blocks opening the web view again for 2 seconds
                    Handler(Looper.getMainLooper()).postDelayed({ isWebViewOpen = false }, 2000)
                } else {
                    // The selecting path works like the plain row's: it clears the old item, marks
                    // the tapped one (except pay-later), moves selectedPosition and rebinds
                    // everything.
                    isSmilesSelected = false
                    if (selectedPosition != -1) {
                        list[selectedPosition].isSelected = false
                    }
                    if (list[position].getPaymentType() == 7){
                        list[position].isSelected = false
                        selectedPosition = position
                        notifyDataSetChanged()
                    }else{
                        list[position].isSelected = true
                        selectedPosition = position
                        notifyDataSetChanged()
                    }
                }
                onItemClick?.invoke()
            }
            ivDeleteCard.setOnClickListener {
                // Delete is keyed by the card's token identifier, and the !! throws if the card
                // has none.
                val cardTokenIdentifier = list[position].creditCard.cardTokenIdentifier
                apiDeleteCard(position, cardTokenIdentifier!!)
            }
            // Deleting is disabled on every bind and enabled again only by notifyEndOpen once the
            // row is swiped open. A tap on the button of a closed row therefore does nothing.
            ivDeleteCard.setClickable(false)
        }


        /**
         * On success, the stored selected card id is cleared if it matches the deleted token. That
         * also resets selectedPosition and, if this item was selected, disables the pay button.
         * The card's cardIdentifier is then reported to the listener and all rows are rebound.
         * Nothing here removes the item from list, and errors are ignored.
         */
        private fun apiDeleteCard(position: Int, cardId: String) {
            AppUtils.apiDeleteCard(
                context as Activity,
                ServiceHelper.getInstance(),
                cardId,
                false,
                object : DeleteCardListener {
                    override fun onCardDelete() {
                        // The stored id is compared with the token identifier passed in as cardId,
                        // not with cardIdentifier.
                        if (AppPreferences.getEPGSelectedCardId() == cardId) {
                            AppPreferences.setEPGSelectedCardId("")
                            selectedPosition = -1
                            // Only the item's own isSelected flag decides whether the button is
                            // disabled. Matching the stored id alone does not disable it.
                            if (list[position].isSelected) {
                                listener.enableButton(false)
                            }
                        }
                        listener.cardDeleted(list[position].creditCard.cardIdentifier)
                        notifyDataSetChanged()
                    }

                    override fun onError() {
                    }
                })
        }

        /**
         * Zero leaves nothing hidden on the start side, so only an end-side swipe uncovers
         * anything.
         */
        override fun getStartHiddenViewSize(): Float {
            return 0f
        }

        /**
         * The swipe opens as far as the measured width of the button strip, which is zero until
         * the strip has been measured.
         */
        override fun getEndHiddenViewSize(): Float {
            return llButtons.measuredWidth.toFloat()
        }

        /**
         * clParent is the view that moves during the swipe, which uncovers llButtons behind it.
         */
        override fun getSwipeView(): View? {
            return clParent
        }

        /**
         * Called when the end side is open. This is the only place the delete button becomes
         * clickable.
         */
        override fun notifyEndOpen() {
            ivDeleteCard.isClickable = true
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any item with a card uses the swipeable card row. All others, including add-new-card and
        // pay-later, use the plain row.
        return if (list[position].getCreditCard() != null) CARD else OTHER
    }

    /**
     * Dispatches by holder class, and the two holders differ only in which bindView runs.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyViewHolder -> {
                holder.bindView(position)
            }
            is CreditCardViewHolder -> {
                holder.bindView(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.eg_row_payment_method_dialog, parent, false)
        // Reassigned each time a holder is created, and every holder reads this one shared field.
        context = parent.context
        // Both view types wrap the same inflated layout; only the holder class differs.
        return when (viewType) {
            CARD -> {
                CreditCardViewHolder(view)
            }
            else -> {
                MyViewHolder(view)
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and matched in onCreateViewHolder.
         */
        private const val CARD = 1
        private const val OTHER = 2
    }

    init {
        // Runs after the property initializers, so the constructor value replaces
        // isSmilesSelected's false default.
        isSmilesSelected = showSmilesPayment
    }
}
