/*
 * Shows a full-screen popup that asks whether to change location and reports the answer to a
 * DialogActionListener. The constructor inflates the layout and wires the clicks. showPopWin
 * anchors the popup at the bottom of the activity's decor view and slides the inner panel up. Each
 * of the three clickable views (the empty area, the change button and the keep button) calls the
 * listener first and then dismissPopWin. That method slides the panel down and dismisses the
 * window only when the animation ends.
 */
package com.velrivik.shopper.dialogs

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.DialogActionListener

class FarLocationDialog(private val activity: Activity, private val listener: DialogActionListener) : PopupWindow(), View.OnClickListener {

    /**
     * farLocationDialog is the inner panel that slides, not the popup itself. emptySpace is the
     * area around the panel, and a tap there counts as declining the change.
     */
    private lateinit var farLocationDialog: View
    private lateinit var btnChangeLocation: Button
    private lateinit var btnDontChangeLocation: TextView
    private lateinit var emptySpace: View

    init {
        initView()
        setClickListeners()
    }

    private fun initView() {
        // The layout is inflated with a null root, so its root layout params are not applied. The
        // popup width and height set below decide the size.
        val inflater = LayoutInflater.from(activity.applicationContext)
        val view = inflater.inflate(R.layout.dialog_far_location, null)
        farLocationDialog = view.findViewById(R.id.layoutFarLocation)
        btnChangeLocation = view.findViewById(R.id.btnChangeLocation)
        btnDontChangeLocation = view.findViewById(R.id.btnDontChangeLocation)
        emptySpace = view.findViewById(R.id.emptySpace)
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInPopWin
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    private fun setClickListeners() {
        emptySpace.setOnClickListener(this)
        btnDontChangeLocation.setOnClickListener(this)
        btnChangeLocation.setOnClickListener(this)
    }

    /**
     * A tap on the empty area is handled like the keep-location button. An id that is not listed
     * still reaches the close animation without calling the listener.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emptySpace -> listener.onDoNotChange()
            R.id.btnChangeLocation -> listener.onChangeLocation()
            R.id.btnDontChangeLocation -> listener.onDoNotChange()
        }
        dismissPopWin()
    }

    fun showPopWin() {
        // The Y value goes from 1 to 0 of the panel's own height. The panel starts one full panel
        // height below its resting place and ends in place.
        val mShowAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        // The popup is shown before the animation starts, so the panel is attached to a window
        // when it begins to move.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        mShowAnim.apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
        }
        farLocationDialog.startAnimation(mShowAnim)
    }

    private fun dismissPopWin() {
        // This is the reverse move, from 0 to 1 of the panel's own height, so the panel slides
        // fully out below. The accelerate interpolator makes it speed up as it leaves.
        val mCloseAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        mCloseAnim.apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}

                // The popup is dismissed only when the animation ends, so the panel stays visible
                // while it slides. Calling dismiss earlier would cut the animation off.
                override fun onAnimationEnd(animation: Animation) {
                    this@FarLocationDialog.dismiss()
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
        }
        farLocationDialog.startAnimation(mCloseAnim)
    }
}
