/*
 * Shows a list of promo codes as voucher cards in a RecyclerView and sends the user's apply and
 * remove taps to a PromoCodeListener. onCreateViewHolder inflates one card layout, the holder
 * looks up its views once, and bindViews fills them from a PromoCode on every bind. The card's
 * state comes from the stored applied code, the selected retailer and the basket, all read at bind
 * time. The adapter never changes which code is applied; it only calls the listener. View events
 * go through promoCodeViewed, which reports each position at most once.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.checkout.promocode.PromoCodeListener
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.model.recipe.detail.Brand
import com.ixtatro.shoppercore.promo_codes.PromoCode
import com.ixtatro.shoppercore.utils.AppPreferences
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.UiUtils

import unnamed.CenterCropWithRoundedCorners

/**
 * The promoCodes list is indexed directly by position, so it must not change size without the
 * adapter being told.
 */
class PromocodeAdapter(
    private val context: Context,
    private val promoCodes: List<PromoCode>,
    private val listener: PromoCodeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions already reported by promoCodeViewed, kept for the life of this adapter so
     * scrolling back does not log the same voucher again.
     */
    private val viewedPositions = ArrayList<Int>()

    /**
     * Holds the card views for one voucher and builds its click handlers each time it is bound.
     */
    inner class PromocodeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var ivIcon : ImageView
        private lateinit var ivBackground : ImageView
        private lateinit var tvTitle : TextView
        private lateinit var tvVoucherType : TextView
        private lateinit var tvVoucherCode : TextView
        private lateinit var tvApplied : TextView
        private lateinit var tvRedeem : TextView
        private lateinit var tvApply : TextView
        private lateinit var tvViewDetails : TextView
        private lateinit var tvPromoDetails : TextView
        private lateinit var tvRealizationPerUser : TextView

        // Views are looked up in the constructor, so every lateinit field except the ones not
        // listed in initViews is set before bindViews can run.
        init{
            initViews()
        }



        // Every branch sets both cases of visibility and text, so a reused holder does not keep
        // state from an earlier voucher, apart from the background image and the details panel.
        fun bindViews(promoCode: PromoCode) {
            // A promo with no name shows the selected retailer's company name as its title.
            if(TextUtils.isEmpty(promoCode.name)){
                tvTitle.text = DatabaseManager.getSelectedRetailer().companyName
            }else{
                tvTitle.text = promoCode.name
            }

            // An empty photo URL, or one containing "missing", falls back to the selected
            // retailer's photo.
            if(TextUtils.isEmpty(promoCode.photoUrl) || promoCode.photoUrl.contains("missing")){
                ImageLoader.getInstance().load(DatabaseManager.getSelectedRetailer().photoUrl, ivIcon)
            } else{
                ImageLoader.getInstance().load(promoCode.photoUrl, ivIcon)
            }

            // Smiles-purchased vouchers hide the icon entirely, even after it has been loaded
            // above.
            if(promoCode.isSmilesPurchased){
                ivIcon.visibility = View.GONE
            }else{
                ivIcon.visibility = View.VISIBLE
            }

            // The background is loaded only when a voucher image exists. It is centre-cropped with
            // rounded corners of 45.
            if(!TextUtils.isEmpty(promoCode.getVoucherImage())){
                Glide.with(ivBackground.context)
                    .load(promoCode.getVoucherImage())
                    .transform(
                        CenterCropWithRoundedCorners(
                            45
                        )
                    )
                    .into(ivBackground)
            }

            tvVoucherType.text = promoCode.title
            tvVoucherCode.text = promoCode.code
            tvPromoDetails.text = promoCode.detail
            // The toggle link appears only when there is detail text to expand.
            tvViewDetails.visibility =
                if (promoCode.detail.isNotEmpty()) View.VISIBLE else View.GONE
            // The applied code is read from preferences on every bind, so a rebind after the
            // listener changes it updates the card.
            val appliedPromoCode = AppPreferences.getAppliedPromoCode()

            // The PromoCode fills the per-user realization text itself.
            promoCode.getRealizationCount(tvRealizationPerUser)

            tvViewDetails.setOnClickListener {
                toggleDetails(
                    this,
                    it
                )
            }

            // The card counts as applied only when the stored code is non-empty and equal to this
            // code. In that case the Redeem button becomes a Remove button.
            if (!TextUtils.isEmpty(appliedPromoCode) && appliedPromoCode == promoCode.code) {
                tvApplied.visibility = View.VISIBLE
                tvRedeem.visibility = View.VISIBLE
                tvApply.visibility = View.GONE
                tvRedeem.text =
                    ShopperCoreData.getContext().resources.getString(R.string.eg_btn_remove)
                tvRedeem.setTextColor(
                    context.resources.getColor(
                        R.color.no_product_found,
                        context.theme
                    )
                )
                // Tapping Remove asks the listener to unapply this code.
                tvRedeem.setOnClickListener{
                    removePromoCode(
                        this@PromocodeAdapter,
                        promoCode,
                        it
                    )
                }
            } else {
                // For a code that is not applied, the Redeem button reads Apply in the theme's
                // primary colour.
                tvRedeem.text =
                    ShopperCoreData.getContext().resources.getString(R.string.eg_btn_apply)
                tvApplied.visibility = View.GONE
                tvRedeem.setTextColor(
                    context.resources.getColor(
                        UiUtils.getResIdFromAttribute(
                            context,
                            R.attr.colorPrimary
                        ),
                        context.theme
                    )
                )
                // Redeem and Apply both end in the same listener call, promoCodeApplied.
                tvRedeem.setOnClickListener{
                    applyRedeemedPromoCode(
                        this@PromocodeAdapter,
                        promoCode,
                        it
                    )
                }
                tvApply.setOnClickListener{
                    applyPromoCode(
                        this@PromocodeAdapter,
                        promoCode,
                        it
                    )
                }
                // Vouchers with a background photo show the Apply button instead of Redeem
                if(TextUtils.isEmpty(promoCode.backgroundPhotoUrl)){
                    // Without a background photo, Redeem is shown only when the voucher is
                    // unrestricted or the basket holds one of its brands.
                    tvRedeem.visibility = if(isBrandAdded(promoCode.brands)) View.VISIBLE else View.GONE
                    tvApply.visibility = View.GONE
                } else{
                    tvRedeem.visibility = View.GONE
                    tvApply.visibility = View.VISIBLE
                }
            }
        }

        // Flips the details panel and swaps the link text and arrow icon. It starts from the
        // panel's current visibility, not from stored state.
        private fun toggleDetails(viewHolder: PromocodeViewHolder, view: View) {
            if (viewHolder.tvPromoDetails.visibility == View.VISIBLE) {
                viewHolder.tvPromoDetails.visibility = View.GONE
                viewHolder.tvViewDetails.setText(R.string.eg_view_details)
                viewHolder.tvViewDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.eg_ic_detail_down,
                    0
                )
            } else {
                viewHolder.tvPromoDetails.visibility = View.VISIBLE
                viewHolder.tvViewDetails.setText(R.string.eg_hide_details)
                viewHolder.tvViewDetails.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.eg_ic_arrow_up,
                    0
                )
            }
        }

        // An empty brand list means the voucher has no brand restriction. For example, brands with
        // ids [7] and a basket holding a brand 7 product return true.
        private fun isBrandAdded(list: ArrayList<Brand>): Boolean {
            if (list.isEmpty()) {
                return true
            }
            // The basket is read fresh on each bind. The loop returns on the first product whose
            // brand id matches any voucher brand.
            val productList = DatabaseManager.getMyBasketProducts()
            for (basketProduct in productList) {
                for (brand in list) {
                    if (basketProduct.productBrand?.brandId == brand.id) {
                        return true;
                    }
                }
            }
            return false
        }

        private fun applyPromoCode(
            adapter: PromocodeAdapter,
            promoCode: PromoCode,
            view: View
        ) {
            adapter.listener.promoCodeApplied(promoCode)
        }

        private fun applyRedeemedPromoCode(
            adapter: PromocodeAdapter,
            promoCode: PromoCode,
            view: View
        ) {
            adapter.listener.promoCodeApplied(promoCode)
        }

        private fun removePromoCode(
            adapter: PromocodeAdapter,
            promoCode: PromoCode,
            view: View
        ) {
            adapter.listener.unApplyPromoCode(promoCode)
        }


        // Maps each lateinit field to its id in eg_item_el_wallet_active_voucher and must run
        // before bindViews.
        fun initViews() {
            tvApplied = itemView.findViewById(R.id.tvApplied)
            tvRealizationPerUser = itemView.findViewById(R.id.tvRealizationPerUser)
            ivIcon = itemView.findViewById(R.id.ivIxtatro)
            ivBackground = itemView.findViewById(R.id.ivBackground)
            tvTitle = itemView.findViewById(R.id.tvIxtaTro)
            tvVoucherType = itemView.findViewById(R.id.tvVoucherType)
            tvVoucherCode = itemView.findViewById(R.id.tvVoucherCode)
            tvRedeem = itemView.findViewById(R.id.tvRedeem)
            tvApply = itemView.findViewById(R.id.tvApply)
            tvViewDetails = itemView.findViewById(R.id.tvViewDetail)
            tvPromoDetails = itemView.findViewById(R.id.tvViewDetailDescription)
        }
    }

    override fun getItemCount(): Int {
        return promoCodes.size
    }

    /**
     * The id is the position itself, so it follows the item's place in the list rather than the
     * promo code.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView keeps a separate holder pool for every
     * position and reuses a holder only at that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PromocodeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val promoCode = promoCodes[position]
        (holder as PromocodeViewHolder).bindViews(promoCode)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_item_el_wallet_active_voucher, parent, false)
        return PromocodeViewHolder(view)
    }

    /**
     * Meant to be called by the host when a card becomes visible. It logs the voucher to both
     * event trackers on its first view.
     */
    fun promoCodeViewed(position: Int) {
        // A position is ignored if already reported or not below the list size. For example, with
        // 3 codes, position 3 is skipped and position 2 is logged once.
        if(!viewedPositions.contains(position) && promoCodes.isNotEmpty() && promoCodes.size > position) {
            viewedPositions.add(position)
            RevampEventFactory.getInstance().elWalletActiveVoucherView(promoCodes[position])
            EventTracker.getInstance().promoCodeViewed(promoCodes[position])
        }
    }
}
