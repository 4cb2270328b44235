/*
 * Shows AiShoppingKeyword chips in a RecyclerView and diffs list updates through the imported
 * DiffCallback. The constructor flag picks one of two chip layouts. getItemViewType carries that
 * choice to onCreateViewHolder, which inflates the matching layout. Binding loads the keyword
 * image or a bundled generic image, sets the title, and reports taps through onItemClick.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.shoppinglistadapter.DiffCallback
import com.ixtatro.shoppercore.utils.ImageLoader

class ChipAdapter(
    private val largeChips: Boolean = true,    // Selects the large chip layout
    val onItemClick: (AiShoppingKeyword, Int) -> Unit
) : ListAdapter<AiShoppingKeyword, ChipAdapter.FoodViewHolder>(DiffCallback()) {
    var queryId:String? = null

    /**
     * Every position gets the same type: 0 when large chips were requested, 1 otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (largeChips) 0
        else 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FoodViewHolder {
        return FoodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                if (viewType == 0) R.layout.eg_layout_item_chip_large
                else R.layout.eg_layout_item_chip,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: FoodViewHolder, position: Int) {
        val item = getItem(position)
        // A null or empty URL loads the bundled generic keyword drawable instead of a remote
        // image.
        if (item.imageUrl.isNullOrEmpty()){
            ImageLoader.getInstance().load(R.drawable.eg_generic_keyword_image,holder.ivIcon)
        }else {
            ImageLoader.getInstance().load(item.imageUrl?:"",holder.ivIcon,false,false,R.drawable.eg_ic_shopping_list_keyword_placeholder)
        }
        holder.tvKeyword.text = item.title
        holder.root.setOnClickListener {
            // The position is read at click time, not bind time, so a moved row reports its
            // current item. NO_POSITION means the holder is detached or awaiting layout, so the
            // tap is dropped.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClick.invoke(getItem(currentPosition), currentPosition)
            }
        }
    }

    /**
     * Both chip layouts must define ivIcon, tvKeyword and parent. Otherwise these non-null
     * properties fail when the holder is built.
     */
    class FoodViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById(R.id.ivIcon)
        val tvKeyword: TextView = view.findViewById(R.id.tvKeyword)
        val root:View = view.findViewById(R.id.parent)
    }
}
