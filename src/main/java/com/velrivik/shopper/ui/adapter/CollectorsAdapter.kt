/*
 * Lists either collectors or collector cars, followed by one extra row for adding a new entry, and
 * takes the entry kind from the type of the first item. The adapter keeps a single selected index.
 * That index is seeded from the stored preference, moved by taps on a model row and shifted when a
 * row is deleted. Model rows can be swiped to reveal a delete button. Confirming the dialog
 * removes the item from the list, tells deleteCollectorModelListener and passes the item to
 * RestClientManager.deleteCollectorModel. Taps are reported through CollectorListener, where null
 * stands for the add-new row.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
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
import com.velrivik.shopper.dialogs.CustomDialog
import com.velrivik.shopper.interfaces.CollectorListener
import com.velrivik.shopper.interfaces.DeleteCollectorModelListener
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.velrivik.shopper.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.velrivik.shopper.webcalls.RestClientManager

/**
 * The list is changed in place when an item is deleted. It must hold only one kind of item,
 * because init casts every element to the type of the first one.
 */
class CollectorsAdapter(
    private val list: ArrayList<Any>,
    val listener: CollectorListener,
    val deleteCollectorModelListener: DeleteCollectorModelListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * MODEL is the view type for each list item and OTHER is the type for the trailing add-new
     * row.
     */
    private val MODEL = 1
    private val OTHER = 2
    private var selectedPosition = 0
    lateinit var context: Context

    /**
     * Restores the saved selection. If the stored id is -1 the index stays 0. If no item matches
     * the id, indexOfFirst returns -1, which is then reset to 0.
     */
    init {
        if (list.isNotEmpty()) {
            if (list[0] is CollectorModel && AppPreferences.getSelectedCollector() != -1) {
                selectedPosition =
                    list.indexOfFirst { (it as CollectorModel).id == AppPreferences.getSelectedCollector() }
            } else if (list[0] is CollectorCarModel && AppPreferences.getSelectedCollectorCar() != -1) {
                selectedPosition =
                    list.indexOfFirst { (it as CollectorCarModel).id == AppPreferences.getSelectedCollectorCar() }
            }
            if (selectedPosition == -1) selectedPosition = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both row types inflate the same layout, and each holder decides which of its views are
        // shown.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.row_payment_method, parent, false)
        return if (viewType == MODEL) {
            ModelViewHolder(view)
        } else {
            AddNewViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is AddNewViewHolder -> {
                viewHolder.bindView(position)
            }
            is ModelViewHolder -> {
                viewHolder.bindView(position)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count is one more than the list size to make room for the add-new row, so an empty
        // list still shows that row.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Position list.size is the add-new row. For example, with 2 items, positions 0 and 1 are
        // models and position 2 is add-new.
        return if (position == list.size) {
            OTHER
        } else {
            MODEL
        }
    }

    inner class AddNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvAddNewCard: TextView = itemView.findViewById(R.id.tvAddNewCard)

        fun bindView(position: Int) {
            ivSelection.visibility = View.GONE
            tvAddNewCard.visibility = View.VISIBLE
            tvAddNewCard.text = AppUtils.getStringValue(R.string.add_new)

            // The add-new row takes its icon and label from the type of the first item. With an
            // empty list neither branch matches, and the layout's defaults remain.
            when (list.firstOrNull()) {
                is CollectorModel -> {
                    ivIcon.setImageResource(R.drawable.ic_collector_details)
                    tvTitle.text = AppUtils.getStringValue(R.string.someone_else)
                }
                is CollectorCarModel -> {
                    ivIcon.setImageResource(R.drawable.ic_collector_car)
                    tvTitle.text = AppUtils.getStringValue(R.string.different_car)
                }
            }

            itemView.setOnClickListener {
                // Passing null tells the listener that the user wants to add a new entry rather
                // than pick an existing one.
                listener.onCollectorSelected(null)
            }
        }
    }

    inner class ModelViewHolder(itemView: View) : BaseSwipeOpenViewHolder(itemView) {

        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        var tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        var tvAddNewCard: TextView = itemView.findViewById(R.id.tvAddNewCard)
        var llButtons: LinearLayout = itemView.findViewById(R.id.llButtons)
        var clParent: ConstraintLayout = itemView.findViewById(R.id.clParent)
        var ivDeleteCard: ImageView = itemView.findViewById(R.id.ivDeleteCard)

        fun bindView(position: Int) {
            ivSelection.visibility = View.VISIBLE
            tvAddNewCard.visibility = View.GONE

            when (val item = list[position]) {
                is CollectorModel -> {
                    ivIcon.setImageResource(R.drawable.ic_collector_details)
                    tvTitle.text = item.value
                }
                is CollectorCarModel -> {
                    ivIcon.setImageResource(R.drawable.ic_collector_car)
                    tvTitle.text = item.value
                }
            }

            // Only the row at selectedPosition gets the selected icon. Every other row is set back
            // to unselected, because holders are recycled.
            if (position == selectedPosition) {
                ivSelection.setImageResource(R.drawable.ic_payment_method_selected)
                selectedPosition = position
            } else {
                ivSelection.setImageResource(R.drawable.ic_payment_method_unselected)
            }

            itemView.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row was bound, so
                // the index stays correct after earlier rows have been removed.
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    this@CollectorsAdapter.selectedPosition = adapterPosition
                    notifyItemChanged(selectedPosition)
                    listener.onCollectorSelected(list[adapterPosition])
                }
            }

            ivDeleteCard.setOnClickListener {
                showDeleteDetailsDialog(ivDeleteCard.context, adapterPosition, list[adapterPosition])
            }

            // The delete button stays unclickable until the swipe opens fully, at which point
            // notifyEndOpen enables it.
            ivDeleteCard.isClickable = false
        }

        override fun getSwipeView(): View {
            return clParent
        }

        override fun getStartHiddenViewSize(): Float {
            return 0f
        }

        override fun getEndHiddenViewSize(): Float {
            // The swipe can travel as far as the button strip is wide, which reveals the strip on
            // the end side.
            return llButtons.measuredWidth.toFloat()
        }

        override fun notifyEndOpen() {
            ivDeleteCard.isClickable = true
        }
    }

    private fun showDeleteDetailsDialog(context: Context, position: Int, model: Any) {
        val dialog = CustomDialog(context)
        dialog.twoBtnWithClickAction(
            AppUtils.getStringValue(R.string.title_delete),
            AppUtils.getStringValue(R.string.msg_delete_collector),
            AppUtils.getStringValue(R.string.btn_delete),
            R.drawable.red_bg_rounded,
            AppUtils.getStringValue(R.string.btn_cancel),
            R.drawable.login_btn_bg
        ) {
            dialog.dismiss()
            apiDeleteCollector(context, position, model)
        }
        // Because the dialog is not cancelable, the back key and taps outside it do not dismiss
        // it. The removal runs only from the delete button's action.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun apiDeleteCollector(context: Context, position: Int, model: Any) {
        list.removeAt(position)
        // Shifts the selection to match the new indices. With the selection at 3, deleting row 1
        // gives 2, deleting row 5 leaves 3, and deleting row 3 itself resets the selection to 0.
        // Emptying the list sets it to -1.
        if (list.isNotEmpty()) {
            // Keep the selection on the same item, or reset it to the first row if it was removed
            selectedPosition +=
                if (selectedPosition <= position) {
                    if (selectedPosition == position) -selectedPosition else 0
                } else -1
        } else {
            selectedPosition = -1
        }
        notifyItemRemoved(position)
        notifyItemChanged(selectedPosition)
        // The list and the listener are updated before the request is sent, and null is passed as
        // the request's second argument.
        deleteCollectorModelListener.onCollectorModelDeleted(model)
        RestClientManager.getInstance(context).deleteCollectorModel(model, null)
    }
}
