/*
 * Callback that forwards each invocation to the presenter's onSeekEnded method.
 */
package com.appsamurai.storyly.storylypresenter

internal class SeekEndedCallback(
    private val presenter: StorylyPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.onSeekEnded()
    }
}
