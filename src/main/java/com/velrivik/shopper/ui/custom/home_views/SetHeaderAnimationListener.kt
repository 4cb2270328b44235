/*
 * Animator listener with an empty end callback; finished animations trigger nothing here.
 */
package com.velrivik.shopper.ui.custom.home_views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SetHeaderAnimationListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    }
}
