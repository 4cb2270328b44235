package com.fentavio.peltedor.storylypresenter

import com.fentavio.peltedor.data.PeltedorGroupItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupItemsProperty(
    private val presenter: PeltedorPresenter
) : ObservableProperty<PeltedorGroupItem?>(null) {
    /**
     * With no group, the child states are set to null and a null pending index is passed on.
     */
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorGroupItem?,
        newValue: PeltedorGroupItem?
    ) {
        presenter.peltedorGroupItem?.items?.forEachIndexed { index, _peltedorItem ->
            if (_peltedorItem.hidden.not()) {
                presenter.hiddenItems[index] = _peltedorItem
            }
        }

        presenter.peltedorGroupItem?.items?.removeAll { it.hidden }

        // Layer, footer and header get the group before the item count is updated, so they see the
        // already filtered list.
        presenter.layerPresenter.peltedorGroupItem = presenter.peltedorGroupItem
        presenter.footerState.peltedorGroupItem = presenter.peltedorGroupItem
        presenter.headerState.peltedorGroupItem = presenter.peltedorGroupItem

        // A pending index is used once; otherwise start at the first unseen item (or 0)
        presenter.updateItemCount(
            pendingIndex = presenter.peltedorGroupItem?.let { groupItem ->
                groupItem.pendingIndex?.also { groupItem.pendingIndex = null }
                    ?: groupItem.items.withIndex().firstOrNull { it.value.isSeen.not() }?.index ?: 0
            }
        )
    }
}
