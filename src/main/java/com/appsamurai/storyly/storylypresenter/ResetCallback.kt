/*
 * Callback that forwards each invocation to the presenter's reset method.
 */
package com.appsamurai.storyly.storylypresenter

internal class ResetCallback(
    private val presenter: StorylyPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.reset()
    }
}
