/*
 * Bottom sheet that shows the store categories view and hands the category the user picks to the
 * callback given at construction. onCreateDialog builds a themed BottomSheetDialog whose sheet is
 * resized and expanded when shown, and onCreateView inflates the binding that onViewCreated then
 * wires. A category tap invokes the callback and dismisses, while the close icon only dismisses.
 */
package com.ixtatro.shoppercore.ui.store.view.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgCategoriesBottomSheetBinding
import com.ixtatro.shoppercore.ui.store.model.entity.local.RetailerSubCategories
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The callback defaults to a no-op, so a sheet built without one just closes on selection.
 */
class CategoriesBottomDialog (val callback: (category: RetailerSubCategories) -> Unit = {}) : BottomSheetDialogFragment(){


    lateinit var mBinding: EgCategoriesBottomSheetBinding

    // Stretching the sheet to the parent's height lets the expanded offset, not the content
    // height, decide where the sheet's top sits.
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        val height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = height
        bottomSheet.layoutParams = layoutParams
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its callback, so
        // it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)
        // Sizing waits for show, when the dialog holds the material bottom-sheet container; if
        // that container is absent nothing is changed.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED  // expand the sheet
                // With fit-to-contents off, the expanded state is placed by the expanded offset
                // below, measured in pixels from the parent's top.
                behavior.setFitToContents(false)
                behavior.setExpandedOffset(900)  // set top margin
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog fragment installs the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.eg_categories_bottom_sheet,container,false)
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first argument is used, as the chosen category; the sheet then closes, so there
        // is one pick per showing.
        mBinding.storeCategories.setOnCategoryClickListener {
                it1,
                it2,
            ->
            callback.invoke(it1!!)
            dismiss()
        }
        // Fills the embedded categories view with isShowShoppingList off and isFromBottomSheet on,
        // after its click listener is already set.
        mBinding.storeCategories.populate(
            isShowShoppingList = false,
            isFromBottomSheet = true
        )

        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
