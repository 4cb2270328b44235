/*
 * Takes an index and calls updateLayer for the AdLayerView with it and true.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class SelectIndexAction(val layer: LayerPresenter, val item: AdLayerView) : (Int) -> Unit {
    override fun invoke(index: Int) {
        layer.updateLayer(item, index, true)
    }
}
