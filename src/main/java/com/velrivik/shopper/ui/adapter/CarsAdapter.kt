/*
 * Lists collector cars as cards. The card whose id matches the car stored in AppPreferences shows
 * its default label and a distinct background. Each card forwards taps to CarClickListener: the
 * whole card reports a selection, and the delete and edit labels report the holder's position
 * together with the car. The adapter never changes the list or the stored car itself, so the
 * highlight only moves when rows are bound again.
 */
package com.velrivik.shopper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.CarClickListener
import com.velrivik.shopper.utils.AppPreferences
import com.velrivik.shopper.webcalls.CollectorCarModel

class CarsAdapter (private val creditCards: List<CollectorCarModel>,
                            private val context: Context,
                            private val retailerId: String,
                            private val carClickListener: CarClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only one view type is created, so every holder is a CreditCardViewHolder, which the cast
        // in onBindViewHolder relies on.
        return CreditCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_card_profile, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CreditCardViewHolder).bindViews(creditCards[position])
    }

    override fun getItemCount(): Int {
        return creditCards.size
    }

    inner class CreditCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView? = null
        var tvEdit: TextView? = null
        var tvDelete: TextView? = null
        var tvDefault: TextView? = null
        var tvLabel: TextView? = null
        var clParent: ConstraintLayout? = null

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        init {
            initViews()
        }

        fun initViews() {
            ivIcon = itemView.findViewById(R.id.ivIcon)
            tvEdit = itemView.findViewById(R.id.tvInstructionsSent)
            tvDelete = itemView.findViewById(R.id.tvGreatDeals)
            tvDefault = itemView.findViewById(R.id.tvGrandTotalTitle)
            // Each id must resolve to a view in row_card_profile. Otherwise the field stays null
            // and the !! in bindViews throws.
            tvLabel = itemView.findViewById(R.id.tvLabel)
            clParent = itemView.findViewById(R.id.clShopperInfo)
        }

        fun bindViews(car: CollectorCarModel) {
            // Both branches set the label visibility and the background, because recycled holders
            // would otherwise keep the previous car's default styling.
            if (AppPreferences.getSelectedCollectorCar()== car.id){
                tvDefault!!.visibility = View.VISIBLE
                clParent!!.background = context.getDrawable(R.drawable.sb_shape_image_message_background_dim)
            }else {
                tvDefault!!.visibility = View.GONE
                clParent!!.background = context.getDrawable(R.drawable.baloon_blanck)
            }
            tvLabel!!.text = car.spannedValue
            ivIcon!!.setImageResource(R.drawable.ic_cart_price)
            // Each bind replaces the listeners, so a recycled holder reports its current car
            // rather than an earlier one.
            clParent!!.setOnClickListener {
                carClickListener.onCarClicked(car)
            }
            tvDelete!!.setOnClickListener {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // later moves. It is NO_POSITION (-1) while the holder has no valid position.
                carClickListener.onDeleteCarClicked(adapterPosition, car)
            }
            tvEdit!!.setOnClickListener {
                carClickListener.onEditCarClicked(adapterPosition, car)
            }
        }

    }
}
