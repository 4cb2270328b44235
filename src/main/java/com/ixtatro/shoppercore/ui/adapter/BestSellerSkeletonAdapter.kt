/*
 * Fills a list with ten placeholder rows that do not depend on any data, and starts a linear
 * shimmer on each row when it is bound. Each bind builds a new Shimmer with a base alpha and
 * highlight alpha of 0.5 and the shimmerColor resource as highlight, then applies it to the row's
 * ShimmerFrameLayout.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.AppUtils
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class BestSellerSkeletonAdapter : RecyclerView.Adapter<BestSellerSkeletonAdapter.MYSkeletonViewHolder>() {

    class MYSkeletonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MYSkeletonViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.eg_best_seller_skeleton_view, parent, false)
        return MYSkeletonViewHolder(view)
    }

    override fun onBindViewHolder(holder: MYSkeletonViewHolder, position: Int) {
        val shimmerBuilder = Shimmer.ColorHighlightBuilder()
        val shimmerCont = holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
        shimmerBuilder
            .setBaseAlpha(0.5F)
            .setClipToChildren(true)
            .setHighlightAlpha(0.5F)
            .setHighlightColor(
                AppUtils.getColorValue(R.color.shimmerColor)
            ).setShape(Shimmer.Shape.LINEAR)
        // The shimmer is set before startShimmer, so the animation runs with these settings and
        // not the layout's own.
        shimmerCont.setShimmer(shimmerBuilder.build())
        shimmerCont.startShimmer()
    }

    override fun getItemCount(): Int {
        // The count is fixed, so ten skeleton rows are shown however many real items will later
        // replace them.
        return 10
    }
}
