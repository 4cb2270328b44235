/*
 * Enter animation that drops a view from above, bounces it past its rest position and back, and
 * fades it in.
 */
package com.ixtatro.shoppercore.animatedDialog.normal;

import android.animation.ObjectAnimator;
import android.util.DisplayMetrics;
import android.view.View;

import com.ixtatro.shoppercore.animatedDialog.BaseAnimatorSet;

public class BounceTopEnter extends BaseAnimatorSet {
  {
    duration = 700;
  }

  @Override public void setAnimation(View view) {
    DisplayMetrics displayMetrics = view.getContext().getResources().getDisplayMetrics();
    // Only the start offset scales with density; 30 and -10 are raw pixels.
    animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1, 1, 1),
        ObjectAnimator.ofFloat(view, "translationY", -250 * displayMetrics.density, 30, -10, 0));
  }
}
