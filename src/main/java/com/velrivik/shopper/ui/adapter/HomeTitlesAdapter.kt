/*
 * Shows home tiles in a RecyclerView, sorted with HomeTilePriorityComparator and capped at six,
 * and reports tile clicks to the listener.
 */
package com.velrivik.shopper.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.velrivik.shopper.R
import com.velrivik.shopper.model.HomeTitle
import com.velrivik.shopper.utils.ImageLoader
import com.velrivik.shopper.utils.comparator.HomeTilePriorityComparator
import java.util.Collections

class HomeTitlesAdapter(private val list: ArrayList<HomeTitle>, private var listener: TileClickListener) : RecyclerView.Adapter<HomeTitlesAdapter.TileViewHolder>() {

    init {
        // Sorts the caller's list in place, so the caller sees the new order too.
        Collections.sort(list, HomeTilePriorityComparator())
    }

    /**
     * Callers that changed the list pass false to have it re-sorted before the refresh; passing
     * true skips the sort.
     */
    fun updateAdapter(isSorted: Boolean) {
        if (!isSorted) {
            Collections.sort(list, HomeTilePriorityComparator())
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_home_tile, parent, false)
        return  TileViewHolder(view);
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.bindView(list[position])
    }

    override fun getItemCount(): Int {
        // Only the first six tiles in sorted order are shown: nine tiles show six, and three tiles
        // show three.
        return Math.min(list.size, 6)
    }

    inner class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val parent: CardView = itemView.findViewById(R.id.parentCard)
        private val ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        private val ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)

        fun bindView(tile : HomeTitle) {
            tvTitle.text = tile.title
            // A null color falls back to white.
            parent.setCardBackgroundColor(Color.parseColor(tile.color  ?: "#FFFFFF"))
            // A non-empty icon without "http" is a local drawable resource id
            if (!tile.icon.contains("http") && !TextUtils.isEmpty(tile.icon)) {
                // Non-numeric text here makes parseInt throw NumberFormatException.
                ivIcon.setImageResource(Integer.parseInt(tile.icon))
            } else {
                // URLs and empty icons both go to ImageLoader.
                ImageLoader.getInstance().load(tile.icon,ivIcon)
            }
            ivArrow.visibility = if(tile.type == 8)View.VISIBLE else View.GONE
            // The listener is set again on every bind, so a recycled row reports the tile it
            // currently shows.
            itemView.setOnClickListener {
                listener.onTitleClicked(tile)
            }
        }
    }
}
