/*
 * Forwards each frame of a value animator, with one captured f2_2 instance, to f2_2.b when mode is
 * 0 and to f2_2.a otherwise. Nothing else is stored, so the listener carries no state between
 * frames.
 */
package callbacks;

import android.animation.ValueAnimator;

import com.appsamurai.storyly.storylypresenter.storylylayer.f2_2;

public final class TaggedLayerAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final f2_2 target;

    public TaggedLayerAnimatorListener(f2_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                f2_2.b(this.target,
                           animator);
                return;
            default:
                f2_2.a(this.target,
                        animator);
        }
    }

}
