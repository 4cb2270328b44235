/*
 * An animator update listener that, on each frame, hands the app bar, its shape drawable and the
 * running animator to one of two static AppBarLayout methods. The method is fixed by mode at
 * construction, so this one class serves both.
 */
package material.appbar.listeners;

import android.animation.ValueAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final AppBarLayout appBar;
    public final MaterialShapeDrawable drawable;

    public AppBarAnimationListener(AppBarLayout appBarLayout, MaterialShapeDrawable materialShapeDrawable, int mode) {
        this.mode = mode;
        this.appBar = appBarLayout;
        this.drawable = materialShapeDrawable;
    }


    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 selects a and any other value selects b. The animator itself is passed on, not a
        // value read from it.
        switch (this.mode) {
            case 0:
                AppBarLayout.a(this.appBar, this.drawable, valueAnimator);
                return;
            default:
                AppBarLayout.b(this.appBar, this.drawable, valueAnimator);
                return;
        }
    }
}
