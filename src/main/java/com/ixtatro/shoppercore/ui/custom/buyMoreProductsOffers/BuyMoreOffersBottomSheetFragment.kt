/*
 * Shows a bottom sheet that lists styled text lines describing buy-more offers. Callers use show,
 * which gives the list to a new instance before the sheet is shown. onCreateView then inflates the
 * layout, and onViewCreated binds the list to the recycler view through the adapter and wires the
 * two dismiss buttons. The adapter is built only after the view exists, because it needs both a
 * context and the binding.
 */
package com.ixtatro.shoppercore.ui.custom.buyMoreProductsOffers

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.FragmentBuyMoreOffersBottomSheetBinding
import com.ixtatro.shoppercore.elWallet.ExpiringTransactionBottomSheetFragment
import com.ixtatro.shoppercore.ui.product_detail.adapter.BuyMoreOffersAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BuyMoreOffersBottomSheetFragment : BottomSheetDialogFragment() {

    private val TAG = BuyMoreOffersBottomSheetFragment::class.simpleName
    /**
     * Stays empty unless show assigned a list, and then the sheet displays no rows.
     */
    private var dataList: ArrayList<Spanned> = arrayListOf()
    private lateinit var binding: FragmentBuyMoreOffersBottomSheetBinding
    private lateinit var adapter: BuyMoreOffersAdapter

    companion object {
        @JvmStatic
        fun show(fm: FragmentManager, dataList: ArrayList<Spanned>) {
            val fragment = BuyMoreOffersBottomSheetFragment()
            fragment.dataList = dataList
            fragment.show(fm, ExpiringTransactionBottomSheetFragment::class.simpleName)
        }
    }



    /**
     * Gives the sheet's dialog the rounded-corner style.
     */
    override fun getTheme(): Int = R.style.rounded_corner_theme
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentBuyMoreOffersBottomSheetBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()
        initListeners()

    }

    private fun initAdapter() {
        adapter= BuyMoreOffersAdapter(requireContext(), dataList)
        binding.rvBuyMoreOffers.adapter = adapter
    }


    private fun initListeners() {
        // The close icon and the start-saving text both just dismiss the sheet and take no other
        // action.
        binding.ivCloseBtn.setOnClickListener{ dismiss() }
        binding.tvStartSaving.setOnClickListener{ dismiss() }
    }


}
