/*
 * Callback taking a liked flag, group and item that reports a Liked or Unliked action to the
 * presenter's analytics, passing a null group or item through unchanged.
 */
package com.appsamurai.storyly.storylypresenter

import com.appsamurai.storyly.analytics.AnalyticsAction
import com.appsamurai.storyly.data.StorylyGroupItem
import com.appsamurai.storyly.data.StorylyItem

internal class ItemLikeHandler(
    private val presenter: StorylyPresenter
) : (Boolean, StorylyGroupItem?, StorylyItem?) -> Unit {
    override fun invoke(
        liked: Boolean,
        group: StorylyGroupItem?,
        item: StorylyItem?
    ) {
        presenter.analytics.trackAction(
            action = if (liked) AnalyticsAction.Liked else AnalyticsAction.Unliked,
            group = group,
            item = item
        )
    }
}
