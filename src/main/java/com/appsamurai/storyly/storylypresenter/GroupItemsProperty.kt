/*
 * Observable delegate for the presenter's current group: after each assignment it removes hidden
 * items, passes the group to the layer presenter and the footer and header states, then calls
 * updateItemCount with a start index. Every step reads presenter.storylyGroupItem rather than
 * newValue.
 */
package com.appsamurai.storyly.storylypresenter

import com.appsamurai.storyly.data.StorylyGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupItemsProperty(
    private val presenter: StorylyPresenter
) : ObservableProperty<StorylyGroupItem?>(null) {
    /**
     * With items seen, unseen, unseen and no pending index, the start index is 1; with every item
     * seen it is 0; a null group passes null.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StorylyGroupItem?,
        newValue: StorylyGroupItem?
    ) {
        presenter.storylyGroupItem?.items?.forEachIndexed { index, _storylyItem ->
            if (_storylyItem.hidden.not()) {
                presenter.hiddenItems[index] = _storylyItem
            }
        }

        presenter.storylyGroupItem?.items?.removeAll { it.hidden }

        presenter.layerPresenter.storylyGroupItem = presenter.storylyGroupItem
        presenter.footerState.storylyGroupItem = presenter.storylyGroupItem
        presenter.headerState.storylyGroupItem = presenter.storylyGroupItem

        // A pending index is used once; otherwise start at the first unseen item (or 0)
        presenter.updateItemCount(
            pendingIndex = presenter.storylyGroupItem?.let { groupItem ->
                groupItem.pendingIndex?.also { groupItem.pendingIndex = null }
                    ?: groupItem.items.withIndex().firstOrNull { it.value.isSeen.not() }?.index ?: 0
            }
        )
    }
}
