/*
 * Shows a points count and a button that sends the user on to shopping. getInstance stores the
 * count under the smilesPoints key, onViewCreated reads it back and fills the views, and onResume
 * posts a header with a back button and the points title. The button's target depends on whether
 * the initialized shopper is flagged as Smiles.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.view.View

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutSmilesPointsBinding
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment

class SmilesFragment : BindingFragment<EgLayoutSmilesPointsBinding>() {
    private var smilesPoints = 0

    private fun onStartShoppingClicked(view: View) {
       // Comparing with true treats both false and null as not Smiles, so either one opens
       // HomePageFragment.
       if( ShopperInitializer.initializeShopper().isSmiles==true)   {
           (activity as Home).iReplaceFragment(SmilesHomeFragment.getInstance())
       }
        else {
           (activity as Home).iReplaceFragment(HomePageFragment.getInstance())
       }
    }

    private fun initializeViews() {
        binding.tvSmilesPoints.text = "$smilesPoints ${getString(R.string.eg_smiles_points)}"
        binding.btnStartShopping.setOnClickListener { view -> onStartShoppingClicked(view) }
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getInstance().eventBus.post(
            Header.Builder().visibility(true).back(true).title(true, getString(R.string.eg_smiles_points))
                .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without getInstance's bundle, and a
        // missing key reads as 0.
        smilesPoints = requireArguments().getInt("smilesPoints")
        initializeViews()
    }

    override fun getFragmentLayout(): Int =
        R.layout.eg_layout_smiles_points

    companion object {
        fun getInstance(smilesPoints: Int): SmilesFragment {
            val smilesFragment = SmilesFragment()
            val bundle = Bundle()
            bundle.putInt("smilesPoints", smilesPoints)
            smilesFragment.arguments = bundle
            return smilesFragment
        }
    }
}
