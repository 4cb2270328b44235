/*
 * A full-screen popup that shows the Tabby terms, parsed from an HTML string resource, with a
 * content panel that slides up from the bottom and back down. The constructor inflates the layout
 * and sets up the window. showPopWin attaches the window to the activity's decor view and then
 * animates the panel upward. dismissPopWin, which the cross view also calls, animates the panel
 * downward and closes the window only when that animation ends.
 */
package com.ixtatro.shoppercore.checkout.tabby

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import android.widget.TextView

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ktx.toSpannedFromHTML
import com.ixtatro.shoppercore.utils.AppUtils

/**
 * This will show the information about the Tabby
 */
class TabbyInfoDialog(val activity: Activity) : PopupWindow() {

    /**
     * Both animations move this panel. initView sets it from the constructor, so it is always
     * ready before showPopWin or dismissPopWin can run.
     */
    private lateinit var tabbyDialog: View
    private lateinit var ivCrossDialog: View

    init { initView() }

    private fun initView() {
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.eg_layout_tabby_info, null)
        tabbyDialog = view.findViewById(R.id.clTabbyInfo)
        ivCrossDialog = view.findViewById(R.id.ivCrossDialog)
        setTextDetails(view.findViewById<View>(R.id.tvTermsDetails) as TextView)
        // click to cross the dialog
        ivCrossDialog.setOnClickListener {
            dismissPopWin()
        }
        isTouchable = true
        // Focusable so the popup window receives key events such as back instead of the activity
        // beneath it.
        isFocusable = true
        setAnimationStyle(R.style.FadeInPopWin)
        contentView = view
        // MATCH_PARENT in both directions makes the popup cover the whole window, not just the
        // panel.
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Set the text of the details
     *
     * @param tvDetails tv for details
     */
    private fun setTextDetails(tvDetails: TextView) {
        //To parse string with Html Tags
        val htmlContent = AppUtils.getStringValue(R.string.pay_tabby_terms_conditions_details)
        val spanTxt = htmlContent.toSpannedFromHTML()
        tvDetails.text = spanTxt
    }

    fun dismissPopWin() {
        // Y goes from 0 to 1.0 of the panel's own height, moving it from its resting place to
        // fully below itself over 200 ms.
        val trans = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 1.0F
        )
        trans.duration = 200
        trans.interpolator = AccelerateInterpolator()
        trans.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Dismissing only on animation end keeps the window open until the slide-out has
                // played. Calling dismiss at once would hide the motion.
                dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        tabbyDialog.startAnimation(trans)
    }

    fun showPopWin() {
        val trans = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 1.0F,
            Animation.RELATIVE_TO_SELF, 0F
        )
        // The window is shown first so the panel is attached when its animation starts. The slide
        // then runs from one panel height below (1.0) up to 0.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        trans.duration = 200
        trans.interpolator = AccelerateDecelerateInterpolator()
        tabbyDialog.startAnimation(trans)
    }


}
