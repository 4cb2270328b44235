/*
 * Lets the user name a shopping list and pick its icon in a bottom sheet, for either a new list or
 * an existing one. Starting values and the onSave and onDelete callbacks come through the
 * constructor. onViewCreated makes the sheet container transparent and calls initViews, which
 * fills the name field, sets up the icon grid and wires the buttons. selectedIconId is the state
 * shared by the two: the grid's callback updates it and the save button passes it to onSave.
 * onStart expands the sheet fully and resizes it for the keyboard.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.createeditlist

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.databinding.EgLayoutCreateEditShoppingListBottomSheetBinding
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.IconAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CreateEditShoppingListBottomSheet(
    private val listId: Int = 0,
    private val currentName: String = "",
    private var selectedIconId: String = "ai_shopping_icon_1",
    private var isCreate: Boolean = true,
    private var onSave: (name: String, iconId: String) -> Unit = { _, _ -> },
    private var onDelete: (listId: Int) -> Unit = {},
) : BottomSheetDialogFragment() {
    var serviceHelper: ServiceHelper? = null
    private lateinit var iconAdapter: IconAdapter
    var bottomSheet: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its list and
        // callbacks, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val themeWrapperContext = ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        val customInflater = inflater.cloneInContext(themeWrapperContext)
        return customInflater.inflate(R.layout.eg_layout_create_edit_shopping_list_bottom_sheet, container, false)
    }

    override fun onStart() {
        super.onStart()
        with(dialog?.window) {
            this?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // The fragment view's parent is the sheet container, and forcing it expanded with
        // fit-to-contents shows the whole form at once instead of a peek height.
        val behavior = BottomSheetBehavior.from(view?.parent as View)
        behavior.isFitToContents = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = EgLayoutCreateEditShoppingListBottomSheetBinding.bind(view)

        // Clearing the container's tint and colour leaves only the layout's own background visible
        // behind the form.
        bottomSheet = view.parent as View
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)

        initViews(binding)
    }


    private fun initViews(binding: EgLayoutCreateEditShoppingListBottomSheetBinding) {
        binding.etListName.setText(currentName)

        // Setup adapter with initial icon selection
        iconAdapter = IconAdapter(
            shoppingListIcons.values.toList(),
            shoppingListIcons[selectedIconId] ?: R.drawable.eg_ic_shopping_list_1
        ) { iconRes ->
            // Find the string id for the selected icon drawable
            selectedIconId = shoppingListIcons.entries.find { it.value == iconRes }?.key
                ?: "ai_shopping_icon_1"
        }

        binding.btnDelete.setOnClickListener {
            // Delete dismisses before calling onDelete, whereas save calls onSave first and
            // dismisses after.
            dismiss()
            onDelete(listId)
        }

        binding.rvIcons.apply {
            // Six columns match the six icons in shoppingListIcons, so the grid fills a single
            // row.
            layoutManager = GridLayoutManager(requireContext(), 6)
            adapter = iconAdapter
        }
        binding.btnSave.setOnClickListener{
            // The name goes to onSave exactly as typed, with no trimming.
            onSave(binding.etListName.text.toString(), selectedIconId)
            dismiss()
        }
    }

}
