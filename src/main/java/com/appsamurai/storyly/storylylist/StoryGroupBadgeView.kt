/*
 * Shows a small rounded badge on a story group, holding either fixed text or a live countdown.
 * applyStyle first clears any earlier timer and text view, then stores the style, draws the
 * background and, when an end time is set, builds a TimeFormatter and a CountDownTimer that
 * rewrite the text each second. Attaching to a window reapplies the stored style and detaching
 * clears the badge, so the timer runs only while the view is attached. The text view is built
 * lazily on first use and the same instance is reused by every applyStyle call.
 */
package com.appsamurai.storyly.storylylist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.appsamurai.storyly.StoryGroupBadgeStyle
import com.appsamurai.storyly.StoryGroupSize
import com.appsamurai.storyly.config.StorylyConfig
import com.appsamurai.storyly.util.ScreenMetrics
import com.appsamurai.storyly.util.formatter.TimeFormatter
import com.appsamurai.storyly.util.ui.ViewBackgrounds
import java.util.Date

@SuppressLint("ViewConstructor")
internal class StoryGroupBadgeView(context: Context, private val config: StorylyConfig) : RelativeLayout(context) {

    /**
     * Built on first access and kept; applyStyle removes and re-adds this same instance rather
     * than making a new one.
     */
    private val badgeTextViewLazy = lazy { BadgeTextViewFactory(context, this).invoke() }
    private val badgeTextView by badgeTextViewLazy

    internal var formatter: TimeFormatter? = null
    internal var badgeStyle: StoryGroupBadgeStyle? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Height of one text line from ascent to descent; it reflects whatever text size the text view
     * holds at the moment it is read.
     */
    private val fontLineHeight: Float
        get() = badgeTextView.paint.fontMetrics.descent - badgeTextView.paint.fontMetrics.ascent

    // Text size as (unit, value) in pixels
    private val textSize: Pair<Int, Int> get() =
        if (config.group?.size == StoryGroupSize.Small) {
            Pair(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.dpToPx(11))
        } else {
            Pair(TypedValue.COMPLEX_UNIT_PX, ScreenMetrics.dpToPx(14))
        }

    /**
     * Cancelling the timer stops later ticks from writing text into a badge that is gone; the
     * stored badgeStyle is kept so it can be reapplied.
     */
    internal fun clearBadge() {
        countDownTimer?.cancel()
        countDownTimer = null
        removeView(badgeTextView)
        visibility = INVISIBLE
    }

    /**
     * Rebuilds the badge from the stored style, so a view that is attached again restarts its
     * countdown.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyStyle(badgeStyle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        clearBadge()
    }

    internal fun applyStyle(badgeStyle: StoryGroupBadgeStyle?) {
        clearBadge()
        this.badgeStyle = badgeStyle
        // A null style leaves the badge cleared and invisible.
        badgeStyle ?: return
        val textColor = badgeStyle.textColor ?: Color.WHITE
        val backgroundColor = badgeStyle.backgroundColor ?: Color.BLACK
        background = ViewBackgrounds.create(
            view = this,
            backgroundColor = backgroundColor,
            radius = ScreenMetrics.dpToPx(4),
        )
        visibility = VISIBLE

        // Stays null when there is no end time, so the text falls back to the style's fixed text
        // below.
        val finalText = badgeStyle.endTime?.let { endTime ->
            val endTimeOfItemInMillis = endTime.toLong()
            formatter = TimeFormatter(
                timeStamp = badgeStyle.template,
                endTimeInSeconds = endTimeOfItemInMillis
            )

            // End time is given in seconds; the timer refreshes the text every second
            countDownTimer = object : CountDownTimer(
                ((endTimeOfItemInMillis * 1000) - Date().time),
                1000
            ) {
                override fun onFinish() {
                    // One last refresh when the countdown ends.
                    badgeTextView.text = formatter?.format().orEmpty()
                }

                override fun onTick(millisUntilFinished: Long) {
                    badgeTextView.text = formatter?.format().orEmpty()
                }
            }.start()
            // Formats once now so the badge is not blank until the first tick.
            formatter?.format().orEmpty()
        }
        addView(
            badgeTextView,
            LayoutParams(
                /* width = */ LayoutParams.WRAP_CONTENT,
                /* height = */ (fontLineHeight + ScreenMetrics.dpToPx(4)).toInt()
            ).apply {
                // The padding goes on the badge layout itself, not on the text view.
                this@StoryGroupBadgeView.setPadding(
                    /* left = */ ScreenMetrics.dpToPx(4),
                    /* top = */ ScreenMetrics.dpToPx(2),
                    /* right = */ ScreenMetrics.dpToPx(4),
                    /* bottom = */ ScreenMetrics.dpToPx(2)
                )
            }
        )
        badgeTextView.apply {
            this@StoryGroupBadgeView.textSize.run {
                setTextSize(first, second.toFloat())
            }
            // Limits the width by the group's icon width; longer text is cut with an ellipsis at
            // the end.
            maxWidth = config.group.iconWidth - 8
            // Countdown text wins over fixed text, and the badge is empty when neither is set.
            text = finalText ?: badgeStyle.text ?: ""
            typeface = config.group.titleTypeface
            setTextColor(textColor)
        }
    }

    /**
     * A quarter of the badge height; with a 40 px line and 4 dp equal to 8 px this is (40 + 8) *
     * 0.25 = 12.
     */
    internal fun getBadgeOffset(): Int = ((fontLineHeight + ScreenMetrics.dpToPx(4)) * 0.25).toInt()

    private class BadgeTextViewFactory(
        private val context: Context,
        private val group: StoryGroupBadgeView,
    ) : () -> TextView {

        override fun invoke(): TextView {
            return TextView(context).apply {
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                minLines = 1
                maxLines = 1
                isSingleLine = true
                // Also stops the owning badge layout from clipping its children to its padding.
                group.clipToPadding = false
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
