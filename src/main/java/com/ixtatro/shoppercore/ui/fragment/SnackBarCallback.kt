/*
 * Shows the given message in the custom snackbar with the information icon; a null message is
 * passed on unchanged.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.R
import com.ixtatro.shoppercore.utils.AppUtils

internal object SnackBarCallback : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        AppUtils.showCustomSnackBar(
            msg,
            R.drawable.eg_ic_information
        )
    }

}
