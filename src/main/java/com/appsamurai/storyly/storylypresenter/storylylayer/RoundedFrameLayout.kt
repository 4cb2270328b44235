/*
 * Paints a filled, stroked outline behind a RelativeLayout's children: rounded corners plus a
 * semicircular inward notch at mid-height on the left and right edges. onDraw rebuilds one shared
 * Path from the public size and color fields on every pass and paints it with two lazily built
 * Paints, so those fields must be set before the first draw.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.widget.RelativeLayout

internal class RoundedFrameLayout(context: Context) : RelativeLayout(context) {

    init {
        // ViewGroups skip onDraw by default; without this nothing is painted.
        setWillNotDraw(false)
    }

    /**
     * Reused and reset on every draw instead of allocating a new Path.
     */
    val path = Path()

    var cornerRadius: Float = 0f

    var notchRadius: Float = 0f

    var strokeWidth: Float = 0f

    var fillColor: Int = Color.BLACK

    var strokeColor: Int = Color.BLACK

    // Outline with rounded corners and a semicircular notch cut into the middle of each side
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val top = 0f
        val left = 0f
        val right = measuredWidth.toFloat()
        val bottom = measuredHeight.toFloat()

        path.reset()
        // Coordinates are inset by half the stroke width so the centered stroke stays inside the
        // view. Example: a 200×100 view with cornerRadius 10 and strokeWidth 2 gives a top edge
        // from (11,1) to (189,1).
        path.moveTo(left + cornerRadius + strokeWidth / 2, top.plus(strokeWidth / 2))

        path.lineTo(right - cornerRadius - strokeWidth / 2, top.plus(strokeWidth / 2))

        path.arcTo(
            RectF(
                right - 2 * cornerRadius - strokeWidth / 2,
                top.plus(strokeWidth / 2),
                right - strokeWidth / 2,
                top + 2 * cornerRadius
            ),
            270f,
            90f
        )

        path.lineTo(
            right - strokeWidth / 2,
            measuredHeight.toFloat() / 2 - notchRadius
        )

        // The circle is centered at (right − strokeWidth/2, mid-height); sweeping −180° from its
        // top passes its leftmost point, so the notch bends inward. In the example with
        // notchRadius 8 it spans y 42–58 and reaches x 191.
        path.arcTo(
            RectF(
                right - notchRadius - strokeWidth / 2,
                measuredHeight.toFloat() / 2 - notchRadius,
                right + notchRadius - strokeWidth / 2,
                measuredHeight.toFloat() / 2 + notchRadius
            ),
            270f,
            -180f
        )

        path.lineTo(
            right - strokeWidth / 2,
            bottom - cornerRadius - strokeWidth / 2
        )

        path.arcTo(
            RectF(
                right - 2 * cornerRadius - strokeWidth / 2,
                bottom - 2 * cornerRadius - strokeWidth / 2,
                right - strokeWidth / 2,
                bottom - strokeWidth / 2
            ),
            0f,
            90f
        )

        path.lineTo(left + cornerRadius + strokeWidth / 2, bottom - strokeWidth / 2)

        path.arcTo(
            RectF(
                left + strokeWidth / 2,
                bottom - 2 * cornerRadius,
                left + 2 * cornerRadius + strokeWidth / 2,
                bottom - strokeWidth / 2
            ),
            90f,
            90f
        )

        path.lineTo(left + strokeWidth / 2, measuredHeight.toFloat() / 2 + notchRadius)

        // Mirrors the right notch, sweeping from the bottom point through the rightmost point to
        // the top.
        path.arcTo(
            RectF(
                left - notchRadius + strokeWidth / 2,
                measuredHeight.toFloat() / 2 - notchRadius,
                left + notchRadius + strokeWidth / 2,
                measuredHeight.toFloat() / 2 + notchRadius
            ),
            90f,
            -180f
        )

        path.lineTo(left + strokeWidth / 2, top + cornerRadius + strokeWidth / 2)

        path.arcTo(
            RectF(
                left + strokeWidth / 2,
                top + strokeWidth / 2,
                left + cornerRadius * 2 + strokeWidth / 2,
                top + cornerRadius * 2 + strokeWidth / 2
            ),
            180f,
            90f
        )

        // Stroke is drawn first, so the fill covers its inner half.
        canvas?.drawPath(path, strokePaint)
        canvas?.drawPath(path, fillPaint)
    }

    /**
     * Built on the first onDraw; fillColor changes after that don't reach this Paint.
     */
    private val fillPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
            it.color = fillColor
        }
    }

    /**
     * Likewise reads strokeColor and strokeWidth only once.
     */
    private val strokePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.STROKE
            it.color = strokeColor
            it.strokeWidth = strokeWidth
            it.strokeCap = Paint.Cap.ROUND
            it.isDither = true
            it.isAntiAlias = true
        }
    }
}
