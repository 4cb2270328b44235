/*
 * Draws a rounded-rectangle border around the FrameLayout's children with a sweep gradient that
 * keeps rotating. When the view is attached, an animator starts moving a progress value from 0 to
 * 1 and invalidates the view on each step. Detaching the view cancels it. onDraw turns that
 * progress into a rotation of the gradient about the view's centre. The setters change the stroke
 * width, corner radius or colors, and the change shows on the next draw.
 */
package com.ixtatro.shoppercore.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.ixtatro.shoppercore.R
import kotlin.jvm.JvmOverloads

class AnimatedGradientBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val strokePaint: Paint
    private var animator: ValueAnimator? = null
    private var animationProgress = 0f
    private var strokeWidth = 10f
    private var cornerRadius = resources.getDimension(R.dimen.dp_12)

    private var gradientColors = intArrayOf(
        Color.parseColor("#BC82F3"), // Start: Purple
        Color.parseColor("#F5B9EA"), // Pink
        Color.parseColor("#8D99FF"), // Blue
        Color.parseColor("#AA6EEE"), // Light Purple
        Color.parseColor("#FF6778"), // Red
        Color.parseColor("#FFBA71"), // Orange
        Color.parseColor("#C686FF"), // End: Purple again
    )


    init {
        // FrameLayout skips onDraw by default; without this call the border would never be drawn.
        setWillNotDraw(false)


        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = this@AnimatedGradientBorderView.strokeWidth
            strokeCap = Paint.Cap.ROUND
        }

        // Padding equal to the stroke width keeps child views inside the border instead of under
        // it.
        setPadding(strokeWidth.toInt(), strokeWidth.toInt(), strokeWidth.toInt(), strokeWidth.toInt())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so the rect below is inset by half the stroke width to
        // keep the whole line inside the view; with width 10 on a 200 px wide view it spans x 5 to
        // 195.
        if (width == 0 || height == 0) return

        // Create the rounded rectangle
        val rect = RectF(
            strokeWidth / 2f,
            strokeWidth / 2f,
            width - strokeWidth / 2f,
            height - strokeWidth / 2f
        )

        val centerX = width / 2f
        val centerY = height / 2f

        // Repeat the color sequence twice around the sweep, evenly spaced
        val commaColors = gradientColors + gradientColors
        // Positions are spread evenly from 0 to 1: seven colors doubled to 14 put entry i at i/13,
        // and a single color gives two entries at 0 and 1.
        val commaPositions = FloatArray(commaColors.size) { index ->
            index.toFloat() / (commaColors.size - 1)
        }

        // Create rotating gradient effect
        val rotation = animationProgress * 360f
        val gradient = SweepGradient(centerX, centerY, commaColors, commaPositions)

        // Apply rotation to the gradient
        val matrix = Matrix()
        // Progress 0.25 turns the gradient 90 degrees about the centre; a new shader replaces the
        // old one on every frame.
        matrix.setRotate(rotation, centerX, centerY)
        gradient.setLocalMatrix(matrix)

        strokePaint.shader = gradient

        // Draw the rounded rectangle border
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint)
    }

    private fun startAnimation() {
        // A new animator is made on each attach, so the rotation restarts from 0; the linear
        // interpolator keeps its speed constant.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 4000 // 4 seconds for one complete rotation
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                animationProgress = animation.animatedValue as Float
                invalidate()
            }
        }
        animator?.start()
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        strokePaint.strokeWidth = width
        // Padding is truncated to whole pixels, so a width of 10.7 gives padding 10.
        setPadding(width.toInt(), width.toInt(), width.toInt(), width.toInt())
        invalidate()
    }

    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }

    fun setGradientColors(colors: IntArray) {
        gradientColors = colors
        invalidate()
    }
}
