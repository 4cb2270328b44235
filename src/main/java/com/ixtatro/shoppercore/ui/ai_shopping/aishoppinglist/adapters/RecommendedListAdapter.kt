/*
 * Shows recommended shopping lists as rows with a title and a banner image. A tapped row passes
 * its list to the callback given at construction. Rows come from the list submitted to
 * ListAdapter: each new holder inflates the recommendation layout, and bind fills it in and sets
 * the click.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.databinding.EgLayoutAiShoppingItemRecommendationBinding
import com.ixtatro.shoppercore.utils.ImageLoader

class RecommendedListAdapter(
    val shoppingListClicked: (AiShoppingList) -> Unit,
) : ListAdapter<AiShoppingList, RecommendedListAdapter.RecListViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: RecListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecListViewHolder {
        val binding =
            EgLayoutAiShoppingItemRecommendationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false,
            )
        return RecListViewHolder(binding)
    }

    inner class RecListViewHolder(private val binding: EgLayoutAiShoppingItemRecommendationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(list: AiShoppingList) {
            binding.tvTitle.text = list.name
            // Loads imageUrl into the banner through the shared ImageLoader, with the
            // shopping-list placeholder drawable as the last argument.
            ImageLoader.getInstance()
                .load(list.imageUrl, binding.imgBanner, false, false, R.drawable.eg_ic_shopping_list_placeholder)

            // The listener is set again on every bind, so a recycled row reports the list it shows
            // now, not one it showed earlier.
            binding.root.setOnClickListener {
                shoppingListClicked.invoke(list)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<AiShoppingList>() {
        override fun areItemsTheSame(
            oldItem: AiShoppingList, newItem: AiShoppingList
        ): Boolean {
            // Both checks use equals, so any change to a field makes the item count as a different
            // one: DiffUtil removes the old row and inserts a new one instead of rebinding it in
            // place.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: AiShoppingList, newItem: AiShoppingList
        ): Boolean {
            return oldItem == newItem
        }
    }
}
