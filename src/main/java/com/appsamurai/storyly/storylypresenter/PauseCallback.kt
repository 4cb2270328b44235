/*
 * Pauses the presenter only while its playback state is Started; otherwise invoking it does
 * nothing.
 */
package com.appsamurai.storyly.storylypresenter

class PauseCallback(
    private val presenter: StorylyPresenter
) : () -> Unit {
    override fun invoke() {
        if (presenter.playbackState == StorylyPresenter.PlaybackState.Started) {
            presenter.pause()
        }
    }
}
