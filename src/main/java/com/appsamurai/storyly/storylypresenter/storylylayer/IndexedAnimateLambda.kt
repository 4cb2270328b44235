/*
 * Passes the possibly null index on to the presenter's startLayer for its video layer, with the
 * third argument fixed to true.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class IndexedAnimateLambda(private val presenter: LayerPresenter, private val layer: VideoLayerView2) : (Int?) -> Unit {
    override fun invoke(it: Int?) {
        presenter.startLayer(layer, it, true)
    }
}
