/*
 * Paints each layer's current bitmap onto the canvas at its left and top margins, in list order so
 * later layers cover earlier ones; layers without a bitmap are skipped.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.graphics.Canvas
import android.view.ViewGroup

internal class DrawLayersLambda(private val canvas: Canvas) : (List<LayerView>) -> Unit {
    override fun invoke(layers: List<LayerView>) {
        for (layer in layers) {
            val bitmap = layer.currentBitmap ?: continue
            val left = (layer.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
            val top = (layer.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            canvas.drawBitmap(bitmap, left.toFloat(), top.toFloat(), null)
        }
    }

}
