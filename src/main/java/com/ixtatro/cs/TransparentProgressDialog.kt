package com.ixtatro.cs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/**
 * Translucent full-screen loader of the chat module. isForcefully is kept for callers; the dialog
 * shows a spinner only.
 */
class TransparentProgressDialog(var isForcefully: Boolean, context: Context?) :
    Dialog(context!!, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {

    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
