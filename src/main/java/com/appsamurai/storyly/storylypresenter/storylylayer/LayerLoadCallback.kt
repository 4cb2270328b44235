/*
 * When invoked, asks the presenter to refresh its button layer view.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerLoadCallback(val presenter: LayerPresenter, val layerView: ButtonLayerView) : () -> Unit {
    override fun invoke() {
        presenter.refreshLayer(layerView)
    }
}
