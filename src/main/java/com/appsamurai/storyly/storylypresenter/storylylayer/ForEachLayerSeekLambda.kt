/*
 * Seeks every layer view in the map to the same timeMs given at construction.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

class ForEachLayerSeekLambda(private val timeMs: Long) : (Map<*, LayerView>) -> Unit {
    override fun invoke(map: Map<*, LayerView>) {
        map.values.forEach {
            it.seekTo(timeMs)
        }
    }
}
