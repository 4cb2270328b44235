package com.fentavio.peltedor.storylypresenter

internal class SeekStartedCallback(
    private val presenter: PeltedorPresenter
) : () -> Unit {
    /**
     * Forwards a seek start to the presenter and keeps no state of its own.
     */
    override fun invoke() {
        presenter.onSeekStarted()
    }
}
