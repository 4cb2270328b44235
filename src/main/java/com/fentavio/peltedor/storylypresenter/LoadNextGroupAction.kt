package com.fentavio.peltedor.storylypresenter

import com.fentavio.peltedor.storylypresenter.storylyfooter.PeltedorFooterView

internal class LoadNextGroupAction(
    private val presenter: PeltedorPresenter,
    private val footer: PeltedorFooterView
) : () -> Unit {
    /**
     * Group and item are read from the presenter when invoked, not when this action is created.
     */
    override fun invoke() {
        presenter.analytics.loadNextGroup(
            group = presenter.peltedorGroupItem,
            item = presenter.selectedItem,
            retailerSaveCallback = RetailerSaveCallback(presenter, footer)
        )
    }
}
