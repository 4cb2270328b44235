/*
 * Adds itself to the given LinearLayout when built and inflates the available-offers layout into
 * itself. Once initView is called, it shows a retailer's promo codes in a horizontal list. A tap
 * on a card arrives through onItemClick, which converts the PromoCode into a PromotionalCode and
 * passes it to onDetailClick.
 */
package com.ixtatro.shoppercore.ui.store.availableoffers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.databinding.EgLayoutAvailableOffersBinding
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.promo_codes.PromoCode

class AvailableOffersView(context: Context, linearLayout: LinearLayout, val onDetailClick: (PromotionalCode) -> Unit, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)
{
	private lateinit var retailer: Retailer
	val binding: EgLayoutAvailableOffersBinding
	var onItemClick: OnItemClick

	init
	{
		linearLayout.addView(this)
		binding = EgLayoutAvailableOffersBinding.inflate(LayoutInflater.from(context), this@AvailableOffersView, true)
		// The item is cast to PromoCode, which is the type the adapter supplies. Title and detail
		// each fill two fields, and the retailer id, background photo and company name come from
		// the retailer stored by initView.
		onItemClick = OnItemClick { position, item -> (item as PromoCode).let { onDetailClick(PromotionalCode(it.id, it.code, it.promotionType, it.percentageOff, it.maxCapValue, it.name, it.title, it.title, it.detail, it.detail, it.minBasketValue, it.creationDate, it.expireDate, retailer.idInt, it.getVoucherImage(), it.isSmilesPurchased, it.remainingShopperRealizations, it.realizationsPerShopper, retailer.bgPhotoUrl, retailer.companyName)) } }
	}

	fun initView(promoList: List<PromoCode>, retailer: Retailer)
	{
		this.retailer = retailer
		// Each call builds a fresh adapter, which also brings a new click-throttle flag.
		val mainAdapter = AvailableOfferAdapter(promoList, retailer, onItemClick)
		binding.rvOffers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		binding.rvOffers.adapter = mainAdapter
	}
}
