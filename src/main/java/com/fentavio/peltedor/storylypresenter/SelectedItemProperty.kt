package com.fentavio.peltedor.storylypresenter

import com.fentavio.peltedor.data.PeltedorItem
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SelectedItemProperty(
    private val presenter: PeltedorPresenter
) : ObservableProperty<PeltedorItem?>(null) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PeltedorItem?,
        newValue: PeltedorItem?
    ) {
        // This is an identity check, so reassigning the same instance skips the updates, while an
        // equal but distinct instance still triggers them.
        if (oldValue !== newValue) {
            presenter.viewClickListener.selectedItem = presenter.selectedItem
            presenter.footerState.selectedItem = presenter.selectedItem
            presenter.centerState.selectedItem = presenter.selectedItem
        }
    }
}
