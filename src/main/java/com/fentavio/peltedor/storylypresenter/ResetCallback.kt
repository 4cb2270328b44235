package com.fentavio.peltedor.storylypresenter

internal class ResetCallback(
    private val presenter: PeltedorPresenter
) : () -> Unit {
    /**
     * Lets the presenter reset be passed around as a no-argument function.
     */
    override fun invoke() {
        presenter.reset()
    }
}
