/*
 * No-argument action that calls the analytics loadNextGroup for the current group and selected
 * item, building a fresh RetailerSaveCallback on each call.
 */
package com.appsamurai.storyly.storylypresenter

import com.appsamurai.storyly.storylypresenter.storylyfooter.StorylyFooterView

internal class LoadNextGroupAction(
    private val presenter: StorylyPresenter,
    private val footer: StorylyFooterView
) : () -> Unit {
    override fun invoke() {
        presenter.analytics.loadNextGroup(
            group = presenter.storylyGroupItem,
            item = presenter.selectedItem,
            retailerSaveCallback = RetailerSaveCallback(presenter, footer)
        )
    }
}
