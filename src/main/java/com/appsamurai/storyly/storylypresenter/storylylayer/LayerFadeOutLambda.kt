/*
 * Looks up the view for the item's id and starts a 400 ms fade to transparent, handled by
 * LayerFadeOutListener, then drops the entry from the map at once, before the fade ends; a missing
 * id changes nothing.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import com.appsamurai.storyly.data.StorylyLayerItem

internal class LayerFadeOutLambda(private val layerItem: StorylyLayerItem, private val presenter: LayerPresenter) : (MutableMap<String, LayerView>) -> Unit{
    override fun invoke(it: MutableMap<String, LayerView>) {
        val layerView = it[layerItem.id]
        layerView?.animate()
            ?.alpha(0F)
            ?.setDuration(400)
            ?.setListener(LayerFadeOutListener(layerView,presenter))
        it.remove(layerItem.id)
    }
}
