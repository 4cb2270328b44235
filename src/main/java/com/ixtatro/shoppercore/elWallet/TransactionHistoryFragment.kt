/*
 * Shows the wallet's transaction history as a paged list. onViewCreated registers the view model
 * observers, requests the first page of `limit` items, then attaches the adapter and an
 * endless-scroll listener that asks for further pages. Each page that arrives is appended to
 * historyData, and the whole list is re-tagged with date headers before it goes to the adapter.
 * Loading and error states from the view model drive a progress dialog and a snack bar.
 */
package com.ixtatro.shoppercore.elWallet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.bus.BusProvider
import com.ixtatro.shoppercore.bus.event.Header
import com.ixtatro.shoppercore.databinding.EgLayoutElwalletTransactionHistoryFragmentBinding
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ui.common.BindingFragment
import com.ixtatro.shoppercore.ui.common.UIState
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.EndlessRecyclerViewScrollListener

class TransactionHistoryFragment : BindingFragment<EgLayoutElwalletTransactionHistoryFragmentBinding>() {

    private var transactionAdapter: TransactionHistoryAdapter? = null

    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * Set only from the size of the last page received: a full page of 10 keeps paging on, while a
     * page of 7 stops it.
     */
    var hasMoreTransactionHistory: Boolean = false
    val limit = 10
    /**
     * Running total of items received, sent as the offset of the next request; after two full
     * pages it is 20.
     */
    var transactionHistoryCount = 0
    /**
     * Holds every page received so far; setData is always given this whole list, so header flags
     * are worked out across page boundaries.
     */
    private var historyData: ArrayList<TransactionHistoryData> = ArrayList()

    override fun getFragmentLayout(): Int {
        return R.layout.eg_layout_elwallet_transaction_history_fragment
    }

    private fun initTransactionAdapter() {
        transactionAdapter = TransactionHistoryAdapter()
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding.rvTransactionHistory.layoutManager = linearLayoutManager
        binding.rvTransactionHistory.adapter = transactionAdapter
        binding.rvTransactionHistory.addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding.rvTransactionHistory.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The scroll listener can fire again after the last page, so this flag is what
                // stops further requests.
                if (hasMoreTransactionHistory) {
                    walletViewModel.getTransactions(limit, transactionHistoryCount, false)
                }
            }
        })
    }

    private fun setData(mTransactionHistory: ArrayList<TransactionHistoryData>?) {
        // Header dates already seen in this pass, so only the first item of each date gets a
        // header.
        val uniqueIds = ArrayList<String>()
        if (mTransactionHistory != null && mTransactionHistory.isNotEmpty()) {
            val size: Int = mTransactionHistory.size
            for (i in 0 until size) {
                var date = AppUtils.convertDateFromStringWithout(mTransactionHistory[i].createdAt)
                // Keeps the formatted date from its fourth character on; the `!!` throws if the
                // conversion returned null.
                date = date!!.substring(3, date.length)

                mTransactionHistory[i].headerDate = date


                if (uniqueIds.contains(date)) {
                    mTransactionHistory[i].isShowHeader = false
                } else {
                    mTransactionHistory[i].isShowHeader = true
                    // Marks the start of each later date group, for example dates A, A, B give the
                    // third item a header and a bottom flag, while the first item never gets the
                    // bottom flag.
                    if (i != 0) {
                        mTransactionHistory[i].isShowBottom = true
                    }
                    uniqueIds.add(date)
                }
            }
            transactionAdapter?.setData(mTransactionHistory)
            binding?.rvTransactionHistory?.adapter?.notifyDataSetChanged()
        }
    }

    private fun viewModelObserver() {
        walletViewModel.walletActions.observe(viewLifecycleOwner) { walletActions ->
            when (walletActions) {
                is WalletActions.PopulateHistory -> {
                    // A page shorter than `limit` is taken as the end of the history.
                    hasMoreTransactionHistory = walletActions.historyData.size == limit
                    transactionHistoryCount += walletActions.historyData.size
                    historyData.addAll(walletActions.historyData)
                    setData(historyData)
                }
                else -> {}
            }

        }

        walletViewModel.uiStateLiveData.observe(viewLifecycleOwner) { uiState ->
            if (uiState !is UIState.ActionConsumed) {
                when (uiState) {
                    UIState.ShowLoading -> {
                        serviceHelper.showDialog(context)
                    }
                    UIState.HideLoading -> {
                        serviceHelper.dismiss()
                    }
                    is UIState.Error -> {
                        serviceHelper.dismiss()
                        AppUtils.showCustomSnackBar(uiState.exception.message.toString(), R.drawable.eg_ic_information)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        EventTracker.getInstance().sendScreen("Transaction History Screen")
        BusProvider.getInstance().eventBus.post(
            Header.Builder()
                .visibility(true)
                .back(true)
                .title(true, getString(R.string.eg_transaction_history))
                .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.walletVM = walletViewModel

        viewModelObserver()

        // Requests the first page with the current offset before the list and scroll listener are
        // set up.
        walletViewModel.getTransactions(limit, transactionHistoryCount)

        initTransactionAdapter()
    }

}
