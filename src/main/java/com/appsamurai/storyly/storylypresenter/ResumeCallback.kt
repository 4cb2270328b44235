/*
 * Calls presenter.resume on every invocation, with no playback-state check.
 */
package com.appsamurai.storyly.storylypresenter

internal class ResumeCallback(
    private val presenter: StorylyPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.resume()
    }
}
