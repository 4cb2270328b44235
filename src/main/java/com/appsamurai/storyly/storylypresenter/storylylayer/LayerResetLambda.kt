/*
 * Calls the presenter's startLayer for its video layer, leaving the other arguments at their
 * defaults.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerResetLambda(private val presenter: LayerPresenter, private val layer: VideoLayerView) :
    () -> Unit {
    override fun invoke() {
        presenter.startLayer(layer)
    }

}
