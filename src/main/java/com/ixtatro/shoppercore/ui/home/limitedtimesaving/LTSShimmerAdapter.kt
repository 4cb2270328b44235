/*
 * Fills a loading placeholder list with four skeleton cells, each running a linear shimmer
 * animation. Each bind builds a fresh shimmer configuration and starts it on the cell's
 * ShimmerFrameLayout, and the item count never depends on any data.
 */
package com.ixtatro.shoppercore.ui.home.limitedtimesaving

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.AppUtils
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class LTSShimmerAdapter : RecyclerView.Adapter<LTSShimmerAdapter.MyViewHolder>() {
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.eg_layout_skeleton_product_price, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val shimmerBuilder = Shimmer.ColorHighlightBuilder()
        val shimmerViewContainer =
            holder.itemView.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)

        // Base and highlight alpha are both 0.5, and the highlight color comes from the app's
        // shimmer color resource.
        shimmerBuilder
            .setBaseAlpha(0.5f)
            .setClipToChildren(true)
            .setHighlightAlpha(0.5f)
            .setHighlightColor(AppUtils.getColorValue(R.color.shimmerColor))
            .setShape(Shimmer.Shape.LINEAR)
        shimmerViewContainer.setShimmer(shimmerBuilder.build())

        shimmerViewContainer.startShimmer()
    }

    override fun getItemCount(): Int {
        // Four skeleton cells match the four products that a loaded retailer row shows.
        return 4
    }
}
