/*
 * Observable delegate for the selected story index whose beforeChange both checks and applies a
 * selection: a bad index clears the header's index and is refused, while a good one updates the
 * group's selected item, header, footer and cart info, and on tablets sets navigation button
 * visibility.
 */
package com.appsamurai.storyly.storylypresenter

import android.view.View
import com.appsamurai.storyly.util.getItem
import com.appsamurai.storyly.util.isRtl
import com.appsamurai.storyly.util.isTablet
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class SelectedIndexProperty(
    private val presenter: StorylyPresenter
) : ObservableProperty<Int?>(null) {
    /**
     * All side effects run before ObservableProperty stores the new value, so code reading this
     * property during these calls still sees the old index.
     */
    override fun beforeChange(property: KProperty<*>, oldValue: Int?, newValue: Int?): Boolean {
        // A missing group or item list falls back to Int.MIN_VALUE, so any non-null index is too
        // large; with three items, index 5 is refused here.
        if (newValue == null || newValue > (presenter.storylyGroupItem?.items?.size ?: Int.MIN_VALUE) || presenter.storylyGroupItem?.items?.getItem(
                newValue
            ) == null
        ) {
            presenter.headerState.selectedIndex = null
            // Returning false leaves the previous index stored; the footer's index is not cleared.
            return false
        }

        // The item is stored on the group before updateSelectedItem reads it back from there.
        presenter.storylyGroupItem?.selectedItem = presenter.storylyGroupItem?.items?.getItem(newValue)
        presenter.updateSelectedItem(selectedItem = presenter.storylyGroupItem?.selectedItem)
        presenter.headerState.selectedIndex = newValue
        presenter.footerState.selectedIndex = newValue

        // Null when there is no cart or no item list; passed on as the purchase count.
        val product = presenter.cart?.items?.size
        presenter.updateCartInfo(selectedIndex = newValue, purchaseItemCount = product)

        // On tablets, hide the navigation buttons at the very first and very last story
        if (presenter.context.isTablet()) {
            // In left-to-right layouts next is the right button and previous the left; in RTL they
            // swap, and a parent that is not a View counts as left-to-right.
            presenter.storylyGroupItems?.let { groupItems ->
                presenter.storylyGroupItem?.let { groupItem ->
                    val nextNavigationButton = if ((presenter.parent as? View)?.isRtl() != true) {
                        presenter.binding.stNavigationRightButton
                    } else {
                        presenter.binding.stNavigationLeftButton
                    }

                    val previousNavigationButton = if ((presenter.parent as? View)?.isRtl() != true) {
                        presenter.binding.stNavigationLeftButton
                    } else {
                        presenter.binding.stNavigationRightButton
                    }

                    // With three groups and this one at index 2, four items and newValue 3, next
                    // is hidden and previous stays visible.
                    val firstGroupItem = groupItems.indexOf(groupItem) == 0
                    val lastGroupItem = groupItems.indexOf(groupItem) == groupItems.size.dec()

                    val firstStoryItem = newValue == 0
                    val lastStoryItem = newValue == groupItem.items.size.dec()

                    previousNavigationButton.visibility = if (firstGroupItem && firstStoryItem) View.GONE else View.VISIBLE
                    nextNavigationButton.visibility = if (lastGroupItem && lastStoryItem) View.GONE else View.VISIBLE
                }
            }
        }
        // Accepting lets ObservableProperty store newValue.
        return true
    }
}
