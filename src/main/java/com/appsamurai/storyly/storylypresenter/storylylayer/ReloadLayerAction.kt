/*
 * Callback that hands an ItemLayer to the presenter's updateLayer.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class ReloadLayerAction(val layer: LayerPresenter, val item: ItemLayer) : () -> Unit {
    override fun invoke() {
        layer.updateLayer(item)
    }
}
