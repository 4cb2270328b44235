/*
 * Tells DiffUtil how two story group lists differ, matching items by id and passing content checks
 * on to the given comparator.
 */
package com.appsamurai.storyly.storylylist

import androidx.recyclerview.widget.DiffUtil
import com.appsamurai.storyly.data.StorylyGroupItem

internal class StoryGroupDiffCallback(
    private val oldItems: List<StorylyGroupItem?>,
    private val newItems: List<StorylyGroupItem?>,
    private val contentComparator: StoryGroupDiffer.ContentComparator
) : DiffUtil.Callback() {

    /**
     * Two null entries count as the same item, since both ids are null.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition]?.id == newItems[newItemPosition]?.id

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * The comparator must be the StoryGroupAdapter, whose isSameContent gets the possibly null
     * entries.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (contentComparator as StorylyListRecyclerView.StoryGroupAdapter).isSameContent(
            oldItems[oldItemPosition],
            newItems[newItemPosition]
        )
}
