/*
 * Collects product-list filters in a bottom sheet: brand checkboxes, a discounted-products
 * checkbox and a search text. The constructor's brand list goes into FiltersBottomSheetVM by
 * reference, and toggles are written into it through onItemClick, so they land in the caller's own
 * list. The discount flag and the search text start from the fragment arguments and are kept in
 * the view model as the user edits. Apply logs the filters with EventTracker, passes them to
 * onApplyFilters and dismisses. Cancel first clears them and then reports them, and close only
 * dismisses.
 */
package com.ixtatro.shoppercore.ui.productlist.filter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.databinding.EgLayoutSheetProductListFilterBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.filters.BrandsModel
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Both parameters have defaults, so the class also has a no-argument constructor.
 */
internal class FiltersBottomSheet(
    val brandList: MutableList<Pair<BrandsModel, Boolean>> = mutableListOf(),
    val onApplyFilters: (
        MutableList<Pair<BrandsModel, Boolean>>, String, Boolean
    ) -> Unit = { _, _, _ -> }
) : BottomSheetDialogFragment() {
    var serviceHelper: ServiceHelper? = null
    private val viewModel: FiltersBottomSheetVM by viewModels()
    var adapter: BrandsFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its brand list and
        // callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated through a copy of the inflater wrapped in the theme from
        // ShopperInitializer, so its views use that theme rather than the host activity's.
        val themedContext =
            ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        val clonedInflater = inflater.cloneInContext(themedContext)

        return clonedInflater
            .inflate(
                R.layout.eg_layout_sheet_product_list_filter, container, false
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        serviceHelper = ServiceHelper.getInstance()
        viewModel.setBrandsList(brandList)
        // Missing arguments fall back to no discount filter and an empty search text.
        viewModel.setDiscountedProduct(arguments?.getBoolean("isDiscountedProducts") ?: false)
        viewModel.searchedText = arguments?.getString("searchedText") ?: ""
        initViews()
    }

    private fun initViews() {
        val binding = EgLayoutSheetProductListFilterBinding.bind(requireView())

        binding.etSearch.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Check if the touch event is on the "x" button
                val rightDrawable = binding.etSearch.compoundDrawablesRelative[2]
                if (rightDrawable != null) {
                    val rightDrawableBounds = rightDrawable.intrinsicWidth
                    // The clear icon is taken to sit at the end edge before the end padding. With
                    // a width of 600, an icon of 48 and paddingEnd of 24, a release at x 528 or
                    // beyond clears the text.
                    val touchX =
                        binding.etSearch.width - rightDrawableBounds - binding.etSearch.paddingEnd
                    if (event.x >= touchX) {
                        // The "x" button was clicked, clear the EditText
                        binding.etSearch.setText("")
                        return@setOnTouchListener true // Consume the event
                    }
                }
            }
            // Other touches return false, so the EditText still handles focus and cursor placement
            // itself.
            false
        }

        binding.etSearch.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                v?.setBackgroundResource(R.drawable.eg_background_header_search_primary)
            else
                v?.setBackgroundResource(R.drawable.eg_background_header_search)
        }
        // With no brands, the list, its separator and its title are hidden instead of showing an
        // empty section.
        if (viewModel.brandModels.isEmpty()) {
            binding.rvBrands.visibility = View.GONE
            binding.separator1.visibility = View.GONE
            binding.tvBrands.visibility = View.GONE
        } else {
            binding.rvBrands.apply {
                layoutManager = LinearLayoutManager(context)
                // Inside apply this sets the RecyclerView's adapter, which shows
                // viewModel.brandModels and reports toggles to onItemClick.
                adapter = BrandsFilterAdapter(viewModel.brandModels, onItemClick)
                this.adapter = this.adapter
            }
        }


        binding.cbDiscountedProducts.isChecked = viewModel.isDiscountedProducts
        // The saved text is set before the watcher is attached. From then on, every edit goes to
        // viewModel.searchedText, including the clear icon and cancel.
        binding.etSearch.setText(viewModel.searchedText)
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.searchedText = text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding.cbDiscountedProducts.setOnCheckedChangeListener { _, b ->
            viewModel.setDiscountedProduct(b)

        }
        binding.btnCancel.setOnClickListener {
            // reset clears only the discount flag and the search text, and brand checks stay as
            // they are. The two view updates below also fire their listeners, which write the same
            // cleared values again.
            viewModel.reset()
            binding.etSearch.setText("")
            binding.cbDiscountedProducts.isChecked = false
            onApplyFilters.invoke(
                viewModel.brandModels, viewModel.searchedText,
                viewModel.isDiscountedProducts
            )
            dismiss()

        }
        binding.btnApply.setOnClickListener {
            // Without a selected retailer, the event is logged with an empty id and name.
            val retailer = DatabaseManager.getSelectedRetailer()
            EventTracker.getInstance().filterApplied(
                viewModel.searchedText,
                viewModel.isDiscountedProducts,
                retailer?.id ?: "",
                retailer?.companyName ?: ""
            )
            onApplyFilters.invoke(
                viewModel.brandModels, viewModel.searchedText,
                viewModel.isDiscountedProducts
            )
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()

        }
    }

    // Replaces the pair at the toggled position in the list shared with the adapter. No notify
    // call is needed because the checkbox already shows the new state.
    val onItemClick: (Int, BrandsModel, Boolean) -> Unit = { position, brandsModel, b ->
        viewModel.brandModels[position] = Pair(brandsModel, b)
    }
}
