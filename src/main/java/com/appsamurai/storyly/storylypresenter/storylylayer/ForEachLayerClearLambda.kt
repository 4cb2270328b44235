/*
 * Clears every layer view held in the given map; the keys are ignored.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

object ForEachLayerClearLambda : (Map<*, LayerView>) -> Unit  {
    override fun invoke(it: Map<*, LayerView>) {
        it.values.forEach { view -> view.clear() }
    }
}
