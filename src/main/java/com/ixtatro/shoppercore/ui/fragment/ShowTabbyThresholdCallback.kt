/*
 * Shows the Tabby threshold message in a snackbar with the information icon. The message appears
 * one second after the call, posted to the main thread. It is shown only when the message is
 * neither null nor empty.
 */
package com.ixtatro.shoppercore.ui.fragment

import android.os.Handler
import android.os.Looper
import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.checkout.tabby.TabbyPrimaryMethod
import com.ixtatro.shoppercore.utils.AppUtils

internal object ShowTabbyThresholdCallback: Function1<TabbyPrimaryMethod?, Unit> {
    override fun invoke(tabbyPrimaryMethod: TabbyPrimaryMethod?) {
        Handler(Looper.getMainLooper()).postDelayed({
            // The argument is asserted non-null inside the delayed task, so a null input throws a
            // second later, on the main thread.
            showTabbyThresholdMessage(tabbyPrimaryMethod!!)
        },1000)
    }

    private fun showTabbyThresholdMessage(tabbyPrimaryMethod: TabbyPrimaryMethod) {
        if (!tabbyPrimaryMethod.tabbyThresholdMsg.isNullOrEmpty()) {
            AppUtils.showCustomSnackBar(
                tabbyPrimaryMethod.tabbyThresholdMsg,
                R.drawable.eg_ic_information
            )
        }

    }
}
