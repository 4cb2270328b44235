/*
 * Shows the caller's shopping lists in a bottom sheet and hands the tapped list back through
 * shoppingListClicked. The lists and the callback both come in through the constructor.
 * onCreateView inflates the layout under the shopper theme. onViewCreated then attaches a list
 * adapter fed with those lists and makes the close icon dismiss the sheet.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.databinding.EgLayoutMyShoppingListsBottomSheetBinding
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.MyAiShoppingListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MyShoppingListBottomSheet(
    val shoppingList: List<AiShoppingList>,
    val shoppingListClicked: (AiShoppingList) -> Unit
) : BottomSheetDialogFragment() {
    private var _binding: EgLayoutMyShoppingListsBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    private lateinit var myListsAdapter: MyAiShoppingListAdapter
    var bottomSheet: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Wrapping the activity in the theme from ShopperInitializer makes the inflated views take
        // that theme rather than the host activity's own theme.
        val themeWrapperContext = ContextThemeWrapper(activity, ShopperInitializer.initializeShopper().theme)
        val customInflater = inflater.cloneInContext(themeWrapperContext)
        _binding = EgLayoutMyShoppingListsBottomSheetBinding.inflate(customInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet is dismissed before the tapped list is passed to the caller.
        myListsAdapter = MyAiShoppingListAdapter { list ->
            dismiss()
            shoppingListClicked(list)
        }
        binding.rvMyLists.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMyLists.adapter = myListsAdapter
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Shows the lists fixed at construction, and nothing in the sheet refreshes them while it
        // is open.
        myListsAdapter.submitList(shoppingList)
    }
}
