/*
 * Returns whatever the presenter's updateState gives when called with pause set to false.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class LayerStateLambda(private val presenter: LayerPresenter) : () -> Any? {
    override fun invoke(): Any? {
        return presenter.updateState(pause = false)
    }

}
