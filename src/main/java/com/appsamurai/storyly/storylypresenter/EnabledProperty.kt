/*
 * Observable Boolean delegate that copies every assigned value into the presenter's footer state,
 * so the footer follows this flag.
 */
package com.appsamurai.storyly.storylypresenter

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class EnabledProperty(
    initialValue: Boolean,
    private val presenter: StorylyPresenter
) : ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        presenter.footerState.enabled = newValue
    }
}
