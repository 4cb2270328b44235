/*
 * A full-screen translucent loading dialog plays a Lottie animation chosen at construction from
 * ShopperInitializer. isSmiles with SINGLE_STORE gets one animation, isSmiles alone another, and
 * all other cases a third. show and dismiss guard the base calls, start and pause the animation
 * along with the dialog, and catch exceptions instead of letting them escape.
 */
package com.ixtatro.shoppercore.dialogs

import android.app.Dialog
import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.ui.activity.BaseActivity
import com.ixtatro.shoppercore.utils.ForegroundUtils
import com.ixtatro.shoppercore.utils.LogUtil

/**
 * When isForcefully is true, show goes ahead even if the app is not in the foreground.
 */
class TransparentProgressDialog(var isForcefully: Boolean, var mContext: Context) :
    Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
    private var lottieAnimation: LottieAnimationView? = null

    init {
        setContentView(R.layout.eg_dialog_loader)
        lottieAnimation = findViewById(R.id.lottieAnimation)
        if (ShopperInitializer.initializeShopper()
                .isSmiles && ShopperInitializer.initializeShopper().flavour == ShopperInitializer.MarketType.SINGLE_STORE
        ) {
            lottieAnimation?.setAnimation(R.raw.smiles_loading)
        } else if (ShopperInitializer.initializeShopper().isSmiles) {
            lottieAnimation?.setAnimation(R.raw.grocer_and_pharma_loading)
        } else {
            lottieAnimation?.setAnimation(R.raw.ixtatro_loading)
        }
    }

    override fun dismiss() {
        try {
            // The dialog is dismissed whenever it is showing, whatever the context or app state.
            if (isShowing || (mContext is BaseActivity && ForegroundUtils.isInForeground())) {
                super.dismiss()
                // Pausing after dismiss keeps the animation from running while hidden.
                lottieAnimation?.pauseAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show() {
        try {
            // Without the force flag, show does nothing unless ForegroundUtils reports the
            // foreground; failures of the base show are logged through LogUtil, and other failures
            // are printed.
            if (isForcefully || ForegroundUtils.isInForeground()) {
                try {
                    super.show()
                    lottieAnimation?.playAnimation()
                } catch (e: Exception) {
                    LogUtil.debug("TransparentProgressDialog", e.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
