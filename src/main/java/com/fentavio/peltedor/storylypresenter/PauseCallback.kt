package com.fentavio.peltedor.storylypresenter

class PauseCallback(
    private val presenter: PeltedorPresenter
) : () -> Unit {
    override fun invoke() {
        // Pauses only from the Started state; in any other playback state this does nothing.
        if (presenter.playbackState == PeltedorPresenter.PlaybackState.Started) {
            presenter.pause()
        }
    }
}
