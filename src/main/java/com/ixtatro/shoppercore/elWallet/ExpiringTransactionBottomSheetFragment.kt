/*
 * Shows a bottom sheet listing expiring cashback transactions, loaded page by page from
 * WalletViewModel. onViewCreated first requests a page of up to 10 items at offset 0, then sets up
 * the adapter, the observers and the close button. Each page that arrives is appended to the
 * adapter and moves the offset forward. A full page marks that more may exist, so the next pause
 * in scrolling asks for the following page. Loading and error states from the view model show or
 * hide the shared progress dialog, and errors also show a snackbar.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.FragmentExpiringTransactionBottomSheetBinding
import com.ixtatro.shoppercore.internal.ServiceHelper
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ExpiringTransactionBottomSheetFragment : BottomSheetDialogFragment() {

    private val TAG = ExpiringTransactionBottomSheetFragment::class.simpleName
    private lateinit var binding: FragmentExpiringTransactionBottomSheetBinding
    /**
     * Set in init() from ServiceHelper.getInstance(); the null-safe calls skip the dialog if it is
     * still unset.
     */
    var serviceHelper: ServiceHelper? = null
    private lateinit var cashBackExpiryAdapter : CashBackExpiryAdapter
    private val walletViewModel : WalletViewModel by viewModels()
    /**
     * Page size for every request, and the size a page must reach for more pages to be assumed.
     */
    private val limit = 10
    private  var hasMoreExpirableTransaction = false
    /**
     * Offset for the next request: the running total of items received, such as 0, then 10, then
     * 20.
     */
    private var expirableTransactionCount : Int = 0


    private fun init() {
        serviceHelper = ServiceHelper.getInstance()
        // This request is sent before the observers attach; LiveData still hands its latest value
        // to the observer once it starts observing.
        walletViewModel.getExpirableTransactions(limit,expirableTransactionCount,true)
    }

    private fun initAdapter() {
        cashBackExpiryAdapter = CashBackExpiryAdapter(requireContext(), ArrayList())
        binding.rvCashbackExpiry.adapter = cashBackExpiryAdapter


        binding.rvCashbackExpiry.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Asks for another page only when scrolling has settled and the previous page came
                // back full.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                   if( hasMoreExpirableTransaction){
                       walletViewModel.getExpirableTransactions(limit,expirableTransactionCount,false)
                   }
                }
            }

        })

    }
    private fun initListeners() {
        binding.ivCloseBtn.setOnClickListener { dismiss() }
    }

    private fun initObservers()
    {
        walletViewModel.expirableTransactionsList.observe(viewLifecycleOwner) {
            if(it != null)
            {
                // A page of 7 out of 10 clears the flag and stops paging. A page of exactly 10
                // keeps it set, so one more request is made, and an empty reply adds 0 items and
                // then clears it.
                hasMoreExpirableTransaction = it.size == limit
                expirableTransactionCount += it.size
                cashBackExpiryAdapter.list?.addAll(it)
                cashBackExpiryAdapter.notifyDataSetChanged()
            }

        }
        walletViewModel.uiStateLiveData.observe(viewLifecycleOwner) { event: UIState? ->
            if (event !is UIState.ActionConsumed) {
                when (event) {
                    UIState.ShowLoading -> serviceHelper?.showDialog(context)
                    UIState.HideLoading -> serviceHelper?.dismiss()
                    is UIState.Error -> {
                        serviceHelper?.dismiss()
                        AppUtils.showCustomSnackBar(event.exception.message.toString(), R.drawable.eg_ic_information)
                    }

                    else -> {}
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExpiringTransactionBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        initAdapter()
        initObservers()
        initListeners()
    }

    override fun getTheme(): Int {
        return R.style.rounded_corner_theme
    }

}
