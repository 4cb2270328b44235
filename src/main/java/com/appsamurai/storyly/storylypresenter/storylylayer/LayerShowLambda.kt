/*
 * Calls the presenter's startLayer for its quiz layer with pause set to true.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerShowLambda(
    private val presenter: LayerPresenter,
    private val layer: QuizLayerView
) :() -> Unit{
    override fun invoke() {
        presenter.startLayer(layer, pause = true)
    }

}
