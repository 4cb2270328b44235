/*
 * Shows a single-choice list of reasons, with a selected or unselected icon on each row.
 * selectedPosition holds the chosen row and starts at -1, meaning none. For substitution
 * preferences it is restored at construction by matching reason ids against the session value, or
 * against the stored preference when the session returns -1. Tapping a different row saves its id
 * to both stores for substitution preferences, rebinds the old and new rows, and passes the reason
 * text to the listener.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.ReasonModel

class CancelReasonsAdapter(
    private val list: ArrayList<ReasonModel>,
    private val onReasonChangeListener: OnReasonChangeListener?,
    private val isSubstitutionPreferences: Boolean = false
) : RecyclerView.Adapter<CancelReasonsAdapter.ReasonViewHolder>() {

    lateinit var context: Context
    /**
     * Stays -1 when the list is empty, when this is not a substitution list, or when no reason id
     * matches the saved one, since indexOfFirst returns -1 on no match.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_row_cancel_reason, parent, false)
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bindView(position)
    }

    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivSelection = itemView.findViewById<ImageView>(R.id.ivSelection)
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)

        fun bindView(pos: Int) {
            val reasonModel = list[pos]
            tvTitle.text = reasonModel.value
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f - 1)

            if (pos == selectedPosition) {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_selected)
                selectedPosition = pos
            } else {
                ivSelection.setImageResource(R.drawable.eg_ic_payment_method_unselected)
            }

            itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so no save or callback is
                // repeated.
                if (selectedPosition != pos) {
                    if (isSubstitutionPreferences) {
                        SessionManager.getInstance().setSelectedSubstitutionPreference(reasonModel.id)
                        AppPreferences.setSelectedSubstitutionSuggestionId(reasonModel.id)
                    }
                    // Both rows are refreshed so their icons update: the old index is notified
                    // before selectedPosition changes and the new index after, so the old row
                    // redraws as unselected.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = pos
                    notifyItemChanged(selectedPosition)
                    onReasonChangeListener?.onReasonChange(reasonModel.value)
                }
            }
        }
    }

    init {
        this.selectedPosition = -1
        if (list.isNotEmpty()) {
            if (isSubstitutionPreferences) {
                var preSavedSuggestion = SessionManager.getInstance().getSelectedSubstitutionPreference()
                // Example: if the session holds -1 and the stored preference holds id 4, the
                // reason whose id is 4 becomes selected, or nothing is selected if no reason has
                // that id.
                if (preSavedSuggestion == -1) preSavedSuggestion = AppPreferences.getSelectedSubstitutionSuggestionId()
                selectedPosition = list.indexOfFirst {
                    it.id == preSavedSuggestion
                }
            }
        }
    }
}
