package com.fentavio.peltedor.storylypresenter

internal class ResumeCallback(
    private val presenter: PeltedorPresenter
) : () -> Unit {
    /**
     * Resumes unconditionally and, unlike the pause callback, never checks playback state.
     */
    override fun invoke() {
        presenter.resume()
    }
}
