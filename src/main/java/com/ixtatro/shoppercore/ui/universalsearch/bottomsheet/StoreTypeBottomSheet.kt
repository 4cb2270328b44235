/*
 * A bottom sheet that lists retailer types in a three-column grid, with an all-stores entry first
 * and any type named "for you" removed. Tapping a grid entry only records its name, position and
 * id. The caller gets the choice through onItemClick only when apply is pressed, with "all" and 0
 * used in place of nulls. onViewCreated makes the sheet's container transparent, then wires the
 * buttons and builds the list.
 */
package com.ixtatro.shoppercore.ui.universalsearch.bottomsheet

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.GridLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgStoreTypeBottomSheetBinding
import com.ixtatro.shoppercore.model.retailer.RetailerType
import com.ixtatro.shoppercore.ui.universalsearch.adapter.StoreTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StoreTypeBottomSheet(
    var selectedStorePosition: Int = 0,
    val onItemClick: (selectedType: String, position: Int, id: Int) -> Unit = { _, _, _ -> }
) : BottomSheetDialogFragment() {

    var binding: EgStoreTypeBottomSheetBinding? = null
    var bottomSheet: View? = null
    private var selectedStoreType: String? = ""
    private var selectedStoreId: Int? = 0
    var adapter: StoreTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its callback, so
        // it closes.
        if (savedInstanceState != null) dismiss()
    }

    private fun setListeners() {
        binding?.btnClose?.setOnClickListener {
            dismiss()
        }
        binding?.btnApply?.setOnClickListener {
            // Passes "all" for a null type name and 0 for a null id, then closes the sheet.
            onItemClick.invoke(selectedStoreType ?: "all", selectedStorePosition, selectedStoreId ?: 0)
            dismiss()
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun setupRecyclerView() {

        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 3)

        val storeTypeList = arrayListOf<RetailerType>()
        // Copied into a new list, so the removal and insertion below leave the SessionManager list
        // unchanged.
        storeTypeList.addAll(SessionManager.getInstance().retailerTypeList)
        // The comparison ignores case, so "For You" and "FOR YOU" are removed too. removeIf needs
        // API N, hence the RequiresApi annotations.
        storeTypeList.removeIf { it.name.lowercase() == "for you" }
        // add all stores
        storeTypeList.add(
            0,
            RetailerType(0, 0, getString(R.string.eg_all_stores), "","","")
        )

        adapter = StoreTypeAdapter(storeTypeList){ type, position ->
            selectedStoreType = type.name
            // This is the index in the built list, which counts the all-stores entry at 0.
            selectedStorePosition = position
            selectedStoreId = type.id
        }
        // The constructor position indexes the list after the all-stores insertion, so 0 means all
        // stores, and any value from 0 up to the list size minus one is valid. A larger value
        // throws here.
        selectedStoreType = storeTypeList[selectedStorePosition].name
        selectedStoreId = storeTypeList[selectedStorePosition].id
        adapter?.setSelectedPosition(selectedStorePosition)
        binding?.recyclerView?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EgStoreTypeBottomSheetBinding.inflate(inflater)
        return binding?.root!!
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog places this fragment's root inside the sheet container, so its parent is that
        // container. Its tint and colour are cleared so that it draws no background of its own.
        bottomSheet = view.parent as View
        //set Transparent
        bottomSheet?.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
        bottomSheet?.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        setListeners()
        setupRecyclerView()


    }

}
