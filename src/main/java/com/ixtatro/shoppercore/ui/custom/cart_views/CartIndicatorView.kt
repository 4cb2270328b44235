/*
 * Draws a progress bar for the cart that measures the basket value against the session's list of
 * threshold rules. It shows how much is left before the next threshold and, depending on the rule,
 * a learn-more tooltip button or a subscribe button. The host calls isBasketValid, which stores
 * the parent layout used to anchor tooltips, works out a validity flag, and redraws the bar
 * through showCartIndicator. Until that call has stored the parent, a learn-more tap shows
 * nothing. The tooltip text is shared state that showCartIndicator sets only when the basket is
 * below a rule's threshold.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.eventLogging.EventTracker
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.model.retailer.RetailerDeliveryZone
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.fragment.CheckoutFragment
import com.ixtatro.shoppercore.utils.AppUtils
import com.ixtatro.shoppercore.utils.ImageLoader
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager

class CartIndicatorView : ConstraintLayout {

    private var clParentLayout: ConstraintLayout? = null
    private lateinit var progressGuide: Guideline
    private lateinit var tvProgressMessage: TextView
    private lateinit var ivProgressIcon: ImageView
    private lateinit var llLearnMoreBtn: LinearLayout
    private lateinit var tvSubscribeBtn: TextView
    private var toolTipMessage = ""

    private var _basketValue = 0.0
    private var _basketValueWithoutPG18 = 0.0

    private lateinit var mToolTipsManager: ToolTipsManager
    private var parentView: ConstraintLayout? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // init must run before initListeners, because the listeners are attached to views that
        // init looks up.
        init()
        initListeners()
    }

    private fun init() {
        val layoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.eg_layout_cart_indicator, this)

        progressGuide = findViewById(R.id.progressGuide)
        tvProgressMessage = findViewById(R.id.tvProgressMessage)
        llLearnMoreBtn = findViewById(R.id.llLearnMoreBtn)
        ivProgressIcon = findViewById(R.id.ivProgressIcon)
        tvSubscribeBtn = findViewById(R.id.tvSubscribeBtn)
        clParentLayout = findViewById(R.id.clProgressLayout)

        mToolTipsManager = ToolTipsManager()
    }

    private fun initListeners() {
        llLearnMoreBtn.setOnClickListener {
            showCustomToolTip(llLearnMoreBtn)
        }
        tvSubscribeBtn.setOnClickListener {
            // track click event
            EventTracker.getInstance().subscribeClicked()
            val intent: Intent? =
                ShopperInitializer.initializeShopper().unifiedSubscribedIntent
            // Nothing happens when the initializer supplies no subscription intent. Otherwise the
            // static flag on CheckoutFragment is set before the intent is launched through Home's
            // launcher.
            if (intent != null) {
                CheckoutFragment.launchingUnifiedSubscription = true
                (context as Home).subscriptionLauncher.launch(
                    intent.putExtra("isFromIxtatro", true)
                        .putExtra("screenType", 2)
                )
            }
        }
    }

    private fun showCartIndicator(basketValue: Double, basketValueWithoutPG18: Double) {
        _basketValue = basketValue
        _basketValueWithoutPG18 = basketValueWithoutPG18

        val thresholdRulesArrayList = SessionManager.getInstance().getCartThresholdRules()
        // With no rules the bar is shown full with the reached message. For any nonzero basket,
        // basketValue divided by itself gives 1.0; zero is handled apart because 0/0 would be NaN.
        if (thresholdRulesArrayList == null || thresholdRulesArrayList.isEmpty()) {
            llLearnMoreBtn.visibility = GONE
            tvSubscribeBtn.visibility = GONE
            progressGuide.setGuidelinePercent(
                if (basketValue == 0.0) 0f else getProgress(basketValue, basketValue)
            )
            tvProgressMessage.text = resources.getString(R.string.eg_msg_cart_value_reached)

            ivProgressIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.eg_ic_min_order_reached
                )
            )
        } else {
            // Rules are checked in list order, and the first one whose threshold is above the
            // basket wins and returns. For example, with thresholds 50 and 100 and a basket of 70,
            // the first rule is passed, index 0 is not the last, and the second shows 30.00 left
            // at progress 0.7. With a basket of 120 neither rule applies, and the last rule's
            // success state is shown at progress 1.0.
            thresholdRulesArrayList.forEachIndexed { index, thresholdRules ->
                val threshold =
                    if (thresholdRules.thresholdFee != null &&
                        thresholdRules.thresholdFee.isNotEmpty()
                    ) {
                        thresholdRules.thresholdFee.toDouble()
                    } else 0.0

                if (basketValue < threshold) {
                    val message = thresholdRules.tool_tip_message
                    // Learn-more and subscribe never show together. A non_subscription_threshold
                    // rule shows only the subscribe button; any other rule shows learn-more only
                    // when it has a tooltip message.
                    llLearnMoreBtn.visibility =
                        if (message != null && message.isNotEmpty()
                            && (thresholdRules.threshold_type != "non_subscription_threshold")
                        ) {
                            View.VISIBLE
                        } else View.GONE
                    tvSubscribeBtn.visibility =
                        if (thresholdRules.threshold_type == "non_subscription_threshold") {
                            View.VISIBLE
                        } else GONE

                    // Saved for showCustomToolTip; toString turns a null message into the text
                    // "null".
                    toolTipMessage = thresholdRules.tool_tip_message.toString()
                    thresholdRules.icon_url?.let {
                        ImageLoader.getInstance().load(it, ivProgressIcon)
                    }
                    progressGuide.setGuidelinePercent(getProgress(basketValue, threshold))
                    // The <price> placeholder is replaced with the bold, currency-prefixed amount
                    // still needed (threshold minus basket, to two decimals), and the result is
                    // parsed as HTML.
                    tvProgressMessage.text = thresholdRules.message.replace(
                        "<price>",
                        "<b>${context.getString(R.string.eg_currency_aed)}${String.format("% .2f", threshold - basketValue)}</b>"
                    ).toSpannedFromHTML()
                    return
                } else if (index == thresholdRulesArrayList.lastIndex) {
                    llLearnMoreBtn.visibility = GONE
                    tvSubscribeBtn.visibility = GONE
                    progressGuide.setGuidelinePercent(getProgress(basketValue, threshold))
                    thresholdRules.success_url?.let {
                        ImageLoader.getInstance().load(it, ivProgressIcon)
                    }
                    tvProgressMessage.text = thresholdRules.success_message
                }
            }
        }
    }

    fun isBasketValid(
        minOrderValue: Double,
        minOrderValueWithoutPG18: Double,
        basketValue: Double,
        basketValueWithoutPG18: Double,
        selectedZone: RetailerDeliveryZone?,
        mParentView: ConstraintLayout
    ): Boolean {
        this.parentView = mParentView
        // && binds tighter than ||. So the basket is valid when it is nonzero, when its PG18-free
        // part is nonzero or the PG18-free minimum is at most 0, and when one of these holds: a
        // zone exists with a positive delivery fee or a zero minimum, the minimum is at most 0, or
        // the PG18-free basket reaches the minimum. For example, a minimum of 50, a PG18-free
        // basket of 30 and a zone fee of 5 gives true; the same with no zone gives false.
        val isBasketValid = basketValue != 0.0 &&
                (basketValueWithoutPG18 != 0.0 || minOrderValueWithoutPG18 <= 0) &&
                (selectedZone != null && (selectedZone.deliveryFee > 0 || minOrderValueWithoutPG18 == 0.0) ||
                        minOrderValueWithoutPG18 <= 0 ||
                        !(basketValueWithoutPG18 < minOrderValueWithoutPG18))

        // The bar is redrawn on every check, whatever the result.
        showCartIndicator(basketValue, basketValueWithoutPG18)

        return isBasketValid
    }

    private fun getVisibility(type: String?): Boolean {
        return type == "small_order_fee_threshold" ||
                type == "minimum_order_value" ||
                type == "delivery_fee_threshold"
    }

    private fun getProgress(current: Double, max: Double): Float {
        // Returns the ratio clamped to 0..1 for the guideline. For example, 50 of 200 is 25% and
        // gives 0.25, while 250 of 200 is clamped to 100% and gives 1.0.
        return (current / max * 100).toFloat().coerceAtMost(100f)
            .coerceAtLeast(0f) / 100
    }

    private fun showCustomToolTip(
        alignedView: View,
    ) {
        try {
            val parentView = this.parentView
            if (parentView != null) {
                val builder: ToolTip.Builder
                // For Arabic the tooltip is mirrored: it sits to the right of the anchor, aligns
                // left, uses right gravity, and uses text size 14 instead of 11.
                if (AppUtils.isArabic()) {
                    builder = ToolTip.Builder(
                        context, alignedView, parentView, toolTipMessage, ToolTip.POSITION_RIGHT_TO
                    )
                } else {
                    builder = ToolTip.Builder(
                        context, alignedView, parentView, toolTipMessage, ToolTip.POSITION_LEFT_TO
                    )
                }
                builder.setAlign(if (AppUtils.isArabic()) ToolTip.ALIGN_LEFT else ToolTip.ALIGN_RIGHT)
                builder.setBackgroundColor(Color.parseColor("#333333"))
                builder.setGravity(if (AppUtils.isArabic()) ToolTip.GRAVITY_RIGHT else ToolTip.GRAVITY_LEFT)
                builder.setTextSize(if (AppUtils.isArabic()) 14 else 11)
                builder.withArrow(true)
                val toolTip = builder.build()

                // Clearing first keeps at most one tooltip on screen from this manager. The
                // handler then dismisses this tooltip after 2000 ms on the current thread's
                // looper.
                mToolTipsManager.clear()
                mToolTipsManager.show(toolTip)

                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        mToolTipsManager.findAndDismiss(toolTip.anchorView)
                    },
                    2000
                )
            }
        } catch (ex: Exception) {
            ex.localizedMessage
        }
    }

}
