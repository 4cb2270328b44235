/*
 * Shows the stores that serve the user's default saved address and reacts to store and banner
 * taps. onViewCreated wires the adapter and banner listener and observes
 * RetailersViewModel.retailers. Only when a default location exists does it show that address,
 * open the progress dialog and request retailers by its coordinates. The observer closes the
 * dialog and switches between the store list and the location error. Store taps and banner taps
 * both store the chosen retailer id through DatabaseManager before handing on.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.AllBannerSelected
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutHomeSdkSmilePageBinding
import com.ixtatro.shoppercore.interfaces.AllBannersClickListener
import com.ixtatro.shoppercore.interfaces.OnItemClick
import com.ixtatro.shoppercore.model.BannerModel
import com.ixtatro.shoppercore.model.Retailer
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.adapter.SDKHomeStoresAdapter
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.view_models.other.RetailersViewModel

/**
 * Home for shoppers coming from Smiles: the stores serving the saved address. Tapping a store
 * selects it and hands over to Home, as on HomePageFragment.
 */
class SmilesHomeFragment : BindingFragment<EgLayoutHomeSdkSmilePageBinding>(), OnItemClick,
    AllBannersClickListener {

    private val storesViewModel: RetailersViewModel by viewModels()
    private var adapter: SDKHomeStoresAdapter? = null

    override fun getFragmentLayout(): Int = R.layout.eg_layout_home_sdk_smile_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SDKHomeStoresAdapter(this)
        binding.rvStores.layoutManager = LinearLayoutManager(context)
        binding.rvStores.adapter = adapter
        binding.sdkHomeBanner.listener = this
        // A null reply counts as empty: the location error shows, and the adapter gets an empty
        // list.
        storesViewModel.retailers.observe(viewLifecycleOwner) { retailers ->
            serviceHelper.dismiss()
            val empty = retailers.isNullOrEmpty()
            binding.layoutLocationError?.root?.visibility = if (empty) View.VISIBLE else View.GONE
            binding.tvAvailableStoresTitle.visibility = if (empty) View.GONE else View.VISIBLE
            adapter?.setList1(retailers ?: ArrayList())
        }
        // Without a default location nothing is requested and no dialog is shown, so the screen
        // keeps its initial layout state.
        val address = DatabaseManager.getUserDefaultLocation() ?: return
        binding.locationContainer.setLocation(address.formattedAddressForHeader)
        serviceHelper.showDialog(activity)
        storesViewModel.getRetailers(address.latitude.toString(), address.longitude.toString(), false, true)
    }

    override fun onItemClick(position: Int, data: Any?) {
        // The adapter must pass a Retailer as data, and the host context must be Home for the
        // basket reload.
        val retailer = data as Retailer
        DatabaseManager.resetRetailerId(retailer.id)
        (context as Home).getBasketFromServer()
        mCallback.onHandle(5)
    }

    override fun onBannerClicked(banner: BannerModel, position: Int) {
        // Only a banner whose retailer is found among the session's retailers changes the store
        // and posts the event; otherwise the tap does nothing. The session retailer list must
        // already be loaded, because it is asserted non-null.
        banner.getRetailer(SessionManager.getInstance().retailers!!)?.let {
            DatabaseManager.resetRetailerId(it)
            BusProvider.getInstance().eventBus.post(AllBannerSelected(banner, position))
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(): SmilesHomeFragment = SmilesHomeFragment()

        /** Edit-order hand-off once the order's stores are saved: the hosting Home handles the order. */
        @JvmStatic
        fun a(order: com.ixtatro.shoppercore.model.orders.orderHistory.Orders, storesSaved: Boolean, fragment: SmilesHomeFragment) =
            com.ixtatro.shoppercore.utils.AppUtils.d(order, fragment.activity as Home, storesSaved)
    }
}
