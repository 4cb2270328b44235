/*
 * Receives value-animator frames and hands the evaluator, both colors, the gradient drawable and
 * the animator to one of three static methods of q, picked by the integer mode fixed at
 * construction. Every field is final, so one instance always routes every frame to the same method
 * with the same colors.
 */
package callbacks;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import com.appsamurai.storyly.storylypresenter.storylylayer.q;

public final class ArgbDrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final ArgbEvaluator evaluator;
    public final int startColor;
    public final int endColor;
    public final GradientDrawable drawable;

    public ArgbDrawableAnimatorListener(ArgbEvaluator animator, int startColor, int endColor, GradientDrawable drawable, int mode) {
        this.mode = mode;
        this.evaluator = animator;
        this.startColor = startColor;
        this.endColor = endColor;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 goes to q.c and mode 1 goes to q.a. Any other value, negative ones included, goes
        // to q.b, so mode 7 also reaches q.b.
        switch (this.mode) {
            case 0:
                q.c(this.evaluator, this.startColor, this.endColor,
                        this.drawable, valueAnimator);
                return;
            case 1:
                q.a(this.evaluator, this.startColor, this.endColor,
                        this.drawable, valueAnimator);
                return;
            default:
                q.b(this.evaluator, this.startColor, this.endColor,
                        this.drawable, valueAnimator);
        }
    }
}
