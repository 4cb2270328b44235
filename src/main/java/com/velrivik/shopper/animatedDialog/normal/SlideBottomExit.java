/*
 * Dialog exit animation that slides the view downward while fading it from opaque to invisible.
 * Its duration is left to the base class.
 */
package com.velrivik.shopper.animatedDialog.normal;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.ixtatro.shoppercore.animatedDialog.BaseAnimatorSet;

public class SlideBottomExit extends  BaseAnimatorSet{

    @Override
    public void setAnimation(View view) {
        Resources resources = view.getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0f,700 * metrics.density),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0)
        );
    }
}
