/*
 * Renders FAQ entries as an accordion in which only the row whose position equals selectedFaqIndex
 * shows its description and a rotated arrow. Taps never change selectedFaqIndex here; they pass
 * the wanted index, or -1 to collapse, to callback, so the owner has to update selectedFaqIndex
 * and rebind before anything changes on screen. The list is held by reference, so the item count
 * follows the caller's ArrayList.
 */
package com.ixtatro.shoppercore.ui.orderdetail.orderfaq.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgRowOrderFaqBinding
import com.ixtatro.shoppercore.webcalls.FAQModel

class OrderFaqAdapter(private val faqList: ArrayList<FAQModel>, var selectedFaqIndex: Int = -1, var callback: (position:Int) -> Unit= {})
    :  RecyclerView.Adapter<OrderFaqAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: EgRowOrderFaqBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = faqList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = faqList[position]

        // Only the first four positions get an icon. A row at position 4 or later has its icon
        // cleared here.
        when(position){
            0-> holder.binding.ivFaqIcon.setImageResource(R.drawable.eg_ic_order_faq_1)
            1-> holder.binding.ivFaqIcon.setImageResource(R.drawable.eg_ic_order_faq_2)
            2-> holder.binding.ivFaqIcon.setImageResource(R.drawable.eg_ic_order_faq_3)
            3-> holder.binding.ivFaqIcon.setImageResource(R.drawable.eg_ic_order_faq_4)
            else-> holder.binding.ivFaqIcon.setImageDrawable(null)
        }

        // The separator is hidden only on the last row; with five items, positions 0 to 3 show it
        // and position 4 does not.
        holder.binding.languageSeparator.visibility = if (position!=(faqList.size-1)) View.VISIBLE else View.GONE

        // Both branches set visibility and rotation because a recycled row keeps whatever state
        // the previous item left on it; with the default -1 no row is expanded.
        if(position == selectedFaqIndex){
            holder.binding.tvDescription.visibility=View.VISIBLE
            holder.binding.ivSelection.rotation = 90f
        }else{
            holder.binding.tvDescription.visibility=View.GONE
            holder.binding.ivSelection.rotation = 0f
        }

        holder.binding.tvDescription.text = item.description

        holder.binding.tvTitle.text = item.faq

        // Tapping an expanded item collapses it (-1), otherwise selects this position
        holder.itemView.setOnClickListener {
            // The choice reads the description's visibility as last bound, not selectedFaqIndex,
            // so it matches what the user currently sees.
            if (holder.binding.tvDescription.visibility==View.VISIBLE) {
                callback.invoke(-1)
            }else{
                callback.invoke(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater =  LayoutInflater.from(parent.context)
        val binding = EgRowOrderFaqBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

}
