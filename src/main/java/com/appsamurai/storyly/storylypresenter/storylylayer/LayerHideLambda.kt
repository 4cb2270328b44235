/*
 * Calls the presenter's startLayer for its quiz layer with pause set to false.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerHideLambda (
    private val presenter: LayerPresenter,
    private val layer: QuizLayerView)
    : () -> Unit {
    override fun invoke() {
        presenter.startLayer(layer, pause = false)
    }
}
