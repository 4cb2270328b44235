/*
 * Callback that calls updateLayer on the presenter for an AdLayerView without reload.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class HideLayerAction(val layer: LayerPresenter, val item: AdLayerView) : () -> Unit {
    override fun invoke() {
        layer.updateLayer(item, reload = false)
    }
}
