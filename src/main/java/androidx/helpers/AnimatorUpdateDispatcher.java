/*
 * Animator update listener that forwards each animation frame, along with two stored objects, to
 * one of two static handlers. Kind 0 goes to ViewPropertyAnimatorCompat's a, and any other kind
 * goes to k.a_2's a.
 */
package androidx.helpers;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.appsamurai.storyly.util.ui.k;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;

    public final Object first;

    public final Object second;

    public AnimatorUpdateDispatcher(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For kind 0, first must be a ViewPropertyAnimatorUpdateListener and second a View.
        // Otherwise first is a k and second a k.a_2.
        switch (this.kind) {
            case 0:
                ViewPropertyAnimatorCompat.a((ViewPropertyAnimatorUpdateListener) this.first, (View) this.second, valueAnimator);
                return;
            default:
                k.a_2.a((k) this.first, (k.a_2) this.second, valueAnimator);
                return;
        }
    }
}
