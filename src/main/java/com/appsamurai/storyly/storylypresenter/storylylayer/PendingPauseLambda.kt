/*
 * Marks the presenter as pending first, then runs the action its pendingAction returns.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

internal class PendingPauseLambda(private val presenter: LayerPresenter): () -> Unit{
    override fun invoke() {
        presenter.isPending = true
        presenter.pendingAction()()
    }
}
