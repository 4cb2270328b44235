/*
 * A RecyclerView adapter that shows each PromotionalCode in a row with the retailer name, logo,
 * localized title and code. Only the row's copy-and-shop button reacts to taps, and it reports the
 * bound position and promo to onItemClick. When isBottomSheet is false, each row gets a fixed
 * width from dp_300. When it is true, rows keep their layout width.
 */
package com.ixtatro.shoppercore.ui.home.exclusivedeals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.databinding.EgLayoutRowExclusiveDealsBinding
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.utils.ImageLoader

class ExclusiveDealsAdapter constructor(
    private val isBottomSheet:Boolean=true,
    private val promoList: List<PromotionalCode>,
    val onItemClick: OnItemClick
) :
    RecyclerView.Adapter<ExclusiveDealsAdapter.ExclusiveDealsViewHolder>() {

    
    override fun getItemCount(): Int = promoList.size

    override fun onBindViewHolder(holder: ExclusiveDealsViewHolder, position: Int) {
        if(!isBottomSheet){
            // Set on every bind. Rows created by this adapter always share the same isBottomSheet
            // value.
            holder.binding.root.layoutParams.width= holder.binding.rlCode.context.resources.getDimension(R.dimen.dp_300).toInt()
        }
        holder.bind(promoList[position])
        // The listener is replaced on each bind, so it always reports the position and item from
        // the latest bind of this holder.
        holder.binding.tvCopyAndShop.setOnClickListener {
            onItemClick.onItemClick(position, promoList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveDealsViewHolder {
        val binding: EgLayoutRowExclusiveDealsBinding = EgLayoutRowExclusiveDealsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExclusiveDealsViewHolder(binding)
    }

    class ExclusiveDealsViewHolder(val binding: EgLayoutRowExclusiveDealsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The logo is always loaded from photoUrl here, and the title comes from
         * getTitleWRTLocale.
         */
        fun bind(promo: PromotionalCode) {

            binding.tvRetailerName.text = promo.retailerName
            ImageLoader.getInstance().load(promo.photoUrl, binding.ivRetailer)
            binding.tvPromoDescription.text = promo.getTitleWRTLocale()

            binding.tvVoucherCode.text = promo.code
        }
    }
}
