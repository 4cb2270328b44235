package com.fentavio.peltedor.storylypresenter

import com.fentavio.peltedor.data.PeltedorItem

/**
 * Returns true for items not flagged hidden, so removeAll with this predicate drops the visible
 * ones.
 */
internal object NotHiddenItemFilter : (PeltedorItem) -> Boolean {
    override fun invoke(peltedorItem: PeltedorItem): Boolean {
        return peltedorItem.hidden.not()
    }
}
