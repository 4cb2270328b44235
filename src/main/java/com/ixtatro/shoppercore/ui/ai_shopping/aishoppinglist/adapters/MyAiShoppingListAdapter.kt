/*
 * Lists saved AiShoppingList entries as rows with a title and an icon, and forwards row taps to
 * shoppingListClicked. Items arrive through ListAdapter submission and are diffed by the nested
 * DiffCallback. Each holder rebinds its click listener on every bind, so a tap always reports the
 * item bound last.
 */
package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingList
import com.ixtatro.shoppercore.databinding.EgLayoutAiShoppingMyItemBinding
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.bottomsheet.createeditlist.shoppingListIcons

class MyAiShoppingListAdapter(val shoppingListClicked: (AiShoppingList) -> Unit
) : ListAdapter<AiShoppingList, MyAiShoppingListAdapter.MyListViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: MyListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyListViewHolder {
        return MyListViewHolder(
            EgLayoutAiShoppingMyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    inner class MyListViewHolder(private val binding: EgLayoutAiShoppingMyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AiShoppingList) {
            binding.tvTitle.text = item.name
            // iconResId is used as a key into shoppingListIcons, and the banner is set only when
            // the lookup is not -1. When the lookup yields null, the elvis falls back to
            // eg_ic_shopping_list_1.
            if (shoppingListIcons[item.iconResId] != -1){
                binding.imgBanner.setImageDrawable(ContextCompat.getDrawable(itemView.context,shoppingListIcons[item.iconResId] ?: R.drawable.eg_ic_shopping_list_1))
            }
            itemView.setOnClickListener {
                shoppingListClicked(item)
            }
        }
    }

    /**
     * Item identity is decided by equals, and contents are compared by id alone. Example: two
     * entries with id 5 whose names differ fail areItemsTheSame. DiffUtil then treats them as
     * different items and replaces the row instead of rebinding it.
     */
    class DiffCallback : DiffUtil.ItemCallback<AiShoppingList>() {
        override fun areItemsTheSame(oldItem: AiShoppingList, newItem: AiShoppingList): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AiShoppingList, newItem: AiShoppingList): Boolean {
            return oldItem.id == newItem.id
        }
    }
}
