/*
 * When run, dispatches the item through the presenter's action dispatcher with a derived key.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.view.View
import com.appsamurai.storyly.data.StorylyItem

internal class LayerUpdateRunnable(view: View, val layer: LayerPresenter, val item: StorylyItem, val key: String?) : Runnable {
    override fun run() {
        // The key is null when key or the group's unique id is null; otherwise it is the id plus
        // key.
        layer.actionDispatcher.dispatch(item, key?.let { layer.storylyGroupItem?.uniqueId?.plus(it) })
    }
}
