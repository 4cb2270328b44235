/*
 * Displays a wallet's transaction history in a RecyclerView, with a single placeholder row when
 * there are no transactions. setData replaces the adapter-owned list and rebinds everything.
 * getItemCount and getItemViewType choose between the placeholder and transaction rows from the
 * list size alone, and onCreateViewHolder inflates the matching layout. ViewHolder fills one
 * transaction row and reads the adapter's list to decide whether to show the separator.
 */
package com.ixtatro.shoppercore.elWallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.SharedHelpers
import com.ixtatro.shoppercore.utils.AppUtils
import com.sendbird.uikit.activities.viewholder.BaseViewHolder
import java.io.Serializable
import java.util.ArrayList

class TransactionHistoryAdapter : RecyclerView.Adapter<BaseViewHolder<*>>() {

    /**
     * Adapter-owned backing list. setData copies into it and notifies the RecyclerView, while
     * assigning or mutating it directly leaves the RecyclerView unaware until the next notify.
     */
    var transactionHistoryList: ArrayList<TransactionHistoryData> = arrayListOf()

    /**
     * View type ids: onCreateViewHolder maps 1 to the no-transactions layout and 0 to the
     * transaction row layout.
     */
    private val viewTypeEmpty = 1
    private val viewTypeEvent = 0

    /**
     * An empty list still reports one item so the placeholder row is shown: 0 transactions gives
     * 1, and 5 transactions gives 5.
     */
    override fun getItemCount(): Int = if (transactionHistoryList.size == 0) 1 else
        transactionHistoryList.size

    /**
     * Position is ignored: when the list is empty every row is the placeholder, and otherwise
     * every row is a transaction, which keeps the position-to-index mapping in onBindViewHolder
     * direct.
     */
    override fun getItemViewType(position: Int): Int = if (transactionHistoryList.size == 0) viewTypeEmpty else viewTypeEvent

    /**
     * Copies the given elements into the existing list instead of keeping the caller's reference,
     * then rebinds every row because notifyDataSetChanged reports no finer change.
     */
    fun setData(transactionList : ArrayList<TransactionHistoryData>) {
        transactionHistoryList.clear()
        transactionHistoryList.addAll(transactionList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (position == RecyclerView.NO_POSITION) return

        if (holder is ViewHolder) {
            // Position maps straight to the list index, which holds because the transaction view
            // type is only used when the list is non-empty.
            val eventDetail = transactionHistoryList[position]
            holder.bind(eventDetail)
        }
        else if (holder is EmptyViewHolder) {
            // The placeholder has no data to show, so EmptyViewHolder ignores this string.
            holder.bind("empty")
        }
        else {
            throw IllegalArgumentException("Invalid ViewHolder")
        }
    }

    /**
     * The return type is BaseViewHolder<out Serializable> because the two holders bind a String
     * and a TransactionHistoryData, both Serializable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out Serializable> {
        return when (viewType) {
            viewTypeEmpty -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.eg_item_el_wallet_no_transaction_history, parent, false)
                EmptyViewHolder(view)
            }
            viewTypeEvent -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.eg_item_el_wallet_transaction_history, parent, false)
                ViewHolder(view)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class EmptyViewHolder(view: View) : BaseViewHolder<String>(view) {
        /**
         * Deliberately a no-op: whatever the placeholder shows comes from the inflated layout
         * alone.
         */
        override fun bind(item: String) {
        }
    }

    /**
     * Inner class so bind can read the adapter's transactionHistoryList when deciding whether to
     * show the separator.
     */
    inner class ViewHolder(view: View) : BaseViewHolder<TransactionHistoryData>(view) {

        private val transactionOrderId: TextView = view.findViewById(R.id.transactionOrderID)
        private val transactionDate: TextView = view.findViewById(R.id.transactionDate)
        private val transactionAmount: TextView = view.findViewById(R.id.tvTransactionAmount)
        private val transactionType: TextView = view.findViewById(R.id.tvTransactionType)
        private val transactionElWalletBalance: TextView =
            view.findViewById(R.id.transactionElWalletbalance)
        val separator: View = view.findViewById(R.id.separator)
        private val bottomSpace: View = view.findViewById(R.id.BottomSpace)
        private val headerViewTitle: TextView = view.findViewById(R.id.headerViewText)
        private val topSpaceForHeader: View = view.findViewById(R.id.headerTopViewSpace)
        private val headerBottomViewSpace : View = view.findViewById(R.id.headerBottomViewSpace)

        override fun bind(transactionHistory: TransactionHistoryData) {
            // Builds the balance line as the label, two spaces, the balance passed through
            // AppUtils.twoDecimalDouble, one space and the currency string.
            transactionElWalletBalance.text = AppUtils.getStringValue(R.string.eg_elWallet_balance).toString() + "  " +
                AppUtils.twoDecimalDouble(transactionHistory.balance).toString() + " " +
                AppUtils.getStringValue(R.string.eg_currency_aed).toString()
            val ownerType = transactionHistory.ownerType
            val ownerDetail = transactionHistory.ownerDetail
            SharedHelpers.setConcatenatedText(ownerType, ": ", ownerDetail, transactionOrderId)
            transactionType.text = transactionHistory.transactionType
            // prefix the amount with + for credits and - for debits
            if(transactionHistory.isCredit){
                // add + before
                transactionAmount.text = "+" + AppUtils.twoDecimalDouble(transactionHistory.transactionAmount).toString() + " " +
                    AppUtils.getStringValue(R.string.eg_currency_aed).toString()
            }else{
                // The sign shown comes only from isCredit, and transactionAmount is formatted the
                // same way in both branches.
                transactionAmount.text = "-" + AppUtils.twoDecimalDouble(transactionHistory.transactionAmount).toString() + " " +
                    AppUtils.getStringValue(R.string.eg_currency_aed).toString()
            }
            transactionDate.text = AppUtils.convertDateFromStringWithout(transactionHistory.createdAt)
            // The header title and both spacers around it are toggled together, so a date header
            // appears as one block above the row. The title text is set even while hidden, so a
            // recycled view always carries the current row's date.
            val showHeader = transactionHistory.isShowHeader
            headerViewTitle.visibility = if (showHeader) View.VISIBLE else View.GONE
            topSpaceForHeader.visibility = if (showHeader) View.VISIBLE else View.GONE
            headerBottomViewSpace.visibility = if (showHeader) View.VISIBLE else View.GONE
            headerViewTitle.text = transactionHistory.headerDate

            // isShowBottom only adds trailing space below the row and does not affect the header
            // or the separator.
            val showBottom = transactionHistory.isShowBottom
            bottomSpace.visibility = if (showBottom) View.VISIBLE else View.GONE

            // Depends on the size of the whole list, not on this row: with one transaction the
            // separator is hidden, and with two or more it is visible on every row, the last one
            // included.
            separator.visibility =
                if (transactionHistoryList.size != 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }

    }
}
