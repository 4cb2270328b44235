/*
 * Shows payment options in a RecyclerView and tracks which one the user has picked. Items that
 * hold a credit card get a swipeable row that can slide open to reveal a delete button; every
 * other item gets a plain row. Both row types set title, icon and selection mark from the item's
 * paymentType or card. They also share the adapter's selectedPosition, so a tap clears the old
 * pick, marks the new one and redraws the whole list. A bound selected row calls
 * listener.enableButton(true), and deleting a card goes through AppUtils.apiDeleteCard and reports
 * back through the same listener.
 */
package com.velrivik.shopper.ui.adapter

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import atownsend.swipeopenhelper.BaseSwipeOpenViewHolder
import com.velrivik.shopper.R
import com.velrivik.shopper.WebViewActivity
import com.ixtatro.shoppercore.interfaces.DeleteCardListener
import com.velrivik.shopper.interfaces.PaymentButtonEnableListener
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.velrivik.shopper.model.PaymentMethod
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.PayFortManager
import java.util.ArrayList

/**
 * The tap handlers change the isSelected flags of the items in list in place. isCardAvailable only
 * changes the title of the add-card row in the plain holder.
 */
class PaymentMethodsAdapter (
    private val list: ArrayList<PaymentMethod>,
    val isCardAvailable: Boolean,
    val listener: PaymentButtonEnableListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Set from the parent in onCreateViewHolder, so it is ready before any holder binds, which
     * RecyclerView always does after creating it.
     */
    lateinit var context: Context
    /**
     * -1 means nothing is picked; otherwise it is the index in list of the item whose isSelected
     * is true. Both binding a selected item and tapping a row set it.
     */
    var selectedPosition = -1

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder builds the plain holder for
     * any value other than CARD.
     */
    val CARD = 1
    val OTHER = 2


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_payment_method, parent, false)
        context = parent.context
        // Both types inflate the same row layout; only the holder class differs, and with it the
        // swipe-to-delete behaviour.
        return if (viewType == CARD) CreditCardViewHolder(view) else MyViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {

        // Saved credit cards get the swipeable card row, everything else the plain row
        if (list[position].creditCard != null) return CARD

        return OTHER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter is typed on the base ViewHolder, so it picks the bind call by checking the
        // holder's class.
        if (holder is MyViewHolder) holder.bindView(position)
        else if (holder is CreditCardViewHolder) holder.bindView(position)
    }

    override fun getItemCount(): Int = list.size

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        var ivSelection = itemView.findViewById<ImageView>(R.id.ivSelection)
        var tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        var tvAddNewCard = itemView.findViewById<TextView>(R.id.tvAddNewCard)

        fun bindView(position: Int) {
            val item = list[position]

            if (item.paymentType == 1) {
                tvTitle.text =
                    context.resources.getString(R.string.pay_via_cash)
                ivIcon.setImageResource(R.drawable.ic_cash_n)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
            } else if (item.paymentType == 2) {
                tvTitle.text =
                    context.resources.getString(R.string.pay_via_card_machine)
                ivIcon.setImageResource(R.drawable.ic_card_n)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
            } else if (item.creditCard != null) {
                tvTitle.text = context.resources.getString(R.string.card_ending).replace("Card", "Credit Card") + " xx-" + item.creditCard.last4
                if (item.creditCard.cardType == PayFortManager.getInstance().CARD_TYPE_VISA) ivIcon.setImageResource(
                    R.drawable.ic_visa_n
                )
                else ivIcon.setImageResource(R.drawable.ic_master)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
            } else {
                ivIcon.setImageResource(R.drawable.ic_add_new_card)
                // With isCardAvailable true the row reads use_new_card, otherwise
                // pay_online_with_card.
                tvTitle.text = context.resources.getString(if (isCardAvailable) R.string.use_new_card else R.string.pay_online_with_card)
                ivSelection.visibility = View.GONE
                tvAddNewCard.visibility = View.VISIBLE
            }

            // Runs on every bind, so a selected row re-syncs selectedPosition and calls
            // enableButton(true) each time it is redrawn.
            if (item.isSelected) {
                ivSelection.setImageResource(R.drawable.ic_payment_method_selected)
                selectedPosition = position
                listener.enableButton(true)
            } else ivSelection.setImageResource(R.drawable.ic_payment_method_unselected)

            // The handler keeps the position it was bound with; every tap ends in
            // notifyDataSetChanged, which rebinds the rows and refreshes these positions.
            itemView.setOnClickListener {
                // A paymentType 3 item without a card opens WebViewActivity instead of being
                // selected. Example: with [cash, card machine] and cash picked (selectedPosition
                // 0), tapping card machine sets list[0] false, list[1] true and selectedPosition
                // 1.
                if (list[position].paymentType == 3 && list[position].creditCard == null) {
                    context.startActivity(
                        WebViewActivity.newInstanceForCard(
                            context,
                            "100",
                            "Check Out"
                        )
                    )
                } else {
                    // Clearing the previous flag first keeps at most one item selected.
                    if (selectedPosition != -1) list[selectedPosition].isSelected = false
                    list[position].isSelected = true
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The swipe helper slides the view from getSwipeView by the hidden sizes given below, exposing
     * llButtons on the end side.
     */
    inner class CreditCardViewHolder(itemView: View) : BaseSwipeOpenViewHolder(itemView) {

        var ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        var ivSelection = itemView.findViewById<ImageView>(R.id.ivSelection)
        var tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        var tvAddNewCard = itemView.findViewById<TextView>(R.id.tvAddNewCard)
        var llButtons = itemView.findViewById<LinearLayout>(R.id.llButtons)
        var clParent = itemView.findViewById<ConstraintLayout>(R.id.clParent)
        var ivDeleteCard = itemView.findViewById<ImageView>(R.id.ivDeleteCard)
        /**
         * Kept per holder. It blocks a second launch of the web view while a launch from this row
         * is still recent.
         */
        var isWebViewOpen = false

        fun bindView(pos: Int) {
            val item = list[pos]

            if (item.paymentType == 1) {
                tvTitle.text = context.resources.getString(R.string.pay_via_cash)
                ivIcon.setImageResource(R.drawable.ic_cash_n)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
            } else if (item.paymentType == 2) {
                tvTitle.text = context.resources.getString(R.string.pay_via_card_machine)
                ivIcon.setImageResource(R.drawable.ic_card_n)
                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
            } else if (item.creditCard != null) {
                tvTitle.text =
                    context.resources.getString(R.string.card_ending).replace("Card", "Credit Card") + " xx-" + item.creditCard.last4

                if (item.creditCard.cardType == PayFortManager.getInstance().CARD_TYPE_VISA)
                    ivIcon.setImageResource(R.drawable.ic_visa_n)
                else
                    ivIcon.setImageResource(R.drawable.ic_master)

                ivSelection.visibility = View.VISIBLE
                tvAddNewCard.visibility = View.GONE
            } else {
                ivIcon.setImageResource(R.drawable.ic_add_new_card)
                tvTitle.text = context.resources.getString(R.string.use_new_card)
                ivSelection.visibility = View.GONE
                tvAddNewCard.visibility = View.VISIBLE
            }

            if (item.isSelected) {
                ivSelection.setImageResource(R.drawable.ic_payment_method_selected)
                selectedPosition = pos
                listener.enableButton(true)
            } else ivSelection.setImageResource(R.drawable.ic_payment_method_unselected)

            itemView.setOnClickListener {
                if (list[pos].paymentType == 3 && list[pos].creditCard == null && !isWebViewOpen) {
                    // Guard against opening the card web view twice on quick repeated taps
                    isWebViewOpen = true
                    context.startActivity(WebViewActivity.newInstanceForCard(context, "100", "Check Out"))
                    // Clears the flag after 2000 ms. Until then the condition above fails, so a
                    // tap on this row goes to the selection branch instead.
                    Handler().postDelayed({ isWebViewOpen = false }, 2000)
                } else {
                    if (selectedPosition != -1) list[selectedPosition].isSelected = false
                    list[pos].isSelected = true
                    selectedPosition = pos
                    notifyDataSetChanged()
                }
            }

            //Delete Card
            ivDeleteCard.setOnClickListener {
                // Reads the card id from list at tap time, using the position this row was bound
                // with.
                apiDeleteCard(pos, list[pos].creditCard.id)
            }
            // Disabled on every bind and enabled again only by notifyEndOpen, so the delete icon
            // responds only once the row has been swiped fully open.
            ivDeleteCard.isClickable = false
        }


        /**
         * Called by the swipe helper when the row reaches its open state at the end side.
         */
        override fun notifyEndOpen() {
            //Open
            ivDeleteCard.isClickable = true
        }

        /**
         * A start size of 0 allows no opening toward the start. The end size is the button strip's
         * measured width, so the row opens exactly that far; before layout it is 0.
         */
        override fun getStartHiddenViewSize(): Float = 0f
        override fun getEndHiddenViewSize(): Float = llButtons.measuredWidth.toFloat()
        override fun getSwipeView(): View = clParent

        /**
         * Casts context to Activity, so the list must sit in an Activity-based context. On
         * success, if the deleted card is the one stored in AppPreferences, it resets that id to
         * -1 and clears selectedPosition. It disables the pay button only if this row was the one
         * selected. It then reports the card id to the listener and redraws; it does not remove
         * the item from list itself.
         */
        private fun apiDeleteCard(position: Int, cardId: Int) {
            AppUtils.apiDeleteCard(context as Activity, ServiceHelper.getInstance(), cardId.toString(), false, object :DeleteCardListener{
                override fun onCardDelete() {
                    if (AppPreferences.getSelectedCardId() == cardId) {
                       AppPreferences.setSelectedCardId(-1)
                        selectedPosition = -1
                        if (list[position].isSelected) listener.enableButton(false)
                    }
                    listener.cardDeleted(list[position].creditCard.id)
                    notifyDataSetChanged()
                }
                override fun onError() {
                }

            })
        }
    }

}
