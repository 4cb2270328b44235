/*
 * Predicate object that keeps a story item only when its hidden flag is false.
 */
package com.appsamurai.storyly.storylypresenter

import com.appsamurai.storyly.data.StorylyItem

internal object NotHiddenItemFilter : (StorylyItem) -> Boolean {
    override fun invoke(storylyItem: StorylyItem): Boolean {
        return storylyItem.hidden.not()
    }
}
