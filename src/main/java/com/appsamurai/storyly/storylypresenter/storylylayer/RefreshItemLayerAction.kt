/*
 * Callback that asks the presenter to update the given TextLayerView through updateLayer.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class RefreshItemLayerAction(val layer: LayerPresenter, val item: TextLayerView) : () -> Unit {
    override fun invoke() {
        layer.updateLayer(item)
    }
}
