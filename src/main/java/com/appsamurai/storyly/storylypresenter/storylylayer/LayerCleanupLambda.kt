/*
 * Calls the presenter's startLayer for its poll layer, leaving the other arguments at their
 * defaults.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerCleanupLambda(private val presenter: LayerPresenter, private val layer: PollLayerView) : () -> Unit{
    override fun invoke() {
        presenter.startLayer(layer)
    }
}
