/*
 * Zero-argument callback that reloads the given sticker layer through the presenter, marked as a
 * retry.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerRetryAction(
    private val presenter: LayerPresenter,
    private val layer: ImageStickerLayerView
) : Function0<Unit> {
    override fun invoke() {
        presenter.loadLayer(layer, isRetry = true)
    }
}
