/*
 * Calls the presenter's startLayer for its image layer with pause set to false.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerStopLambda(private val presenter: LayerPresenter, private val layer: ImageLayerView2
) : () -> Unit {
        override fun invoke() {
            presenter.startLayer(layer, pause = false)
        }
}
