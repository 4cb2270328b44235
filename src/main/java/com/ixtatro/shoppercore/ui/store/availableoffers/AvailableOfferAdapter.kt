/*
 * Shows each promo code of one retailer as a fixed-width card in a RecyclerView, and reports a
 * tapped card's position and promo to the OnItemClick it was given. onBindViewHolder resets the
 * row's per-bind state and sets its width and margins. It then hands the promo and retailer to the
 * view holder's bind, which fills in text and images and picks one of two label styles. A single
 * adapter-wide flag throttles clicks on all cards at once.
 */
package com.ixtatro.shoppercore.ui.store.availableoffers

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kit.ktx.setMargin
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.Coroutines
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgLayoutRowExclusiveDealsBinding
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.setTextViewDrawableTint
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import kotlinx.coroutines.delay
import unnamed.CenterCropWithRoundedCorners

class AvailableOfferAdapter(private val promoList: List<PromoCode>, val retailer: Retailer, val onItemClick: OnItemClick) : RecyclerView.Adapter<AvailableOfferAdapter.ExclusiveDealsViewHolder>()
{
	/**
	 * Shared by all rows: while it is true, a tap on any card still reaches disableView but never
	 * reaches onItemClick.
	 */
	var disableClick = false

	override fun getItemCount(): Int
	{
		return promoList.size
	}

	override fun getItemId(position: Int): Long = super.getItemId(position)

	override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

	override fun onBindViewHolder(holder: ExclusiveDealsViewHolder, position: Int)
	{
		val context: Context = holder.binding.rlCode.context
		// Visibility is reset on every bind because rows are recycled and may still carry the
		// state of another promo.
		holder.binding.tvCopyAndShop.visibility = View.GONE
		holder.binding.tvDetail.visibility = View.VISIBLE
		val promoCode = promoList[position]
		promoCode.getRealizationCount(holder.binding.tvRealizationPerUser)

		// getDimension returns pixels as a float, and toInt drops the fraction before the value
		// becomes the card width.
		val widthInPx = context.resources.getDimension(R.dimen.dp_300).toInt()
		holder.binding.root.layoutParams.width = widthInPx

		holder.bind(promoList[position], retailer)
		holder.itemView.setOnClickListener(View.OnClickListener {

			AppUtils.disableView(holder.itemView)

			if (!disableClick)
			{
				onItemClick.onItemClick(position, promoList[position])

				// Ignore further clicks for 600 ms after one is handled
				Coroutines.onIO {
					disableClick = true

					delay(600)

					disableClick = false
				}
			}
		})
		holder.binding.root.setMargin(R.dimen.dp_16, 0, R.dimen.dp_16, 0)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExclusiveDealsViewHolder
	{
		val binding = EgLayoutRowExclusiveDealsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ExclusiveDealsViewHolder(binding)
	}

	class ExclusiveDealsViewHolder(val binding: EgLayoutRowExclusiveDealsBinding) : RecyclerView.ViewHolder(binding.root)
	{
		// The detail label's look as inflated, which a promo without a voucher image gets back.
		private val detailBackground = binding.tvDetail.background
		/**
		 * Kept as a ColorStateList along with the background for the same restore, so
		 * state-dependent text colours come back too.
		 */
		private val detailTextColors = binding.tvDetail.textColors

		fun bind(promo: PromoCode, retailer: Retailer)
		{
			binding.tvRetailerName.text = retailer.companyName
			ImageLoader.getInstance().load(retailer.photoUrlSquare, binding.ivRetailer)
			// The retailer logo is still loaded above but is hidden whenever isSmilesPurchased is
			// true.
			if (promo.isSmilesPurchased)
				binding.ivRetailer.visibility = View.GONE
			else
				binding.ivRetailer.visibility = View.VISIBLE
			// A non-empty voucher image selects the highlighted style. The card shows the promo's
			// background photo, centre-cropped with rounded corners of 45 and falling back to a
			// transparent drawable on error, along with the selected-slot background and white
			// text and icon tint.
			if (!TextUtils.isEmpty(promo.getVoucherImage()))
			{
				Glide.with(binding.ivBackground.context)
						.load(promo.backgroundPhotoUrl)
						.transform(CenterCropWithRoundedCorners(45))
						.error(R.drawable.transparentDrawable)
						.into(binding.ivBackground)

				binding.tvDetail.background = ContextCompat.getDrawable(binding.tvDetail.context, R.drawable.eg_background_slot_selected)
				binding.tvDetail.setTextColor(ContextCompat.getColor(binding.tvDetail.context, R.color.white))
				binding.tvDetail.setTextViewDrawableTint(ContextCompat.getColor(binding.tvDetail.context, R.color.white))
			}
			else
			{
				// Each field the other branch changes is set back here, and the compound drawables
				// have their colour filters cleared, so a recycled row that was highlighted keeps
				// none of that style.
				binding.ivBackground.setImageResource(R.drawable.transparentDrawable)
				binding.tvDetail.background = detailBackground
				binding.tvDetail.setTextColor(detailTextColors)
				binding.tvDetail.compoundDrawablesRelative.forEach { it?.colorFilter = null }
			}
			binding.tvPromoDescription.text = promo.title
			binding.tvVoucherCode.text = promo.code
		}
	}
}
