package com.fentavio.peltedor.storylypresenter.storylylayer

import android.view.View
import com.fentavio.peltedor.data.PeltedorItem

internal class LayerUpdateRunnable(view: View, val layer: LayerPresenter, val item: PeltedorItem, val key: String?) : Runnable {
    override fun run() {
        // A null key, or no group item or uniqueId, dispatches null.
        layer.actionDispatcher.dispatch(item, key?.let { layer.peltedorGroupItem?.uniqueId?.plus(it) })
    }
}
