/*
 * A bottom sheet that lists the given promo codes in a vertical RecyclerView, using
 * ExclusiveDealsAdapter in bottom-sheet mode. Tapping a row's copy-and-shop button first dismisses
 * this sheet and then forwards the position and code to exclusiveDealClickListener. The list and
 * listener are constructor fields rather than fragment arguments. Theming and the transparent
 * container follow the same onCreateView and onViewCreated steps as the detail sheet.
 */
package com.ixtatro.shoppercore.ui.home.exclusivedeals

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.models.PromotionalCode
import com.ixtatro.shoppercore.databinding.EgLayoutExclusiveDealsSheetBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExclusiveDealsSheet constructor(private val promoCodeList: List<PromotionalCode>,private val exclusiveDealClickListener: OnItemClick) : BottomSheetDialogFragment() {


    private fun initViews() {

        val binding = EgLayoutExclusiveDealsSheetBinding.bind(requireView())

        // The wrapper lambda dismisses the sheet before calling the outer listener, so the caller
        // acts after the list has already started closing. Passing true keeps each row at its
        // layout width.
        val exclusiveDealsAdapter = ExclusiveDealsAdapter(true,promoCodeList, { position, promoCode ->
            dismiss()
            exclusiveDealClickListener.onItemClick(position, promoCode)
        })
        binding.rvExclusiveDeals.adapter = exclusiveDealsAdapter
        // A vertical, non-reversed layout, so items appear in promoCodeList order from top to
        // bottom.
        binding.rvExclusiveDeals.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.ivClose.setOnClickListener {
            // Logs a tracking event before dismissing. Closing through a row tap does not log this
            // event.
            EventTracker.getInstance().oneClickReorderCloseClicked()
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contextThemeWrapper: Context =
            ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        // Inflating through the themed clone lets the layout resolve its attributes against the
        // shopper theme.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        return localInflater.inflate(R.layout.eg_layout_exclusive_deals_sheet, container, false)
    }


    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent

        // Make the bottom sheet container transparent so the custom layout background shows
        (parent as View).apply {
            (parent as? View)?.setBackgroundTintMode(PorterDuff.Mode.CLEAR)
            (parent as? View)?.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT))
            (parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        }
        // Called after the container background is cleared, so the list and close button are bound
        // to a view that already exists.
        initViews()
    }
}
