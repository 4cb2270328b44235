/*
 * Full-screen popup that lists deeplink stores in a vertical RecyclerView, with rows handled by
 * BrandStoresAdapter and store taps passed to the given listener. The init block builds everything
 * up front, so the window is ready before showPopWin is called. showPopWin attaches the window at
 * the bottom of the activity's decor view and slides the store panel up. dismissPopWin slides the
 * panel back down and removes the window only when that slide ends. Taps on the empty area or the
 * close icon both go through onClick to dismissPopWin.
 */
package com.ixtatro.shoppercore.dialogs.deepLinkingStoreSelection

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.interfaces.DeeplinkStoreClickListener
import com.ixtatro.shoppercore.model.DeeplinkStoreModel
import com.ixtatro.shoppercore.ui.adapter.BrandStoresAdapter

class DeeplinkStorePicker(
    private val activity: Activity,
    private var deeplinkStores: ArrayList<DeeplinkStoreModel?>,
    var listener: DeeplinkStoreClickListener
) : PopupWindow(),
    View.OnClickListener {

    private lateinit var storeSelectionDialog: View
    private lateinit var emptySpace: View
    private lateinit var ivCrossDialog: View
    private lateinit var rvStoreSelection: RecyclerView

    init {
        // initView must run first, because setClickListeners reads the lateinit views and would
        // throw UninitializedPropertyAccessException if they were still unassigned.
        initView()
        setClickListeners()
    }

    private fun initView() {

        val viewToShowDialog =
            LayoutInflater.from(activity).inflate(R.layout.eg_dialog_deeplink_store_selection, null)
        storeSelectionDialog = viewToShowDialog.findViewById(R.id.layoutStoreSelection)
        emptySpace = viewToShowDialog.findViewById(R.id.emptySpace)
        ivCrossDialog = viewToShowDialog.findViewById(R.id.ivCrossDialog)
        rvStoreSelection = viewToShowDialog.findViewById(R.id.rvDeeplinkStoreSelection)
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInPopWin
        contentView = viewToShowDialog
        // Covering the whole screen lets emptySpace, outside the panel, catch the taps that close
        // the picker.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setStoresAdapter()

    }

    private fun setClickListeners() {
        emptySpace.setOnClickListener(this)
        ivCrossDialog.setOnClickListener(this)
    }

    fun dismissPopWin() {
        // Y moves from 0 to 1.0 of the panel's own height over 200 ms, so the panel ends just
        // below its resting place.
        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                1.0f
            )
        translateAnimation.duration = 200
        translateAnimation.interpolator = AccelerateInterpolator()
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }
            override fun onAnimationEnd(animation: Animation) {
                // Dismissing here rather than right away keeps the window alive until the
                // slide-down has been seen.
                dismiss()
            }
            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        storeSelectionDialog.startAnimation(translateAnimation)
    }

    fun showPopWin() {

        val translateAnimation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,
                0f
            )
        // The window is shown before the animation starts, so the panel is attached when it runs;
        // it starts one panel height below (Y 1f) and ends at 0.
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        translateAnimation.duration = 200
        translateAnimation.interpolator = AccelerateDecelerateInterpolator()
        storeSelectionDialog.startAnimation(translateAnimation)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emptySpace -> dismissPopWin()
            R.id.ivCrossDialog -> dismissPopWin()
        }
    }

    fun setStoresAdapter() {
        rvStoreSelection.layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL, false
        )
        rvStoreSelection.adapter = BrandStoresAdapter(deeplinkStores as ArrayList<DeeplinkStoreModel>, listener)
    }

}
