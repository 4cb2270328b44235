/*
 * Shows a bottom-sheet dialog where the user picks one of three sort options and passes the choice
 * to a callback. onViewCreated fills the options, then binds the buttons, then builds the adapter
 * with the entry whose id equals selectedSortId preselected. Apply passes the adapter's selected
 * item to onItemClick and closes the sheet.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgSortBottomSheetBinding
import com.ixtatro.shoppercore.ui.search.adapter.SortAdapter
import com.ixtatro.shoppercore.ui.search.adapter.SortItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SortBottomSheet(val selectedSortId: Int = 0, val onItemClick: (SortItem) -> Unit = {}) :
    BottomSheetDialogFragment() {

    var binding: EgSortBottomSheetBinding? = null
    var adapter: SortAdapter? = null
    var bottomSheet: View? = null
    // Filled in onViewCreated and given to SortAdapter; its ids 1 to 3 are what selectedSortId is
    // matched against.
    private var sortItems = ArrayList<SortItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its callback, so
        // it closes.
        if (savedInstanceState != null) dismiss()
    }

    private fun setListeners() {
        binding?.btnClose?.setOnClickListener { dismiss() }
        binding?.btnApply?.setOnClickListener {
            // When the adapter reports no selection, the callback gets a SortItem with id -1 and
            // an empty name instead of null.
            if (adapter?.selectedItem == null) {
                onItemClick(SortItem(-1, ""))
            } else {
                onItemClick(adapter?.selectedItem!!)
            }
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        adapter = SortAdapter(sortItems)
        // Preselects by id. The default selectedSortId 0 matches none of ids 1, 2 or 3, so nothing
        // is selected and Apply would send id -1.
        adapter!!.selectedItem = sortItems.firstOrNull { it.id == selectedSortId }
        binding?.recyclerView?.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EgSortBottomSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view.parent is the sheet's container. Clearing its tint and background leaves only the
        // layout's own background visible.
        bottomSheet = view.parent as View
        bottomSheet?.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        // The labels come from the activity, so they are read here, where the fragment is
        // attached.
        sortItems.addAll(
            listOf(
                SortItem(1, requireActivity().getString(R.string.eg_recommended)),
                SortItem(2, requireActivity().getString(R.string.eg_lowest_price)),
                SortItem(3, requireActivity().getString(R.string.eg_highest_price)),
            )
        )

        setListeners()
        // Runs after sortItems is filled so the preselect lookup can find a match.
        setupRecyclerView()
    }
}
