package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.ixtatro.shoppercore.data.models.aishoppinglist.AiShoppingKeyword
import com.ixtatro.shoppercore.databinding.EgLayoutAiShoppingListItemBinding
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.shoppinglistadapter.DiffCallback
import com.ixtatro.shoppercore.ui.ai_shopping.aishoppinglist.adapters.shoppinglistadapter.ShoppingListViewHolder

/**
 * Rows of the shopping list being written: filled keyword cards and the input placeholder. A card's
 * expanded state lives on its keyword; the holder animates the change itself, so toggling does not
 * rebind. Expanding a card scrolls the list to it.
 */
class ShoppingListAdapter(
    private val onItemAddedOrUpdated: (AiShoppingKeyword, Int) -> Unit,
    private val onItemRemoved: (AiShoppingKeyword, Int) -> Unit,
    private val fetchSuggestions: (String, (List<AiShoppingKeyword>, String) -> Unit) -> Unit,
    private val onScrollToPosition: (Int) -> Unit,
) : ListAdapter<AiShoppingKeyword, ShoppingListViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListViewHolder {
        val binding = EgLayoutAiShoppingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShoppingListViewHolder(
            binding,
            onItemAddedOrUpdated,
            onItemRemoved,
            { position -> toggleExpansion(position) },
            fetchSuggestions,
            { currentList.any { it.isExpanded } }
        )
    }

    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, item.isExpanded)
    }

    private fun toggleExpansion(position: Int) {
        val item = getItem(position)
        item.isExpanded = !item.isExpanded
        if (item.isExpanded) {
            onScrollToPosition(position)
        }
    }

    /** Collapses the last expanded card, so the input row has room while the keyboard shows. */
    fun collapseLastItem() {
        val index = currentList.indexOfLast { it.isExpanded }
        if (index >= 0) {
            currentList[index].isExpanded = false
            notifyItemChanged(index)
        }
    }
}
