/*
 * Shows a wallet's active vouchers in a RecyclerView, or a single placeholder row when the list is
 * empty. submitList swaps in a new backing list and redraws everything. The item count and view
 * type both come from that list, so onCreateViewHolder picks either the placeholder layout or the
 * voucher layout. Each voucher row binds its texts and image, an expandable detail section and a
 * redeem click that goes to the listener.
 */
package com.ixtatro.shoppercore.elWallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.component.RoundedImageView

import java.util.ArrayList

class ActiveVoucherAdapter(
    var context: Context,
    var listener: VoucherClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var VIEW_TYPE_EVENT = 0
    private val VIEW_TYPE_EMPTY = 1
    /**
     * The backing list for the rows; submitList replaces it as a whole.
     */
    var activeVoucherList: ArrayList<ActiveVoucherData> = ArrayList()

    /**
     * An empty list still reports one item so the placeholder can show. For example, 0 vouchers
     * give 1 row and 3 vouchers give 3 rows.
     */
    override fun getItemCount(): Int {
        return if (activeVoucherList.size == 0) 1 else activeVoucherList.size
    }

    /**
     * The type depends only on whether the list is empty, not on position, so every row has the
     * same type at any one time.
     */
    override fun getItemViewType(position: Int): Int {
        return if (activeVoucherList.size == 0) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_EVENT
        }
    }

    /**
     * When the list is empty, only an EmptyViewHolder is created, so the list is indexed only when
     * it has entries.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position != RecyclerView.NO_POSITION) {
            when (holder) {
                is MyViewHolder -> {
                    val activeVoucher = activeVoucherList[position]
                    holder.bind(activeVoucher, position)
                }

                is EmptyViewHolder -> {
                    // EmptyViewHolder.bind ignores the string it is passed.
                    holder.bind("empty")
                }
                else -> {
                    throw IllegalArgumentException("Invalid ViewHolder")
                }
            }
        }
    }

    /**
     * Any view type other than VIEW_TYPE_EMPTY gets the voucher layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (VIEW_TYPE_EMPTY == viewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_item_el_wallet_no_active_voucher, parent, false)
            return EmptyViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_item_el_wallet_active_voucher, parent, false)
            return MyViewHolder(view)
        }
    }

    fun submitList(voucherList: ArrayList<ActiveVoucherData>) {
        activeVoucherList = voucherList
        // A full redraw is needed here because a change between empty and non-empty switches
        // layouts, and every row's separator depends on the list size.
        notifyDataSetChanged()
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val voucherType: TextView = view.findViewById(R.id.tvVoucherType)
        val voucherCode: TextView = view.findViewById(R.id.tvVoucherCode)
        val voucherTitle: TextView = view.findViewById(R.id.tvIxtaTro)
        val viewDetail: TextView = view.findViewById(R.id.tvViewDetail)
        val viewDetailDescription: TextView = view.findViewById(R.id.tvViewDetailDescription)
        val viewDetailLayout: ConstraintLayout = view.findViewById(R.id.clApplyVoucherDetail)
        val redeem: TextView = view.findViewById(R.id.tvRedeem)
        val ivIxtatro: RoundedImageView = view.findViewById(R.id.ivIxtatro)
        val separator: View = view.findViewById(R.id.separator)

        fun bind(activeVoucherData: ActiveVoucherData, position: Int) {
            voucherCode.text = activeVoucherData.code
            voucherType.text = activeVoucherData.title
            voucherTitle.text = activeVoucherData.name
            viewDetailDescription.text = activeVoucherData.detail
            ImageLoader.getInstance().load(activeVoucherData.photoUrl, ivIxtatro)

            // The view-details toggle is hidden when the voucher has no detail text.
            viewDetail.visibility = if (activeVoucherData.detail.isNotEmpty()) View.VISIBLE else View.GONE

            // The toggle state is read from the button text. If the text is the view-details
            // string, a click switches it to hide-details with an up arrow; any other text resets
            // it to view-details with a down arrow. The description's visibility flips on every
            // click.
            viewDetail.setOnClickListener {
                if (viewDetail.text != context.getString(R.string.eg_view_details)) {
                    viewDetail.text = context.getString(R.string.eg_view_details)
                    viewDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eg_ic_arrow_down_black, 0)
                } else {
                    viewDetail.text = context.getString(R.string.eg_hide_details)
                    viewDetail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.eg_ic_arrow_up_black, 0)
                }
                viewDetailDescription.visibility = if (viewDetailDescription.visibility == View.GONE) View.VISIBLE else View.GONE
            }

            redeem.setOnClickListener {
                listener.redeemClicked(activeVoucherData)
            }

            // The separator is hidden only on the last row. For example, with 3 vouchers,
            // positions 0 and 1 show it and position 2 hides it.
            separator.visibility = if (position == activeVoucherList.size - 1) View.GONE else View.VISIBLE
        }
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: String) {
            // Nothing to bind for the empty state
        }
    }
}
