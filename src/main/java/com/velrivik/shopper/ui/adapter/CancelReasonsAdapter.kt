/*
 * Shows a single-choice list of reasons, with each row displaying a model's value and a selected
 * or unselected icon. One adapter-wide selectedPosition marks the chosen row. The constructor
 * seeds it only in substitution-preference mode. A row click moves the selection, redraws the old
 * and new rows, and reports the new value to the optional listener. In substitution mode the
 * clicked id is also written to AppPreferences, so the choice outlives the adapter.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.database.tmpDB.SessionManager
import com.velrivik.shopper.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.OrderCancelReasonModel

/**
 * When isSubstitutionPreferences is left at its default of false, no row starts selected and
 * nothing is written to AppPreferences.
 */
class CancelReasonsAdapter(private val list: java.util.ArrayList<OrderCancelReasonModel>, private val onReasonChangeListener: OnReasonChangeListener?, private val isSubstitutionPreferences: Boolean = false) :
    RecyclerView.Adapter<CancelReasonsAdapter.ReasonViewHolder>() {
    var selectedPosition = RecyclerView.NO_POSITION
    lateinit var context: Context

    init {
        selectedPosition = RecyclerView.NO_POSITION
        if(!list.isEmpty() && isSubstitutionPreferences)
        {
            // A session value of -1 means nothing is held in the session, so the stored preference
            // is used instead.
            var selectedSubstitutionPreference=SessionManager.getInstance().selectedSubstitutionPreference
            if(selectedSubstitutionPreference==-1){
                selectedSubstitutionPreference = AppPreferences.getSelectedSubstitutionSuggestionId()
            }
           // indexOfFirst gives -1 when no id matches, which equals RecyclerView.NO_POSITION, so
           // no row is marked. For example, ids [3, 7, 9] with stored id 7 select row 1.
           selectedPosition = list.indexOfFirst { it.id ==  selectedSubstitutionPreference }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.row_cancel_reason,
            parent, false
        )
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bindView(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ReasonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val ivSelection: ImageView = itemView.findViewById(R.id.ivSelection)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        fun bindView(position: Int) {
            val item = list[position]
            tvTitle.text = item.value
            if (position == selectedPosition) {
                ivSelection.setImageResource(R.drawable.ic_payment_method_selected)
                selectedPosition = position
            } else {
                ivSelection.setImageResource(R.drawable.ic_payment_method_unselected)
            }
            itemView.setOnClickListener {
                // Tapping the row that is already selected does nothing, so the listener only
                // hears real changes.
                if (selectedPosition != position) {
                    if(isSubstitutionPreferences)
                    {
                        AppPreferences.setSelectedSubstitutionSuggestionId(item.id)
                    }
                    // The old row is notified before selectedPosition is overwritten, so it
                    // redraws with the unselected icon.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    notifyItemChanged(selectedPosition)
                    // The listener receives the display value, not the id.
                    onReasonChangeListener?.onReasonChange(item.value)
                }
            }
        }
    }
}
