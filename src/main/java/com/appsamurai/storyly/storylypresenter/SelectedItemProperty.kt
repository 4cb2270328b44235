/*
 * Observable delegate for the selected story item that passes the current selection to the click
 * listener, footer state and center state.
 */
package com.appsamurai.storyly.storylypresenter

import com.appsamurai.storyly.data.StorylyItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SelectedItemProperty(
    private val presenter: StorylyPresenter
) : ObservableProperty<StorylyItem?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: StorylyItem?,
        newValue: StorylyItem?
    ) {
        // Identity check: assigning the same instance again skips the updates, while an equal but
        // distinct instance still propagates.
        if (oldValue !== newValue) {
            presenter.viewClickListener.selectedItem = presenter.selectedItem
            presenter.footerState.selectedItem = presenter.selectedItem
            presenter.centerState.selectedItem = presenter.selectedItem
        }
    }
}
