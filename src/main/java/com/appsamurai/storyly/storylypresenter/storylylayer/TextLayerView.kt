/*
 * Draws one text layer of a story and plays its entrance animation. bind stores the layer and
 * applies the font. layoutLayer turns the layer's percentage sizes into pixels against the safe
 * frame, styles and places the text view, and applies the background. Call bind first, since
 * storylyLayer is lateinit. Call layoutLayer before animateEntrance, because buildLines reads the
 * laid-out line breaks and size of the text view. For per-word, per-letter or counter animations,
 * the full text view is hidden and replaced by one copy per piece, which reset later removes.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.appsamurai.storyly.StoryGroupType
import com.appsamurai.storyly.config.StorylyConfig
import com.appsamurai.storyly.config.styling.TextBackgroundType
import com.appsamurai.storyly.config.styling.TextStyle
import com.appsamurai.storyly.data.AnimationDirection
import com.appsamurai.storyly.data.AnimationType
import com.appsamurai.storyly.data.StorylyGroupItem
import com.appsamurai.storyly.data.StorylyLayerItem
import com.appsamurai.storyly.data.TextLayer
import com.appsamurai.storyly.util.applyStyledText
import com.appsamurai.storyly.util.font.FontData
import com.appsamurai.storyly.util.font.StyledTextView
import com.appsamurai.storyly.util.setupTextView
import com.appsamurai.storyly.util.ui.A11yDelegate
import com.appsamurai.storyly.util.ui.RollingTextView
import com.appsamurai.storyly.util.ui.createBackground
import com.appsamurai.storyly.util.ui.headingA11y
import kotlin.math.ceil
import kotlin.math.floor

@SuppressLint("ViewConstructor")
internal class TextLayerView(
    context: Context,
    private val config: StorylyConfig,
    private val storyGroup: StorylyGroupItem?,
) : LayerView(context) {

    /**
     * Set only by bind; layoutLayer and the background helpers throw
     * UninitializedPropertyAccessException if bind never accepted a TextLayer.
     */
    lateinit var storylyLayer: TextLayer

    /**
     * Pixel text size computed in layoutLayer; background paddings and the animated copies all
     * derive from it.
     */
    var textSize: Float = 0f

    /**
     * Pixel width of the layer; applyBackground uses it as the AT_MOST bound when measuring for
     * the retro shadow.
     */
    var layoutWidth: Int = 0

    var layoutHeight: Int = 0

    /**
     * Pixel line height; the round and soft corner radii are fractions of it.
     */
    var lineHeight: Int = 0

    /**
     * Offset of the text from its retro shadow, one eighth of textSize, e.g. 44px text gives 5px.
     */
    var retroMargin: Int = 0

    /**
     * Exposes the layer to accessibility services as a heading.
     */
    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        headingA11y(A11yDelegate())
    }

    /**
     * Solid block in the text color that sits behind the text, offset by retroMargin, to form the
     * RETRO shadow. It is added at most once, while it has no parent.
     */
    private val retroBackgroundLazy: Lazy<View> = lazy {
        View(context).apply {
            isClickable = false
        }
    }
    private val retroBackground: View by retroBackgroundLazy

    /**
     * Wraps the text view, the retro shadow and the animated line copies, so all of them share one
     * aligned position inside the layer.
     */
    private val textContainerLazy: Lazy<FrameLayout> = lazy {
        FrameLayout(context).apply {
            this.isClickable = false
        }
    }
    private val textContainer: FrameLayout by textContainerLazy

    /**
     * Full-text view with padding, shadow and background cleared and hyphenation off, so its line
     * breaks give buildLines clean lines to copy.
     */
    private val textViewLazy: Lazy<StyledTextView> = lazy {
        StyledTextView(context, null).apply {
            this.setTextIsSelectable(false)
            setupTextView()
            this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            this.isClickable = false
            this.setBackgroundColor(Color.TRANSPARENT)
            this.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
            this.setPadding(0, 0, 0, 0)
        }
    }
    private val textView: StyledTextView by textViewLazy

    /**
     * Indexed by the layer's alignment 0 to 2; any other value throws IndexOutOfBoundsException in
     * layoutLayer.
     */
    @SuppressLint("RtlHardcoded")
    private val horizontalGravities = listOf(
        Gravity.LEFT,
        Gravity.CENTER_HORIZONTAL,
        Gravity.RIGHT
    )

    /**
     * Indexed by the layer's verticalAlignment 0 to 2, with the same bounds rule as the horizontal
     * list.
     */
    private var verticalGravities = listOf(
        Gravity.TOP,
        Gravity.CENTER_VERTICAL,
        Gravity.BOTTOM
    )

    /**
     * Shares the alignment index with horizontalGravities, so the text inside the view is aligned
     * the same way as the block itself.
     */
    private val textAlignments = listOf(
        View.TEXT_ALIGNMENT_GRAVITY,
        View.TEXT_ALIGNMENT_CENTER,
        View.TEXT_ALIGNMENT_VIEW_END
    )

    override fun bind(layerItem: StorylyLayerItem) {
        // Content that is not a TextLayer returns here, leaving storylyLayer unset and never
        // calling onLayerLoad.
        val textLayer =  layerItem.content as? TextLayer ?: return
        storylyLayer = textLayer

        storylyLayerItem = layerItem

        // Plain text for now; layoutLayer replaces it with the spanned version.
        textView.text = textLayer.text

        rotation = layerItem.rotation

        // Moments groups resolve a custom font through the moments styling config, or fall back to
        // the default typeface, and report the load at once.
        if (storyGroup?.type == StoryGroupType.MomentsDefault) {
            textView.typeface =
                textLayer.customFont?.let { config.moments.textStyling.getMomentsCustomFont(it) }
                    ?: Typeface.DEFAULT

            onLayerLoad.invoke()
        } else {
            val font = textLayer.font
            // A layer with no font, or the "Inter" family, uses the configured interactive
            // typeface when one exists; otherwise the layer's own font, or an empty FontData.
            // onLayerLoad fires from the applyFont callback.
            val fontData = if ((font == null || font.family == "Inter") && config.story._interactiveTypeface != null) {
                FontData(testFontFamily = config.story._interactiveTypeface)
            } else {
                textLayer.font
            }
            textView.applyFont(fontData ?: FontData()) {
                onLayerLoad.invoke()
            }
        }
    }

    override fun reset() {
        // Stops every piece's animation, including the inner text of counter views, before
        // detaching views. Removing all children lets the next layoutLayer add textContainer and
        // the retro shadow again without them still having a parent.
        animatableTextViews?.let {
            it.forEach {
                val animation = storylyLayerItem.animation

                if (animation?.name == "counter") {
                    (it as? RollingTextView)?.textView?.clearAnimation()
                }

                it.clearAnimation()
            }
        }
        removeAllViews()
        textContainer.removeAllViews()
        animatableTextViews = null
    }

    override fun layoutLayer(safeFrame: SafeFrame) {

        val frameWidth = safeFrame.width
        val frameHeight = safeFrame.height

        val layerData: TextLayer = storylyLayer

        // Sizes are percentages of safe frame height, e.g. textSize 5.5 on an 812px frame gives
        // floor(44.66) = 44px, and lineHeight 6 gives 48px.
        textSize = (floor(layerData.textSize.toFloat() / 100 * frameHeight))
        lineHeight = ((layerData.lineHeight.toFloat() / 100) * frameHeight).toInt()
        retroMargin = (textSize / 8).toInt()

        // Layer size is a percentage of the safe frame, rounded up, e.g. width 50 on a 375px frame
        // gives ceil(187.5) = 188px.
        layoutHeight = ceil(storylyLayerItem.height / 100 * frameHeight).toInt()
        layoutWidth = ceil(storylyLayerItem.width / 100 * frameWidth).toInt()
        val layoutParams = FrameLayout.LayoutParams(layoutWidth, layoutHeight)

        val containerLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            // Combines both axes, e.g. alignment 1 with verticalAlignment 2 gives
            // CENTER_HORIZONTAL or BOTTOM.
            gravity =
                horizontalGravities[layerData.alignment] or verticalGravities[layerData.verticalAlignment]
        }

        addView(textContainer, containerLp)

        // Pins the text bottom-right in its wrapping container; the retro shadow is pinned
        // top-left, so the text's margins push it down and right of the shadow.
        @SuppressLint("RtlHardcoded")
        val tvLp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        ).apply {
            gravity = Gravity.BOTTOM or Gravity.RIGHT
        }
        textContainer.addView(textView, tvLp)

        // Passes the pixel size, the item's position and the safe frame origin to setLayoutBounds,
        // which fills in the layout params assigned next.
        setLayoutBounds(
            layoutParams,
            storylyLayerItem.position.x,
            storylyLayerItem.position.y,
            safeFrame.x,
            safeFrame.y
        )
        this.layoutParams = layoutParams

        textView.setTextColor(layerData.textColor.value)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.setLineHeight(lineHeight)
        textView.textAlignment = textAlignments[layerData.alignment]
        textView.includeFontPadding = false

        // Underline and strike-through spans cover the whole text; UNDERLINE_AND_STRIKE_THROUGH
        // sets both.
        val text = SpannableString(layerData.text)
        if (layerData.textStyle == TextStyle.UNDERLINE
            || layerData.textStyle == TextStyle.UNDERLINE_AND_STRIKE_THROUGH
        ) {
            text.setSpan(UnderlineSpan(), 0, layerData.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (layerData.textStyle == TextStyle.STRIKE_THROUGH
            || layerData.textStyle == TextStyle.UNDERLINE_AND_STRIKE_THROUGH
        ) {
            text.setSpan(StrikethroughSpan(), 0, layerData.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = text

        // Truncates with an end ellipsis; buildLines later reads that ellipsis so the animated
        // copies show "..." as well.
        layerData.maxLines?.let {
            textView.maxLines = it.toInt()
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // With Box or no animation the retro shadow is built here on the text view; otherwise
        // buildLines adds it to the line container.
        applyBackground(textView, (storylyLayerItem.animation?.type ?: AnimationType.Box) == AnimationType.Box)
    }

    /**
     * Called on the text view from layoutLayer and on the line container from buildLines; any
     * other background type leaves the view unchanged.
     */
    private fun applyBackground(currentView: View, shouldAnimate : Boolean) {
        when (storylyLayer.backgroundType) {
            TextBackgroundType.SHARP -> {
                setSharpBackground(currentView)
            }
            TextBackgroundType.SOFT -> {
                setSoftBackground(currentView)
            }
            TextBackgroundType.ROUND -> {
                setRoundBackground(currentView)
            }
            TextBackgroundType.RETRO -> {
                // RETRO pads all sides by textSize / 3, e.g. 44px text gives 14px.
                val horizontalPadding = (textSize / 3).toInt()
                (currentView.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = retroMargin
                    topMargin = retroMargin
                }
                // Reassigning the same params makes the new margins take effect.
                currentView.layoutParams = currentView.layoutParams
                currentView.setPadding(
                    horizontalPadding,
                    horizontalPadding,
                    horizontalPadding,
                    horizontalPadding,
                )
                retroBackground.setBackgroundColor(storylyLayer.textColor.value)

                currentView.setBackgroundColor(storylyLayer.background.value)

                // in retro shadow styling we need to add one extra view to the text to create a shadow effect
                if ((shouldAnimate && retroBackground.parent == null)) {
                    // Measures within the layer bounds; the shadow then takes the text view's
                    // measured size, so it matches the padded text block.
                    currentView.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            layoutWidth,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            layoutHeight,
                            View.MeasureSpec.AT_MOST
                        )
                    )
                    textContainer.addView(
                        retroBackground,
                        FrameLayout.LayoutParams(
                            textView.measuredWidth,
                            textView.measuredHeight
                        ).apply {
                            @SuppressLint("RtlHardcoded")
                            gravity = Gravity.TOP or Gravity.LEFT
                        }
                    )

                    // The shadow is added after the text, so the text is brought back on top of
                    // it.
                    currentView.bringToFront()
                }
            }
            else -> {}
        }
    }

    /**
     * Top and bottom padding is textSize / 3 and the sides textSize / 2, e.g. 14px and 22px for
     * 44px text; corners are half the line height, e.g. 24px for 48px.
     */
    private fun setRoundBackground(currentView: View) {
        val horizontalPadding = (textSize / 3).toInt()
        val verticalPadding = (textSize / 2).toInt()
        val cornerRadius = (lineHeight / 2).toFloat()
        val drawable =
            createBackground(storylyLayer.background.value, cornerRadius)
        currentView.setPadding(
            verticalPadding,
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
        )

        currentView.background = drawable
    }

    /**
     * Same paddings as the round style, but a flat fill with square corners.
     */
    private fun setSharpBackground(currentView: View) {
        val horizontalPadding = (textSize / 3).toInt()
        val verticalPadding = (textSize / 2).toInt()
        currentView.setPadding(
            verticalPadding,
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
        )

        currentView.setBackgroundColor(storylyLayer.background.value)
    }

    /**
     * Same paddings as the round style, with a radius of a third of the line height, e.g. 16px for
     * 48px.
     */
    private fun setSoftBackground(currentView: View) {
        val horizontalPadding = (textSize / 3).toInt()
        val verticalPadding = (textSize / 2).toInt()
        val cornerRadius = (lineHeight / 3).toFloat()
        val drawable =
            createBackground(storylyLayer.background.value, cornerRadius)
        currentView.setPadding(
            verticalPadding,
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
        )

        currentView.background = drawable
    }

    /**
     * Null until buildLines runs; then holds each piece in reading order, whose index sets its
     * stagger delay. reset clears it.
     */
    var animatableTextViews : MutableList<View>? = null

    private companion object {
        /**
         * Runs after animateEntrance posts it, reading the original view's layout, so that view
         * must already be laid out.
         */
        private fun buildLines(layer: TextLayerView) {
            val context = layer.context
            val originalTextView = layer.textView
            val storylyLayerItem = layer.storylyLayerItem
            layer.animatableTextViews = mutableListOf()

            val textLayer = storylyLayerItem.content as? TextLayer
            val animation = storylyLayerItem.animation
            // Splits the laid out text into lines, each line into the pieces that animate separately
            val lines = if (animation?.name != "counter" && animation?.type == AnimationType.Box || originalTextView.text.isNullOrEmpty()) {
                listOf<List<String>>()
            } else {
                val brokenTextLines = mutableListOf<List<String>>()
                val lineCount = originalTextView.lineCount
                if (lineCount > 0) {
                    var top: Int
                    var bottom: Int
                    var line: CharSequence
                    for (i in 0 until lineCount) {
                        try {
                            // Takes each laid-out line's character range and trims the surrounding
                            // whitespace.
                            top = originalTextView.layout.getLineStart(i)
                            bottom = originalTextView.layout.getLineEnd(i)
                            line = originalTextView.text.subSequence(
                                top,
                                bottom
                            )
                                .trim()
                            // Cuts an ellipsized line at the ellipsis start and appends "..." so
                            // the copy matches what the full view shows.
                            if (originalTextView.layout.getEllipsisCount(i) > 0) {
                                line =
                                    line.subSequence(0, originalTextView.layout.getEllipsisStart(i)).toString()
                                        .plus("...")
                            }
                            when (animation?.type) {
                                AnimationType.Word -> {
                                    val items = ArrayList<String>()
                                    // The zero-width lookbehind splits after each whitespace, so
                                    // words keep their trailing space, e.g. "Hi there" gives "Hi "
                                    // and "there".
                                    items.addAll(line.split(regex = "(?<=\\s)".toRegex()))
                                    brokenTextLines.add(items)
                                }
                                AnimationType.Box -> {
                                    brokenTextLines.add(listOf(line.toString()))
                                }
                                else -> {
                                    // Splits by code point, not by char, so surrogate pairs such
                                    // as emoji stay in one piece.
                                    val pieces = mutableListOf<String>()
                                    var start = 0
                                    while (start < line.length) {
                                        val end = start + Character.charCount(Character.codePointAt(line, start))
                                        pieces.add(line.subSequence(start, end).toString())
                                        start = end
                                    }
                                    brokenTextLines.add(pieces)
                                }
                            }
                        } catch (e: Exception) {
                            // Any failure while reading the layout drops all lines, so no copies
                            // are built.
                            brokenTextLines.clear()
                            break
                        }
                    }
                }
                brokenTextLines
            }

            // Maps alignment 1 to center and 2 to end, otherwise start, so rows line up as the
            // hidden original did.
            val gravity = when (textLayer?.alignment) {
                1 -> Gravity.CENTER
                2 -> Gravity.END
                else -> Gravity.START
            }

            val containerLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(0, 0, 0, 0)
            }

            lines.forEach { line ->
                val rowLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    this.gravity = gravity
                    setPadding(0, 0, 0, 0)
                }
                line.forEachIndexed { index, text ->
                    val styledText = text.applyStyledText(textLayer)
                    val animatableView = when (animation?.name) {
                        "counter" -> {
                            RollingTextView(context).apply {
                                // Only all-digit text rolls through random digits; other text is
                                // shown as a single line.
                                this.isDigits = TextUtils.isDigitsOnly(styledText.toString())
                            }.also {
                                val updatedText = styledText.toString()
                                val direction = storylyLayerItem.animation?.direction
                                val strToAnimate: String = if (it.isDigits) {
                                    val seedDigitList = mutableListOf<String>()
                                    // Seeds 8 + index * 3 random digits, so later pieces roll
                                    // longer, e.g. 8 for index 0 and 14 for index 2. The real text
                                    // goes last when Ascending and first otherwise, one value per
                                    // line.
                                    for (countIndex in 0 until (8 + index * 3)) {
                                        seedDigitList.add((0..9).random().toString())
                                    }
                                    if (direction == AnimationDirection.Ascending) {
                                        seedDigitList.add(updatedText)
                                    } else {
                                        seedDigitList.add(0, updatedText)
                                    }
                                    TextUtils.join("\n", seedDigitList)
                                } else {
                                    updatedText
                                }
                                it.textView.text = strToAnimate.applyStyledText(textLayer)
                            }
                        }

                        else -> {
                            // Non-counter pieces start fully transparent and single-line until
                            // animateView reveals them.
                            AppCompatTextView(context).apply {
                                this.text = styledText
                                alpha = 0f
                                maxLines = 1
                            }
                        }
                    }
                    (animatableView as? AppCompatTextView ?: (animatableView as? RollingTextView)?.textView)?.let {
                        it.setupTextView()
                        it.hyphenationFrequency =
                            Layout.HYPHENATION_FREQUENCY_NONE
                        it.setTextColor(textLayer?.textColor?.value ?: Color.WHITE)
                        it.isClickable = false
                        it.typeface = originalTextView.typeface
                        it.setLineHeight(layer.lineHeight)
                        it.includeFontPadding = false
                        it.textAlignment = originalTextView.textAlignment
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, layer.textSize)
                        it.setTextIsSelectable(false)
                        it.setBackgroundColor(Color.TRANSPARENT)
                        it.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
                        it.setPadding(0, 0, 0, 0)
                    }
                    layer.animatableTextViews?.add(animatableView)

                    // Each piece is one original line high, so rows stack at the original spacing.
                    rowLayout.addView(
                        animatableView as View?,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            originalTextView.lineHeight
                        )
                    )
                }

                containerLayout.addView(
                    rowLayout,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            // Pinned bottom-right at the original's height, and given its width as a minimum, so
            // the copies sit over the hidden text view.
            @SuppressLint("RtlHardcoded")
            val containerLp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                originalTextView.height
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.RIGHT
            }
            layer.textContainer.addView(containerLayout, containerLp)

            containerLayout.minimumWidth = originalTextView.width

            // Reapplies the background on the container; for RETRO this adds the shadow only if
            // layoutLayer did not.
            layer.applyBackground(containerLayout, true)

            // Letter pieces start 50ms apart and all others 200ms apart.
            val delay: Long = when (layer.storylyLayerItem.animation?.type) {
                AnimationType.Letter -> 50
                else -> 200
            }

            // Posting lets the container be laid out before the pieces start animating.
            containerLayout.post {
                animateLines(
                    layer,
                    delay
                )
            }
        }

        private fun animateLines(layer: TextLayerView, animationDelay: Long) {
            layer.animatableTextViews?.forEachIndexed { index, it ->
                when (layer.storylyLayerItem.animation?.name) {
                    "counter" -> {
                        (it as? RollingTextView)?.let {
                            val direction = layer.storylyLayerItem.animation?.direction
                            // Digit columns roll for 1500ms, while plain text only slides in over
                            // 600ms.
                            val duration = if (it.isDigits) {
                                1500L
                            } else {
                                600L
                            }
                            // Unspecified measuring gives the full column's line count; size is
                            // its total height, e.g. 9 lines of 48px give 432px.
                            it.textView.measure(0,0)
                            val size = it.textView.lineHeight * it.textView.lineCount
                            it.addView(it.textView,
                                FrameLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    size
                                )
                            )
                            // The second offset brings the real value into view. Ascending, 48 -
                            // 432 = -384 lifts the last line (at y 384) to 0. Descending, 0 keeps
                            // the first line in view.
                            val toY = if (direction == AnimationDirection.Ascending) {
                                it.textView.lineHeight.toFloat()
                            } else {
                                -size.toFloat()
                            }
                            val fromY = if (direction == AnimationDirection.Ascending) {
                                it.textView.lineHeight - size.toFloat()
                            } else {
                                0f
                            }


                            AnimatorSet().apply {
                                playTogether(
                                    listOf(
                                        it.createAnimator(it.textView, "translationY", listOf(toY, fromY), duration, DecelerateInterpolator()),
                                        it.createAnimator(it.textView, "alpha", listOf(0.0f, it.textView.alpha), duration / 2, DecelerateInterpolator()),
                                    )
                                )
                            }.start()
                        }
                    }
                    else -> layer.animateView(it, animationDelay * index)
                }
            }
        }
    }

    override fun animateEntrance() {

        when(storylyLayerItem.animation?.type) {
            // A Box (or no) animation that is not a counter animates the whole layer at once.
            AnimationType.Box, null -> {
                if (storylyLayerItem.animation?.name != "counter") {
                    animateView(this, null)
                } else {
                    // INVISIBLE keeps the original's size and line layout, which buildLines reads,
                    // while the copies replace what it shows.
                    textView.visibility = View.INVISIBLE
                    Handler(Looper.getMainLooper()).post {
                        buildLines(this)
                    }
                }
            }

            else -> {
                // Word, letter and other types also hide the original and build per-piece copies
                // after the current main-thread work.
                textView.visibility = View.INVISIBLE
                Handler(Looper.getMainLooper()).post {
                    buildLines(this)
                }
            }
        }


    }

}
