package com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.shoppinglistadapter

import androidx.recyclerview.widget.DiffUtil
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword

/**
 * Keywords are the same row when label, object id and placeholder flag match; their contents are
 * the same when every field matches.
 */
class DiffCallback : DiffUtil.ItemCallback<AiShoppingKeyword>() {
    override fun areItemsTheSame(oldItem: AiShoppingKeyword, newItem: AiShoppingKeyword): Boolean {
        return oldItem.label == newItem.label && oldItem.objectID == newItem.objectID &&
            oldItem.allowNewItem == newItem.allowNewItem
    }

    override fun areContentsTheSame(oldItem: AiShoppingKeyword, newItem: AiShoppingKeyword): Boolean {
        return oldItem == newItem
    }
}
