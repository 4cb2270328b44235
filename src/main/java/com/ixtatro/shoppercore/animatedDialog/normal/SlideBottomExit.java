/*
 * Exit animation that slides a view down and fades it out at the same time.
 */
package com.ixtatro.shoppercore.animatedDialog.normal;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import com.ixtatro.shoppercore.animatedDialog.BaseAnimatorSet;

public class SlideBottomExit extends BaseAnimatorSet {
    @Override
    public void setAnimation(View view) {
        DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
        // The distance is 700 times the display density, e.g. 2100 pixels at density 3; the
        // inherited duration is left unchanged.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, 700 * displayMetrics.density),
                ObjectAnimator.ofFloat(view, "alpha", 1, 0)
        );
    }
}
