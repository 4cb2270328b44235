package com.fentavio.peltedor.storylypresenter

import com.fentavio.peltedor.analytics.AnalyticsAction
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem

internal class ItemLikeHandler(
    private val presenter: PeltedorPresenter
) : (Boolean, PeltedorGroupItem?, PeltedorItem?) -> Unit {
    override fun invoke(
        liked: Boolean,
        group: PeltedorGroupItem?,
        item: PeltedorItem?
    ) {
        // Only tracks the action. Group and item may be null and are passed on as given, and liked
        // selects Liked, otherwise Unliked.
        presenter.analytics.trackAction(
            action = if (liked) AnalyticsAction.Liked else AnalyticsAction.Unliked,
            group = group,
            item = item
        )
    }
}
