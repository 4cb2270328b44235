/*
 * A full-screen popup lists deep-link stores in a vertical RecyclerView and slides that list in
 * from the bottom edge and back out. The constructor stores the activity, store list and listener,
 * then inflates the layout and binds the adapter before wiring the close targets, so the list
 * exists before any click can reach it. Taps on the padding view or the triangle view run
 * dismissPopWin, which animates the list away and calls dismiss only when that animation ends.
 * Callers open it with showPopWin, which anchors the window to the activity's decor view.
 */
package com.velrivik.shopper.dialogs.deepLinkingStoreSelection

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

import com.velrivik.shopper.R
import com.velrivik.shopper.interfaces.DeeplinkStoreClickListener
import com.velrivik.shopper.model.DeeplinkStoreModel
import com.velrivik.shopper.ui.adapter.BrandStoresAdapter

class DeeplinkStorePicker : PopupWindow, View.OnClickListener{

    /**
     * Supplies the decor view that showPopWin anchors the window to, and the context for the
     * list's layout manager.
     */
    private val activity: Activity
    private lateinit var rvStoreSelection:RecyclerView
    private lateinit var storeSelectionDialog: View
    private lateinit var emptySpace: View
    private lateinit var ivCrossDialog:View
    /**
     * Read only when setStoresAdapter builds the adapter, so a list assigned later shows only
     * after that method runs again.
     */
    var deeplinkStores:ArrayList<DeeplinkStoreModel>
    var listener:DeeplinkStoreClickListener

    constructor(activity: Activity,deeplinkStores:ArrayList<DeeplinkStoreModel>,listener:DeeplinkStoreClickListener):super(){
        this.activity = activity
        this.listener = listener
        this.deeplinkStores = deeplinkStores
        initView()
        setClickListeners()
    }

    private fun initView(){
        // Inflated with a null parent, so the root's own layout params are ignored and the
        // MATCH_PARENT width and height set below size the window.
        val view: View = LayoutInflater.from(activity.applicationContext).inflate(R.layout.dialog_delivery,null)
        storeSelectionDialog = view.findViewById(R.id.listMode)
        emptySpace= view.findViewById(R.id.end_padder)
        ivCrossDialog = view.findViewById(R.id.ivEndTriangle)
        rvStoreSelection = view.findViewById(R.id.rvTrendingSearch)
        // Touchable and focusable together let the popup take taps and key input while it is
        // shown.
        this.isTouchable = true
        this.isFocusable = true
        this.animationStyle = R.style.FadeInPopWin
        this.contentView = view
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        setStoresAdapter()
    }
    fun setStoresAdapter(){
        rvStoreSelection.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        rvStoreSelection.adapter = BrandStoresAdapter(deeplinkStores, listener)
    }

    private fun setClickListeners(){
        emptySpace.setOnClickListener(this)
        ivCrossDialog.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
       // Both close targets lead to the same animated dismissal, and any other id is ignored.
       when(v?.id){
           R.id.end_padder,R.id.ivEndTriangle->{
               dismissPopWin()
           }
       }
    }

    // Shows the popup and slides the store list up from the bottom
    fun showPopWin() {
        // Y runs from 1 to 0 of the list's own height, so the list starts one full height below
        // its place and rises into it over 200 ms.
        val animation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            , Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f
        )
        // The window is shown before the animation starts, so the list view is attached when its
        // slide begins.
        this.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        animation.setDuration(200)
        animation.setInterpolator(AccelerateDecelerateInterpolator())
        storeSelectionDialog.startAnimation(animation)
    }

    // Slides the store list down and dismisses the popup when the animation ends
    fun dismissPopWin() {
        // Y runs from 0 to 1 of the list's own height, pushing the list down out of view with an
        // accelerating motion.
        val animation: TranslateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
            , Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f
        )
        animation.setDuration(200)
        animation.setInterpolator(AccelerateInterpolator())
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Dismissal waits for the end callback; calling dismiss at once would remove the
                // view before the slide could be seen.
                this@DeeplinkStorePicker.dismiss()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        storeSelectionDialog.startAnimation(animation)

    }

}
