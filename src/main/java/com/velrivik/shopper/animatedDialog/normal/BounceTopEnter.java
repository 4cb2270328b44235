/*
 * Dialog enter animation that drops the view in from above with a bounce over 700 ms, fading it in
 * during the first part.
 */
package com.velrivik.shopper.animatedDialog.normal;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import com.ixtatro.shoppercore.animatedDialog.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {

  {
    duration = 700;
  }

  @Override
  public void setAnimation(View view) {
    Resources resources = view.getContext().getResources();
    DisplayMetrics metrics = resources.getDisplayMetrics();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
        ObjectAnimator.ofFloat(view, "translationY", -250 * metrics.density, 30, -10, 0)
    );
  }
}
