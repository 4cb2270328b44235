/*
 * Callback passing a CountdownLayerView to the presenter's updateLayer with no other arguments.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class RefreshLayerAction(val layer: LayerPresenter, val target: CountdownLayerView) : () -> Unit {
    override fun invoke() {
        layer.updateLayer(target)
    }
}
