/*
 * Renders a text layer item as a single-line button that reports taps through onUserActionClick.
 * bindLayerItem copies the item's text and styling onto a lazily built button, then calls
 * onLayerLoad; layoutInSafeFrame attaches the button, sizes and places the layer in the safe
 * frame, and builds the rounded, bordered background. bindLayerItem must succeed before layout,
 * and clear detaches the button so the next layout can add it again.
 */
package com.appsamurai.storyly.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import com.appsamurai.storyly.R
import com.appsamurai.storyly.config.StorylyConfig
import com.appsamurai.storyly.data.StorylyLayerItem
import com.appsamurai.storyly.data.TextLayerItem
import com.appsamurai.storyly.util.ViewUtils2
import org.bouncycastle.jcajce.provider.digest.a_2

@SuppressLint("ViewConstructor")
internal class ImageLayerView(
    context: Context,
    private val config: StorylyConfig,
) : LayerView(context) {

    /**
     * Must be assigned before the button is tapped; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var onUserActionClick: (StorylyLayerItem) -> Unit
    /**
     * Indexed by the item's gravity, 0 start, 1 center, 2 end, each joined with vertical
     * centering; other values throw IndexOutOfBoundsException.
     */
    private val gravities = listOf(
        Gravity.START,
        Gravity.CENTER,
        Gravity.END
    )


    private lateinit var storylyLayer: TextLayerItem

    private val actionButton: AppCompatButton by lazy {
        AppCompatButton(context).apply {
            isAllCaps = false
            isSingleLine = true
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setOnClickListener {
                onUserActionClick(storylyLayerItem)
            }
        }
    }

    fun bindLayerItem(storylyLayerItem: StorylyLayerItem) {
        // Items whose content is not a TextLayerItem return here without touching the button or
        // calling onLayerLoad.
        storylyLayer = storylyLayerItem.content as? TextLayerItem ?: return
        this.storylyLayerItem = storylyLayerItem

        // Text style
        actionButton.typeface = config.story.interactiveTypeface
        // The text size set next is in pixels: initial dimension plus step dimension times
        // textSizeStep, so 12px and 2px with step 3 give 18px.
        ViewUtils2.applyStyle(actionButton, storylyLayer.isBold, storylyLayer.isItalic)

        // Text Color
        actionButton.setTextColor(storylyLayer.textColor.color)

        // Text Size
        actionButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.st_button_action_initial_text_size)
                    + (resources.getDimension(R.dimen.st_button_action_text_size_step) * storylyLayer.textSizeStep)
        )

        // Text
        actionButton.text = storylyLayer.text

        // Rotation
        rotation = storylyLayerItem.rotation

        // Gravity
        actionButton.gravity = gravities[storylyLayer.gravity] or Gravity.CENTER_VERTICAL

        // Text length
        actionButton.ellipsize = TextUtils.TruncateAt.END

        // Disable Elevation on Button
        actionButton.elevation = 0f

        onLayerLoad()
    }

    override fun clear() {
        removeAllViews()
    }

    override fun layoutInSafeFrame(safeFrame: SafeFrame) {
        val safeFrameWidth = safeFrame.width
        val safeFrameHeight = safeFrame.height

        // Layout button layout params
        addView(actionButton, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        // Measures with the button at wrap content; the measuredHeight used for the corner radius
        // comes from this pass, not from the params set afterwards.
        measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)

        val widthSpec = a_2.c(storylyLayerItem.width, 100f, safeFrameWidth)

        val heightSpec = a_2.c(storylyLayerItem.height, 100f, safeFrameHeight)

        val layoutParams = FrameLayout.LayoutParams(widthSpec, heightSpec)
        actionButton.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        val realLP = computeLayoutParams(
            lp = layoutParams,
            leftPercentage = storylyLayerItem.position.x,
            topPercentage = storylyLayerItem.position.y,
            safeFrameLeft = safeFrame.x,
            safeFrameTop = safeFrame.y
        )

        setLayoutParams(realLP)

        // Shape
        val height = measuredHeight.toFloat()
        // Corner radius is a percentage of that measured height: 50 with a 40px height gives 20px,
        // fully rounded ends.
        val cornerRadius = (storylyLayer.cornerRadius / 100.0f) * height

        actionButton.background =
            (AppCompatResources.getDrawable(context, R.drawable.st_button_action_bg) as GradientDrawable).apply {
                // Without mutate, the color and stroke changes could reach other drawables loaded
                // from the same resource.
                mutate()
                setColor(storylyLayer.backgroundColor.color)
                // Stroke width in pixels is initial thickness plus step times borderThickness, for
                // example 2 + 1 × 3 = 5.
                setStroke(
                    (resources.getDimensionPixelSize(R.dimen.st_button_action_border_initial_thickness) +
                            (resources.getDimensionPixelSize(R.dimen.st_button_action_border_thickness_step) * storylyLayer.borderThickness)),
                    storylyLayer.borderColor.color
                )
                this.cornerRadius = cornerRadius

            }
        actionButton.setPadding(0, 0, 0, 0)
    }
}
