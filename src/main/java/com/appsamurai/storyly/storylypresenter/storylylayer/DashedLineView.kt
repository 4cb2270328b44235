/*
 * Draws a vertical dashed line down the view's left edge, from the top to the measured height.
 * Stroke width, color and dash pattern are read once, on the first draw.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View

internal class DashedLineView(context: Context) : View(context) {

    internal var strokeWidth: Float = 0F
    internal var color: Int = Color.BLACK

    /**
     * Lazy, so strokeWidth and color must be set before the first draw. For example, stroke 2
     * gives dashes of 8 and gaps of 6.4.
     */
    private val dashLength: Float by lazy { strokeWidth * 4 }
    private val path: Path = Path()
    /**
     * Also lazy, so it copies color and strokeWidth once; setting them later does not restyle the
     * line.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@DashedLineView.strokeWidth
            color = this@DashedLineView.color
            pathEffect = DashPathEffect(floatArrayOf(dashLength, dashLength * 0.8f), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.moveTo(0f, 0f)
        // The line's length comes from the last measure pass.
        path.lineTo(0f, measuredHeight.toFloat())
        canvas.drawPath(path, paint)
    }

}
