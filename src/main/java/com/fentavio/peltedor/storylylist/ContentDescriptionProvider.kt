package com.fentavio.peltedor.storylylist

import android.view.View
import com.fentavio.peltedor.R
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class ContentDescriptionProvider(
    private val adapter: PeltedorListRecyclerView.StoryGroupAdapter,
) : (View) -> String {

    override fun invoke(view: View): String {
        (view as? StoryGroupView)?.peltedorGroupItem?.let { peltedorGroupItem: PeltedorGroupItem ->
            val index = adapter.items.indexOfFirst { it?.id == peltedorGroupItem.id }
            val seen = adapter.recyclerView.localizationManager.getString(
                key = if (peltedorGroupItem.seen) {
                    R.string.st_desc_seen
                } else {
                    R.string.st_desc_unseen
                }
            )
            return adapter.recyclerView.localizationManager.describe(
                key = if (peltedorGroupItem.pinned) {
                    R.string.st_desc_story_group_pinned
                } else {
                    R.string.st_desc_story_group_unpinned
                },
                index + 1,
                adapter.items.size,
                peltedorGroupItem.title,
                seen
            )
        }
        // Views that are not story groups, or have no item, get no description.
        return ""
    }
}
