/*
 * Lists collector cars as cards and passes taps on a card, its edit label or its delete label to a
 * CarClickListener. Each bind compares the car's id with the selected collector car stored in
 * AppPreferences, and that stored choice decides which card shows the default tag and the bordered
 * background. The adapter keeps no selection of its own, so a change to the stored choice shows
 * only after rows are rebound.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.CarClickListener
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.webcalls.CollectorCarModel

class CarsAdapter constructor(
    private val creditCards: List<CollectorCarModel>,
    private val context: Context,
    private val retailerId: String,
    private val carClickListener: CarClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return creditCards.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever builds a CreditCardViewHolder.
        val creditCardViewHolder = holder as CreditCardViewHolder
        val creditCardModel = creditCards[position]
        creditCardViewHolder.bindViews(creditCardModel)

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(
            R.layout.eg_row_card_profile,
            parent,
            false
        )
        return CreditCardViewHolder(
            view
        )
    }


    inner class CreditCardViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView? = null
        var tvEdit: TextView? = null
        var tvDelete: TextView? = null
        var tvDefault: TextView? = null
        var tvLabel: TextView? = null
        var clParent: ConstraintLayout? = null


        /**
         * Looks up the views once per holder, before any bindViews call. The non-null assertions
         * in bindViews rely on the row layout containing every one of these ids.
         */
        init {
            initViews()
        }

        fun bindViews(car: CollectorCarModel) {
            // Both branches set the tag's visibility and the background, so a recycled holder
            // never keeps the look of the car it showed before.
            if (AppPreferences.getSelectedCollectorCar() == car.id) {
                tvDefault!!.visibility = View.VISIBLE

                clParent!!.background =
                    context.getDrawable(R.drawable.eg_rounded_bordered_white_background)
            } else {
                tvDefault!!.visibility = View.GONE

                clParent!!.background =
                    context.getDrawable(R.drawable.eg_bg_light_grey_white_background)

            }

            tvEdit!!.visibility = View.VISIBLE
            tvLabel!!.text = car.spannedValue
            ivIcon!!.setImageResource(R.drawable.eg_ic_car)


            clParent!!.setOnClickListener({
                carClickListener.onCarClicked(car)
            })

            // adapterPosition is read when the label is tapped, not when the row is bound, so the
            // listener receives the row's current index. It can be RecyclerView.NO_POSITION while
            // the row is being removed.
            tvDelete!!.setOnClickListener({
                carClickListener.onDeleteCarClicked(adapterPosition, car)
            })
            tvEdit!!.setOnClickListener({
                carClickListener.onEditCarClicked(adapterPosition, car)
            })
        }


        fun initViews() {
            ivIcon = itemView.findViewById(R.id.ivIcon)
            tvEdit = itemView.findViewById(R.id.tvEdit)
            tvDelete = itemView.findViewById(R.id.tvDelete)
            tvDefault = itemView.findViewById(R.id.tvDefault)
            tvLabel = itemView.findViewById(R.id.tvLabel)
            clParent = itemView.findViewById(R.id.clParent)
        }

    }
}
