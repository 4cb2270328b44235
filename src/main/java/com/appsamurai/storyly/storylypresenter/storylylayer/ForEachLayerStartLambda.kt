/*
 * Starts every layer view in the map with the same timeMs given at construction.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

class ForEachLayerStartLambda(private val timeMs: Long) : (Map<*, LayerView>) -> Unit {
    override fun invoke(map: Map<*, LayerView>) {
        map.values.forEach {
            it.start(timeMs)
        }
    }
}
