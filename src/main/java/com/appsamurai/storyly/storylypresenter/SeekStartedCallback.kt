/*
 * Callback that forwards each invocation to the presenter's onSeekStarted method.
 */
package com.appsamurai.storyly.storylypresenter

internal class SeekStartedCallback(
    private val presenter: StorylyPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.onSeekStarted()
    }
}
