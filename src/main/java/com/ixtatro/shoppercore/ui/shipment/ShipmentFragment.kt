/*
 * Shows shipment details inside the Home activity by binding a shipment view to a
 * ShipmentViewModel and a CheckoutViewModel. On each resume it pops itself when the session holds
 * fewer than two shipments, then hides the header, selects the store tab and signals the cart
 * through the event bus before rebinding the view. Observers added once per view react to the view
 * model: an empty shipment list pops the back stack, an unpublished product opens
 * CartOutOfStockFragment, and loading states toggle the view and a progress dialog.
 */
package com.ixtatro.shoppercore.ui.shipment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.BottomNavItemSelection
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.bus.event.HomeCart
import com.ixtatro.shoppercore.checkout.CheckoutViewModel
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.FragmentShipmentBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.model.products.ProductModel
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.ui.fragment.CartOutOfStockFragment

class ShipmentFragment : BindingFragment<FragmentShipmentBinding>() {

    private val viewModel by viewModels<ShipmentViewModel>()
    private val checkoutVM by viewModels<CheckoutViewModel>()
    private val TAG: String? = ShipmentFragment::class.simpleName



    override fun getFragmentLayout(): Int {
        return R.layout.fragment_shipment
    }

    companion object {

        @JvmStatic
        fun getInstance(): ShipmentFragment {
            return ShipmentFragment()
        }
    }

    override fun onResume() {
        super.onResume()

        // Zero or one shipment makes this screen pointless, but after the pop the method still
        // goes on to post the bus events and call init.
        if (SessionManager.getInstance().shipmentList.isEmpty() || SessionManager.getInstance().shipmentList.size == 1) {
            (activity as Home).popStackFragment()
        }

        val headerEvent = Header.Builder().visibility(false).build()
        BusProvider.getInstance().eventBus.post(headerEvent)
        BusProvider.getInstance().eventBus.post(BottomNavItemSelection(R.id.llStore))
        BusProvider.getInstance().eventBus.post(HomeCart())

        // Runs on every resume, not once per view, so the view is bound again whenever the
        // fragment returns.
        init()
    }

    private fun init() {
        with(binding) {
            with(shipmentView) {
                setData(viewModel,checkoutVM, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // Observed once per view: the observers stay active across pause and resume.
        initObserver()

        EventTracker.getInstance()
            .sendScreen("Shipment Details Screen")

    }

    private fun initListeners() {
        binding.ivBackBtn.setOnClickListener {
            (activity as Home).popStackFragment()
        }
    }

    private fun initObserver() {
        viewModel.shipments.observe(viewLifecycleOwner) { shipmentList ->
            if (isAdded && view != null) {
                // A null list is treated like an empty one.
                if (shipmentList.isNullOrEmpty())
                    BaseActivity.instance.popBackStackImmediate()
            }
        }

        viewModel.allProducts.observe(viewLifecycleOwner) {
            // Both conditions must hold; for example, three products with one whose
            // isPublishAvailable is false count as out of stock, but navigation still waits on the
            // view model's check.
            if (isAdded && view != null &&  it.isOutOfStock() && viewModel.shouldShowCartOutOfStockFragment()) {
                // The navigation is deferred until the view lifecycle is resumed, so the fragment
                // transaction does not run while the fragment is paused.
                viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                    (activity as Home?)?.clearStackTill(CartOutOfStockFragment.getInstance(it as ArrayList))
                }
            }
        }
        viewModel?.uiStateLiveData?.observe(viewLifecycleOwner) { state: UIState? ->
            if (isAdded && view != null) {
                when (state) {
                    // The view stays hidden until HideLoading arrives, and every other state is
                    // ignored.
                    UIState.ShowLoading -> {
                        binding.shipmentView?.visibility =View.GONE
                        ServiceHelper.getInstance().showDialog(context)
                    }
                    UIState.HideLoading -> {
                        binding.shipmentView?.visibility =View.VISIBLE

                        ServiceHelper.getInstance().dismiss()

                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Stops at the first unpublished product, and an empty list returns false.
     */
    private fun ArrayList<ProductModel>.isOutOfStock(): Boolean {
        for (item in this) {
            if (!item.isPublishAvailable)
                return true
        }
        return false
    }

}
