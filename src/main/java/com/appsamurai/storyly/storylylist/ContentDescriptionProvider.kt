/*
 * Builds an accessibility description for a story group view by finding the group's position among
 * the adapter's items by id, picking a localized seen or unseen word, and filling a pinned or
 * unpinned template with these, the item count and the title.
 */
package com.appsamurai.storyly.storylylist

import android.view.View
import com.appsamurai.storyly.R
import com.appsamurai.storyly.data.StorylyGroupItem

internal class ContentDescriptionProvider(
    private val adapter: StorylyListRecyclerView.StoryGroupAdapter,
) : (View) -> String {

    override fun invoke(view: View): String {
        (view as? StoryGroupView)?.storylyGroupItem?.let { storylyGroupItem: StorylyGroupItem ->
            val index = adapter.items.indexOfFirst { it?.id == storylyGroupItem.id }
            val seen = adapter.recyclerView.localizationManager.getString(
                key = if (storylyGroupItem.seen) {
                    R.string.st_desc_seen
                } else {
                    R.string.st_desc_unseen
                }
            )
            // The position is one-based, e.g. the third of ten items gives 3 of 10; an id not
            // found in the items gives index -1, so position 0.
            return adapter.recyclerView.localizationManager.describe(
                key = if (storylyGroupItem.pinned) {
                    R.string.st_desc_story_group_pinned
                } else {
                    R.string.st_desc_story_group_unpinned
                },
                index + 1,
                adapter.items.size,
                storylyGroupItem.title,
                seen
            )
        }
        // Views that are not story groups, or have no item, get no description.
        return ""
    }
}
