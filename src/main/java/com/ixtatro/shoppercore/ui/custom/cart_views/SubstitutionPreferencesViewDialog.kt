/*
 * Bottom sheet that lists substitution options and reports the chosen one back to whoever opened
 * it. The options and the callback arrive through the constructor, so only the instance the caller
 * builds has them. The sheet opens fully expanded, inflates its layout in onCreateView and then,
 * in onViewCreated, binds a CancelReasonsAdapter over the options. Choosing an option passes its
 * title to the callback and closes the sheet.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.application.ShopperCoreData
import com.ixtatro.shoppercore.databinding.EgLayoutSubstitutionPreferencesBottomSheetBinding
import com.ixtatro.shoppercore.ui.adapter.CancelReasonsAdapter
import com.ixtatro.shoppercore.ui.adapter.OnReasonChangeListener
import com.ixtatro.shoppercore.webcalls.ReasonModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SubstitutionPreferencesViewDialog(
    val mContext: Context = ShopperCoreData.getContext(),
    val preferences: ArrayList<ReasonModel> = ArrayList(),
    val callback: (String) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var adapter: CancelReasonsAdapter? = null
    // Assigned in onCreateView and first read in onViewCreated, which the fragment lifecycle calls
    // afterwards.
    private lateinit var binding: EgLayoutSubstitutionPreferencesBottomSheetBinding

    private var rvPreferences: RecyclerView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the framework (no-arg constructor), the sheet has lost its preferences
        // and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.EgBottomSheetDialogTheme)

        // Open the bottom sheet fully expanded
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // If the sheet container is not found, the dialog keeps its default state.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = EgLayoutSubstitutionPreferencesBottomSheetBinding.inflate(
            LayoutInflater.from(
                context
            ), container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by id on the inflated root rather than through the binding. If it is null, the
        // calls that set the layout manager and adapter do nothing and no options are shown.
        rvPreferences = view.findViewById(R.id.rvPreferences)
        setPreferences()
        // Closing through this icon dismisses the sheet without calling the callback, so the
        // opener's row keeps its title.
        binding.ivClose?.setOnClickListener { dismiss() }
    }

    private fun setPreferences() {
        adapter = CancelReasonsAdapter(
            preferences, object : OnReasonChangeListener {
                // The title goes to the callback before dismiss, so the opener's row is updated as
                // the sheet closes.
                override fun onReasonChange(title: String) {
                    callback(title)
                    dismiss()
                }
            }, true
        )
        rvPreferences?.layoutManager = LinearLayoutManager(context)
        rvPreferences?.adapter = adapter
    }
}
