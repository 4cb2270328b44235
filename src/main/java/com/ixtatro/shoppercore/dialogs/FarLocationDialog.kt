/*
 * Shows a full-screen popup that slides up from the bottom of the activity's window, asks whether
 * to change a delivery location, and reports the choice to a FarLocationDialogListener. The
 * constructor inflates the layout and wires the clicks, and callers then call showPopWin. Every
 * click that reaches onClick ends in the slide-down animation, and the window is dismissed when
 * that animation ends. dialogType picks the layout variant: RETAILER_NOT_COVERED swaps the image
 * and message, hides the keep-location button and the warning, and shows cancel and a close icon.
 */
package com.ixtatro.shoppercore.dialogs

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

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.databinding.EgDialogFarLocationBinding
import com.ixtatro.shoppercore.interfaces.FarLocationDialogListener

class FarLocationDialog(
    private val activity: Activity,
    private val dialogType : Int = FAR_LOCATION_CHANGE,
    private val listener: FarLocationDialogListener
) : PopupWindow(), View.OnClickListener {

    /**
     * Values for dialogType; any value other than RETAILER_NOT_COVERED leaves the layout as
     * inflated.
     */
    companion object {
        const val FAR_LOCATION_CHANGE = 1
        const val RETAILER_NOT_COVERED = 2
    }

    private lateinit var binding: EgDialogFarLocationBinding

    /**
     * initView must run first because it assigns the lateinit binding that setClickListeners
     * reads.
     */
    init {
        initView()
        setClickListeners()
    }

    private fun dismissPopWin() {
        // Slides the panel down by one full parent height over 200 ms, and dismisses the window
        // only when the animation ends, so the panel is seen leaving.
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f
        )
        translateAnimation.run {
            duration = 200
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationStart(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    dismiss()
                }
            })
        }

        binding.layoutFarLocation.startAnimation(translateAnimation)
    }

    private fun initView() {
        binding = EgDialogFarLocationBinding.inflate(
            LayoutInflater.from(activity)
        )
        // Focusable and sized to match the parent, so the popup covers the window and receives
        // touches.
        isTouchable = true
        isFocusable = true
        animationStyle = R.style.FadeInPopWin
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT

        if (dialogType == RETAILER_NOT_COVERED){
            // Only an isSmiles value of exactly false picks the plain drawable; any other value
            // picks the smiles variant.
            binding.ivMap.setImageResource(
                if(ShopperInitializer.initializeShopper().isSmiles == false) R.drawable.eg_ic_store_not_available else R.drawable.eg_ic_store_not_available_smiles
            )
            binding.tvLocationInfo.setText(R.string.eg_msg_selected_location_not_covering)

            binding.btnChangeLocation.setText(R.string.eg_change_location)
            binding.btnDontChangeLocation.visibility = View.GONE
            binding.tvLocationWarning.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE

            binding.ivCross.visibility = View.VISIBLE
            // The close icon gets a listener only in this variant. onClick has no branch for it,
            // so tapping it just runs the closing animation without calling the listener.
            binding.ivCross.setOnClickListener(this)
        }
    }

    private fun setClickListeners() {
        binding.run {
            emptySpace.setOnClickListener(this@FarLocationDialog)
            btnDontChangeLocation.setOnClickListener(this@FarLocationDialog)
            btnChangeLocation.setOnClickListener(this@FarLocationDialog)
            btnCancel.setOnClickListener(this@FarLocationDialog)
        }
    }

    /**
     * Taps on emptySpace, btnCancel and btnDontChangeLocation report onDoNotChange, and
     * btnChangeLocation reports onChangeLocation. Any click, matched or not, then falls through to
     * dismissPopWin.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.emptySpace -> {
                listener.onDoNotChange()
            }
            R.id.btnCancel -> {
                listener.onDoNotChange()
            }
            R.id.btnDontChangeLocation -> {
                listener.onDoNotChange()
            }
            R.id.btnChangeLocation -> {
                dismissPopWin()
                listener.onChangeLocation()
            }
        }
        dismissPopWin()
    }

    fun showPopWin() {
        // Shows the window at the bottom of the decor view first, then slides the panel up from
        // one parent height below into place over 200 ms.
        val translateAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 0f,
            Animation.RELATIVE_TO_PARENT, 1f,
            Animation.RELATIVE_TO_PARENT, 0f)
        showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        translateAnimation.run {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
        }
        binding.layoutFarLocation.startAnimation(translateAnimation)
    }
}
