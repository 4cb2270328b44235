/*
 * Finds the Activity behind a Context by following ContextWrapper base contexts, and returns null
 * when no Activity is reached.
 */
package com.android.kit.ktx

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

val Context.activity: Activity?
    get() {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
