/*
 * Shows one shopping list item in a bottom sheet: its title, an emoji image, and its chip strings
 * as a group of checkable chips. The item comes in through the constructor. onCreateView inflates
 * the layout under the shopper theme, and onViewCreated passes the item to setChipDetail, which
 * binds the existing view and fills it. addChips builds one chip per string, and an item with no
 * chip strings gets its chip group hidden instead.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.databinding.EgLayoutAiSuggestionTagsBinding
import com.ixtatro.shoppercore.databinding.EgLayoutBottomSheetShoppingListItemDetailBinding
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.AiShoppingListItemProducts
import com.ixtatro.shoppercore.utils.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.ChipGroup

class ShoppingListItemDetailBottomSheet(
    private val keyword: AiShoppingListItemProducts
) : BottomSheetDialogFragment() {
    var bottomSheet: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val themeWrapperContext = ContextThemeWrapper(activity,
            ShopperInitializer.initializeShopper().theme)
        val customInflater = inflater.cloneInContext(themeWrapperContext)
        // The layout is inflated by resource id, not through a binding, so setChipDetail binds to
        // requireView() afterwards and must only run once the view exists.
        return customInflater.inflate(R.layout.eg_layout_bottom_sheet_shopping_list_item_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setChipDetail(keyword)
    }


    /**
     * The title is read from the parameter, but the emoji and chip strings are read from the
     * keyword field; onViewCreated passes keyword, so both refer to the same item.
     */
    private fun setChipDetail(chip: AiShoppingListItemProducts){
        val binding = EgLayoutBottomSheetShoppingListItemDetailBinding.bind(requireView())
        binding.apply {
            tvChipTitle.text = chip.title
            ImageLoader.getInstance().load(keyword.emoji, binding.ivEmoji)
            if (keyword.chips.isNotEmpty()) {
                addChips(keyword.chips, binding.selectedAttributes)
            }else
                binding.selectedAttributes.visibility = View.GONE
        }

    }
    private fun addChips(chips: List<String>, container: ChipGroup) {
        // Clearing first makes a repeated call replace the chips rather than add more; if clearing
        // throws, the error is only logged and the chips are still added.
        try {
            if (container.childCount > 0)
                container.removeAllViews()
        }catch (ex: Exception){
            Log.e("ShoppingListItemDetailBottomSheet", "Error clearing chips", ex)
        }
        chips.forEachIndexed { index, item ->
            val chipBinding = EgLayoutAiSuggestionTagsBinding.inflate(LayoutInflater.from(container.context)).apply {
                chip.apply {
                    // Colours are set in code, so they override whatever the tag layout defines.
                    chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.sdk_home_smile_bg_color))
                    setTextColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black)))
                    id = View.generateViewId()
                    text = item
                    tag = index
                    isCheckable = true
                }
            }
            container.addView(chipBinding.chip)
        }
    }

}
