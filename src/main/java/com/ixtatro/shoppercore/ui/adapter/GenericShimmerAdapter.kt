/*
 * Supplies placeholder rows for a RecyclerView while real data loads: each row inflates the given
 * skeleton layout and wraps it in a shimmering frame. The rows carry no data, so binding does
 * nothing and the row count stays fixed at itemCount, which is six unless set.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout

class GenericShimmerAdapter(
    @LayoutRes private val layoutResId: Int,
    private val itemCount: Int = 6
) : RecyclerView.Adapter<GenericShimmerAdapter.ShimmerViewHolder>() {

    class ShimmerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val skeleton = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)

        /**
         * The shimmer starts as soon as the row is created, so the host never has to start it; a
         * highlight sweeps every 1000 ms between 30 percent and full opacity.
         */
        val shimmer = ShimmerFrameLayout(parent.context).apply {
            addView(skeleton)
            setShimmer(
                Shimmer.AlphaHighlightBuilder()
                    .setDuration(1000)
                    .setTilt(0f)
                    .setBaseAlpha(0.3f)
                    .setHighlightAlpha(1f)
                    .build()
            )
            startShimmer()
        }

        return ShimmerViewHolder(shimmer)
    }

    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
    }
}
