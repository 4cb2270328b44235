/*
 * Binds a list of expireable transactions into cashback-expiry rows, one row per item. Each row
 * shows the name, reference, initial amount, expiry text and logo, loaded with Glide. The row's
 * expiry background is chosen from the item's expiryIn value.
 */
package com.ixtatro.shoppercore.elWallet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.databinding.EgItemCashbackExpiryBinding
import java.util.ArrayList

class CashBackExpiryAdapter(
    var context: Context, var list: ArrayList<ExpireableTransactionModel>? = ArrayList()
) : RecyclerView.Adapter<CashBackExpiryAdapter.MyViewHolder>() {

    inner class MyViewHolder(var binding: EgItemCashbackExpiryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null list is treated as empty.
         */
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val voucher = list?.get(position)
        holder.binding.tvTitle.text = voucher?.name
        holder.binding.tvReference.text = voucher?.reference

        holder.binding.tvPrice.text =
            context.getString(R.string.eg_price_with_aed, voucher?.initialAmount.toString())
        holder.binding.tvExpiryTime.text = voucher?.getExpiryTime(context)

        Glide.with(context).load(voucher?.imageUrl).into(holder.binding.ivCashBackLogo)

        // The three branches cover every value, so each bind sets a background and recycled rows
        // never keep an earlier colour. Null, 0 or below, and above 6 give grey; 1–2 give red; 3–6
        // give yellow. For example, expiryIn 4 gives yellow and 7 gives grey.
        if (voucher?.expiryIn == null || voucher.expiryIn!! <= 0 || voucher.expiryIn!! > 6) {
            holder.binding.llCashbackExpiryTime.setBackgroundResource(R.drawable.eg_bg_cashback_expiry_grey)
        } else if ((voucher.expiryIn ?: 0) in 1..2) {
            holder.binding.llCashbackExpiryTime.setBackgroundResource(R.drawable.eg_bg_cashback_expiry_red)
        } else if ((voucher.expiryIn ?: 0) in 3..6) {
            holder.binding.llCashbackExpiryTime.setBackgroundResource(R.drawable.eg_bg_cashback_expiry_yellow)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            EgItemCashbackExpiryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }
}
