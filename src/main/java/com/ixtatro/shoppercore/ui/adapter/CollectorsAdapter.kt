/*
 * Shows a pick list of collector people or collector cars, with one row marked as selected and a
 * trailing row for adding a new entry. The selected row is read from AppPreferences once, at
 * construction. After that the adapter keeps selectedPosition itself: tapping a row moves the mark
 * and reports the item through CollectorListener, and the trailing row reports null. Swiping a row
 * open shows a delete button. Confirming the dialog removes the item locally, shifts the
 * selection, tells DeleteCollectorModelListener and asks RestClientManager to delete it.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.annotation.SuppressLint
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

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.dialogs.CustomDialog
import com.ixtatro.shoppercore.interfaces.CollectorListener
import com.ixtatro.shoppercore.interfaces.DeleteCollectorModelListener
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.webcalls.CollectorCarModel
import com.ixtatro.shoppercore.webcalls.CollectorModel
import com.ixtatro.shoppercore.webcalls.RestClientManager

/**
 * The kind of list is judged from its first element, and init casts every element to that
 * element's type, so the list is expected to hold only one of the two model types.
 */
class CollectorsAdapter(private val list: ArrayList<Any>, val listener: CollectorListener, private val deleteCollectorModelListener: DeleteCollectorModelListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var selectedPosition = 0
    lateinit var context: Context

    init {
        if (list.isNotEmpty()) {
            if (list[0] is CollectorModel) {
                // -1 in preferences means nothing is stored, so the selection stays on row 0.
                if (AppPreferences.getSelectedCollector() != -1)
                    selectedPosition = list.indexOfFirst { (it as CollectorModel).id == AppPreferences.getSelectedCollector() }
            } else if (AppPreferences.getSelectedCollectorCar() != -1) {
                selectedPosition = list.indexOfFirst { (it as CollectorCarModel).id == AppPreferences.getSelectedCollectorCar() }
            }
            // indexOfFirst returns -1 when the stored id is not in the list, so the selection
            // falls back to the first row.
            if (selectedPosition == -1 ) {
                selectedPosition = 0
            }
        }
    }

    override fun getItemCount(): Int {
        // One extra row past the data holds the add-new entry, so an empty list still shows a
        // single row.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last item is the add-new row; for a list of 3 that is
        // position 3.
        return if (position == list.size) OTHER else MODEL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddNewViewHolder)
            holder.bindView()
        else if (holder is ModelViewHolder)
            holder.bindView(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both row kinds inflate the same layout, and each holder shows or hides parts of it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_payment_method_dialog, parent, false)

        return if (viewType == MODEL) {
            ModelViewHolder(view)
        } else {
            AddNewViewHolder(view)
        }
    }

    inner class ModelViewHolder(itemView: View) : BaseSwipeOpenViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvAddNewCard: TextView = itemView.findViewById(R.id.tvAddNewCard)
        private val llButtons: LinearLayout = itemView.findViewById(R.id.llButtons)
        private val clParent: ConstraintLayout = itemView.findViewById(R.id.clParent)
        private val ivDeleteCard: ImageView = itemView.findViewById(R.id.ivDeleteCard)


        @SuppressLint("ClickableViewAccessibility")
        fun bindView(position: Int) {
            ivSelection.visibility = View.VISIBLE
            tvAddNewCard.visibility = View.GONE
            val model = list[position]
            if (model is CollectorModel) {
                ivIcon.setImageResource(R.drawable.eg_ic_collector_details)
                tvTitle.text = model.value
            } else if (model is CollectorCarModel) {
                ivIcon.setImageResource(R.drawable.eg_ic_collector_car)
                tvTitle.text = model.value
            }
            if (position == selectedPosition) {
                ivSelection.setImageResource((R.drawable.eg_ic_payment_method_selected))
                selectedPosition = position
            } else ivSelection.setImageResource((R.drawable.eg_ic_payment_method_unselected))
            // adapterPosition is read at click time rather than captured at bind, so the position
            // is still right after deletions shift rows. A tap on the already selected row does
            // nothing; otherwise the old and new rows are both redrawn to move the mark.
            itemView.setOnClickListener { v: View ->
                if (selectedPosition != adapterPosition) {
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                    notifyItemChanged(selectedPosition)
                    listener.onCollectorSelected(list[adapterPosition])
                }
            }

            //DELETE LOGIC
            ivDeleteCard.setOnClickListener {
                showDeleteDetailsDialog(ivDeleteCard.context, adapterPosition, list[adapterPosition])
            }
            // setOnClickListener makes the view clickable, so this line must come after it; the
            // button becomes clickable again only when notifyEndOpen reports the row swiped open.
            ivDeleteCard.isClickable = false
        }

        override fun getSwipeView(): View {
            return clParent
        }

        override fun getStartHiddenViewSize(): Float {
            // Zero hidden size at the start means the row only swipes open toward the end.
            return 0f
        }

        override fun getEndHiddenViewSize(): Float {
            // The swipe opens exactly as far as the measured width of the button strip.
            return llButtons.measuredWidth.toFloat()
        }

        override fun notifyEndOpen() {
            ivDeleteCard.isClickable = true
        }
    }

    inner class AddNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvAddNewCard: TextView = itemView.findViewById(R.id.tvAddNewCard)

        fun bindView() {
            ivSelection.visibility = View.GONE
            tvAddNewCard.visibility = View.VISIBLE
            tvAddNewCard.text = AppUtils.getStringValue(R.string.eg_add_new)
            // The label follows the type of the first item; on an empty list neither branch runs
            // and the icon and title keep their current content.
            val model = list.firstOrNull()
            if (model is CollectorModel) {
                ivIcon.setImageResource(R.drawable.eg_ic_collector_details)
                tvTitle.text = AppUtils.getStringValue(R.string.eg_someone_else)
            } else if (model is CollectorCarModel) {
                ivIcon.setImageResource(R.drawable.eg_ic_collector_car)
                tvTitle.text = AppUtils.getStringValue(R.string.eg_different_car)
            }

            // Passes null instead of a model, which sets this row apart from the data rows.
            itemView.setOnClickListener { listener.onCollectorSelected(null) }
        }
    }

    companion object {
        private const val MODEL = 1
        private const val OTHER = 2
    }

    private fun showDeleteDetailsDialog(context: Context, position: Int, any: Any) {
        val customDialog = CustomDialog(context)
        customDialog.twoBtnWithClickAction(
            AppUtils.getStringValue(R.string.eg_title_delete), AppUtils.getStringValue(R.string.eg_msg_delete_collector),
            AppUtils.getStringValue(R.string.eg_btn_delete), R.drawable.eg_red_bg_rounded,
            AppUtils.getStringValue(R.string.eg_btn_cancel), R.drawable.eg_login_btn_bg
        ) { v: View? ->
            customDialog.dismiss()
            // Runs only from the confirm button, after the dialog has been dismissed.
            apiDeleteCollector(context, position, any)
        }
        // With cancel turned off, back presses and outside touches do not close the dialog, so it
        // closes only through its buttons.
        customDialog.setCancelable(false)
        customDialog.show()
    }

    private fun apiDeleteCollector(context: Context, position: Int, any: Any) {
        // The item is removed locally before the server request, so the row disappears at once
        // whatever the request's outcome.
        list.removeAt(position)
        // Deleting the selected row resets the selection to row 0, and deleting a row above it
        // shifts it up by one; deleting below leaves it. For example, selected 3 with row 1
        // deleted gives 2, and selected 2 with row 2 deleted gives 0. An emptied list gets -1.
        if (list.isNotEmpty()) selectedPosition += if (selectedPosition <= position) if (selectedPosition == position) (-selectedPosition) else 0 else -1
        else selectedPosition = -1
        notifyItemRemoved(position)
        notifyItemChanged(selectedPosition)
        deleteCollectorModelListener.onCollectorModelDeleted(any)
        // The request gets null as its second argument and runs after the listener has been told.
        RestClientManager.getInstance(context).deleteCollectorModel(any, null)
    }
}
