/*
 * Shows a full-screen popup that explains the cart fee or minimum-order rule the current basket
 * value has not yet reached. On construction it inflates the layout and reads the threshold rules
 * held by SessionManager. It fills the title, subtitle and description from the first rule whose
 * threshold is above the basket value. showPopWin places the window at the bottom of the activity
 * and slides the sheet up. The close icon, the empty area and the button all call dismissPopWin,
 * which slides the sheet down and only then dismisses.
 */
package com.ixtatro.shoppercore.ui.custom.cart_views

import android.app.Activity
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.databinding.EgLayoutCartRulesBottomSheetBinding
import com.ixtatro.shoppercore.model.cartThresholdRules.CartThresholdType
import com.ixtatro.shoppercore.setDirhamSpanned
import com.ixtatro.shoppercore.setDirhamText
import com.ixtatro.shoppercore.utils.AppUtils

/**
 * The texts are computed once from basketValue in init, so a changed basket needs a new instance.
 */
open class CartRulesBottomSheet(
    private val activity: Activity, private val basketValue: Double,
) : PopupWindow(),
    View.OnClickListener {

    private lateinit var binding: EgLayoutCartRulesBottomSheetBinding

    init {
        initView()
        setClickListeners()
    }

    private fun initView() {
        binding = EgLayoutCartRulesBottomSheetBinding.inflate(LayoutInflater.from(activity))
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInPopWin
        contentView = binding.root
        // Both dimensions match the parent so the window covers the screen and the layout's
        // emptySpace view can catch taps outside the sheet.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT


        //data from session
        val thresholdRules = SessionManager.getInstance().cartThresholdRules

        // With no rules, or none above the basket value, the texts keep whatever the layout
        // defines.
        if (thresholdRules.isNullOrEmpty().not()) {
            // bottom rules
            var title: String
            for (rules in thresholdRules!!) {

                // A null or empty threshold counts as 0.0, and basketValue < 0.0 only holds for a
                // negative basket, so such a rule is in effect skipped.
                val minThreshHold = if (rules.thresholdFee.isNullOrEmpty().not()) rules.thresholdFee?.toDouble()?:0.0 else 0.0

                // Rules are checked in list order and the loop stops at the first match: with a
                // basket of 30.0 and thresholds "25" then "50", the first is skipped and the
                // second fills the sheet.
                if (basketValue < minThreshHold) {

                    // Types without their own branch fall back to the same texts as MinimumOrder.
                    when (rules.threshold_type) {
                        CartThresholdType.MinimumOrder.type -> {
                            title = activity.getString(R.string.eg_how_minimum_order_value_work)
                            binding.tvTitleCartRule.text = activity.getString(R.string.eg_to_place_your_order)
                        }

                        CartThresholdType.DeliveryFee.type -> {
                            title = activity.getString(R.string.eg_how_delivery_fees_work)
                            val subtitleWithParams = activity.getString(R.string.eg_to_remove_delivery_fees_of,rules.feeValue.toString())
                            // In Arabic the subtitle is drawn 6 px smaller than the view's current
                            // text size; otherwise null is passed to setDirhamText.
                            val textSize = if (AppUtils.isArabic()) (binding.tvTitleCartRule.textSize - 6) else null
                            binding.tvTitleCartRule.setDirhamText(subtitleWithParams, textSize)
                        }

                        CartThresholdType.SmallOrderFee.type -> {
                            title = activity.getString(R.string.eg_how_small_order_fees_work)
                            val subtitleWithParams = activity.getString(R.string.eg_to_remove_small_order_fees_of,rules.feeValue.toString())
                            val textSize = if (AppUtils.isArabic()) (binding.tvTitleCartRule.textSize - 6) else null
                            binding.tvTitleCartRule.setDirhamText(subtitleWithParams, textSize)
                        }

                        CartThresholdType.ServiceFeeThreshold.type -> {
                            title = activity.getString(R.string.eg_how_service_fees_work)
                            val subtitleWithParams = activity.getString(R.string.eg_to_remove_service_fees_of,rules.feeValue.toString())
                            val textSize = if (AppUtils.isArabic()) (binding.tvTitleCartRule.textSize - 6) else null
                            binding.tvTitleCartRule.setDirhamText(subtitleWithParams, textSize)
                        }
                        else -> {
                            title = activity.getString(R.string.eg_how_minimum_order_value_work)
                            binding.tvTitleCartRule.text = activity.getString(R.string.eg_to_place_your_order)
                        }
                    }


                    // The threshold is inserted with Double.toString, so a threshold of "50" shows
                    // as 50.0.
                    val subValue = activity.getString(R.string.eg_make_sure_your_cart_total_without_mega_deals_items_is_at_least,minThreshHold.toString())

                    binding.tvCartRuleDescription.setDirhamSpanned(
                        Html.fromHtml(subValue),
                        if (AppUtils.isArabic()) binding.tvCartRuleDescription.textSize - 6 else null
                    )

                    // Every branch of the when above assigns title, so it is always set here.
                    binding.tvTitleBottomSheet.text = title
                    break
                }
            }
        }

    }

    private fun setClickListeners() {
        binding.ivCrossDialog.setOnClickListener(this)
        binding.emptySpace.setOnClickListener(this)
        binding.btnGotIt.setOnClickListener(this)
    }

    /**
     * Slides the sheet down by its own height over 200 ms while accelerating, and calls dismiss
     * only when the animation ends, so the slide is seen before the window goes.
     */
    fun dismissPopWin() {
        val alphaAnimation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f
        );
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(AccelerateInterpolator());
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {

            }

            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                dismiss();
            }

        })
        binding.layoutCartRulesBottomSheet.startAnimation(alphaAnimation);
    }


    override fun onClick(v: View?) {
        //  handle dismiss view click
        when (v?.id) {
            R.id.ivCrossDialog, R.id.emptySpace, R.id.btnGotIt -> dismissPopWin()
        }
    }

    /**
     * The window is shown first so the sheet is attached when the animation starts; the sheet then
     * rises from one full height below to its final place over 200 ms.
     */
    fun showPopWin() {
        val alphaAnimation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0.0f
        );
        this.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setInterpolator(AccelerateDecelerateInterpolator());
        binding.layoutCartRulesBottomSheet.startAnimation(alphaAnimation);

    }


}
