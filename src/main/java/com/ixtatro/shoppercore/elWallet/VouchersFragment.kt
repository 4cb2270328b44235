/*
 * Shows the user's active vouchers in a paged list and lets them redeem a voucher, either by
 * typing its code or by tapping a card in the list. The fragment asks WalletViewModel for pages of
 * up to ten vouchers. Each page is appended to voucherList, and the merged list is resubmitted to
 * the adapter. While the last page came back full, scrolling near the end asks for the next one.
 * One LiveData stream shows and hides the loading dialog and reports errors. The other carries
 * wallet actions that fill the list or open VoucherStatusFragment with the redeem result.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.cs.BusProvider
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutVouchersFragmentBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.eventLogging.RevampEventFactory
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener

class VouchersFragment : BindingFragment<EgLayoutVouchersFragmentBinding>(), VoucherClickListener {
    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_vouchers_fragment
    }

    var adapter: ActiveVoucherAdapter? = null
    private val walletViewModel: WalletViewModel by viewModels()
    var voucherList: ArrayList<ActiveVoucherData> = arrayListOf()
    /**
     * Page size, and also the threshold that decides whether another page may exist.
     */
    private var limit = 10
    /**
     * Set from the size of the last page received. It stays false until the first page arrives, so
     * scroll callbacks before then fetch nothing.
     */
    private var hasMoreVouchers = false
    /**
     * Number of vouchers received so far, used as the offset of the next request. Zero marks a
     * fresh load that discards the old list.
     */
    private var voucherCount = 0

    private fun initVoucherAdapter() {
        adapter = ActiveVoucherAdapter(requireActivity(), this)
        binding.rvActiveVouchers.layoutManager = LinearLayoutManager(context)
        binding.rvActiveVouchers.adapter = adapter
        // Requests the next page once the list is scrolled near its end
        binding.rvActiveVouchers.addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding?.rvActiveVouchers?.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                if (hasMoreVouchers) {
                    // The offset is the count already held. For example, after two full pages
                    // voucherCount is 20, so this asks for items 20 to 29.
                    walletViewModel.getVouchers(limit = limit, offset = voucherCount)
                }
            }
        })
    }

    private fun viewModelObserver() {
        walletViewModel.uiStateLiveData.observe(viewLifecycleOwner){
            when (it){
                UIState.ShowLoading -> {
                    serviceHelper.showDialog(context)
                }
                UIState.HideLoading -> {
                    serviceHelper.dismiss()
                }
                is UIState.Error -> {
                    serviceHelper.dismiss()
                    AppUtils.showCustomSnackBar(
                        it.exception.message.toString(),
                        R.drawable.eg_ic_information
                    )
                }
                else -> {}
            }
        }
        walletViewModel.walletActions.observe(viewLifecycleOwner){action->
            when(action){
                is WalletActions.PopulateVouchers -> {
                    // Marked consumed first. If the vouchers are null, nothing else changes.
                    walletViewModel.actionConsumed()
                    action.vouchers?.let {
                        // A full page means more vouchers may follow
                        hasMoreVouchers = action.vouchers?.size == limit
                        // A count of zero means this is the first page, so entries kept from an
                        // earlier view are dropped instead of doubled.
                        if (voucherCount == 0) voucherList = arrayListOf()
                        voucherCount += it.size
                        // Builds a new list each time, so submitList gets a different instance
                        // from the one it already holds.
                        voucherList = ArrayList(voucherList + it)
                        adapter?.submitList(voucherList)
                    }
                }
                is WalletActions.VoucherRedeemed -> {
                    walletViewModel.actionConsumed()
                    serviceHelper.dismiss()
                    (activity as Home).popBackStackImmediate()
                    replaceFragment(VoucherStatusFragment.getInstance(true, action.response?.voucherRedeemedData))
                }
                is WalletActions.VoucherRedeemedError -> {
                    serviceHelper.dismiss()
                    walletViewModel.actionConsumed()
                    if (action.isError){
                        // The typed code is passed along for display. A redemption started from a
                        // list card still passes whatever text is in the code field.
                        replaceFragment(VoucherStatusFragment.getInstance(false, null, binding.edtVoucherCode?.text.toString()))
                    }

                }
                else -> {}
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered for the view's lifetime and unregistered in onDestroyView, so the bus drops
        // its reference when the view goes.
        BusProvider.getInstance().eventBus.register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        BusProvider.getInstance().eventBus.unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("Active Vouchers Screen")
        // Posts on a different BusProvider from the one registered above. It asks the host for a
        // header with a back button and this screen's title.
        com.ixtatro.shoppercore.bus.BusProvider.getInstance().eventBus.post(Header.Builder().visibility(true).back(true).title(true, getString(R.string.eg_active_vouchers)).build())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletVM = walletViewModel
        viewModelObserver()
        // Reset so that the first response replaces the list rather than extending it.
        voucherCount = 0
        walletViewModel.getVouchers(limit = limit, offset = voucherCount)
        binding.tvRedeem.setOnClickListener {
            // Empty input is ignored, with no request and no message.
            if (binding.edtVoucherCode.text.toString().isNotEmpty()) {
                walletViewModel.redeemVoucher(binding.edtVoucherCode.text.toString())
            }
        }
        initVoucherAdapter()
    }

    override fun redeemClicked(voucherData: ActiveVoucherData) {
        // Logs the card tap before the voucher is passed to the view model for redemption.
        RevampEventFactory.getInstance().elWalletActiveVoucherInsideCardRedeemClicked(voucherData)
        walletViewModel.redeemVoucher(voucherData)
    }

    companion object {
        fun getInstance(): VouchersFragment {
            return VouchersFragment()
        }
    }


}
