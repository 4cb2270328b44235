/*
 * Shows home screen tiles in a RecyclerView, at most six of them, each with a title, a background
 * color, an optional static or animated icon and an arrow for one tile type. The host supplies the
 * list and a click listener. updateAdapter sorts that same list in place by tile priority and
 * redraws, so the sort order decides which six tiles appear. Taps go back to the listener with the
 * tile and the position it was bound at.
 */
package com.ixtatro.shoppercore.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.model.HomeTile
import com.ixtatro.shoppercore.parseColor
import com.ixtatro.shoppercore.utils.ImageLoader
import com.ixtatro.shoppercore.utils.comparator.HomeTilePriorityComparator
import java.util.Collections

class HomeTitlesAdapter(private val list: ArrayList<HomeTile>,
                        private var listener: TileClickListener): RecyclerView.Adapter<HomeTitlesAdapter.TileViewHolder>() {

    inner class TileViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        private val parent = itemView.findViewById<CardView>(R.id.parentCard)
        private val ivIcon = itemView.findViewById<ImageView>(R.id.ivIcon)
        private val ivLottieIcon = itemView.findViewById<LottieAnimationView>(R.id.ivLottieIcon)
        private val ivArrow = itemView.findViewById<ImageView>(R.id.ivArrow)

        fun bindView(tile: HomeTile, position: Int) {
            tvTitle.text = tile.title

            // A missing or empty color gives light grey; otherwise the parseColor extension gets
            // that same grey as its fallback value.
            if (tile.color.isNullOrEmpty()) {
                parent.setCardBackgroundColor(Color.parseColor("#F5F5F5"))
            } else {
                parent.setCardBackgroundColor(tile.color.parseColor(Color.parseColor("#F5F5F5")))
            }

            if (!tile.icon.isNullOrEmpty()) {
                val iconSource = tile.icon!!
                // The json check runs first, so a web link to a .json file loads as a Lottie
                // animation and never reaches ImageLoader. Each branch sets the visibility of both
                // views because holders are reused.
                if (iconSource.contains("json")) {
                    ivLottieIcon.setFailureListener { }
                    ivLottieIcon.setAnimationFromUrl(iconSource)
                    ivIcon.visibility = View.GONE
                    ivLottieIcon.visibility = View.VISIBLE
                } else {
                    if (iconSource.contains("http")) {
                        ImageLoader.getInstance().load(iconSource, ivIcon)
                        ivIcon.visibility = View.VISIBLE
                        ivLottieIcon.visibility = View.GONE
                    } else {
                        ivIcon.visibility = View.VISIBLE
                        ivLottieIcon.visibility = View.GONE

                        // A non-URL icon holds a drawable resource id
                        ivIcon.setImageResource(iconSource.toInt())
                    }
                }
            } else {
                // Clearing the image and cancelling the animation keep a recycled holder from
                // showing the previous tile's icon.
                ivIcon.setImageDrawable(null)
                ivIcon.visibility = View.GONE
                ivLottieIcon.cancelAnimation()
                ivLottieIcon.visibility = View.GONE
            }


            // Only tiles of type 3 show the arrow.
            ivArrow.visibility = if (tile.type == 3) View.VISIBLE else View.GONE

            itemView.setOnClickListener {
                // The position passed here is the one captured at bind time.
                listener.onTitleClicked(tile, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        return TileViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.eg_row_home_tile, parent, false))
    }

    override fun getItemCount(): Int {
        // Caps the list at six tiles, so items after the sixth are never shown.
        return Math.min(list.size, 6)
    }

    fun updateAdapter(isSorted: Boolean) {
        // The sort runs in place on the list passed to the constructor, so the caller's list
        // changes order too.
        if (!isSorted) Collections.sort(list, HomeTilePriorityComparator())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.bindView(list[position], position)
    }
}
