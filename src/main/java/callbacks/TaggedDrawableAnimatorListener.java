/*
 * Animation update listener with two constructors, each fixing its own mode: the e2_2 constructor
 * sets 0 and the OrderConfirmationBottomSheetDialog constructor sets 1. Each frame is forwarded
 * with the captured target, index and second object, cast back to the types that constructor
 * accepted, so the casts cannot fail for an instance built through them. The two handlers take
 * these arguments in different orders.
 */
package callbacks;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.e2_2;
import com.ixtatro.shoppercore.dialogs.OrderConfirmationBottomSheetDialog;

public final class TaggedDrawableAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final int index;
    public final Object target;
    /**
     * Holds a View in mode 0 and a Drawable in mode 1.
     */
    public final Object bitmap;

    public TaggedDrawableAnimatorListener(e2_2 target,
                                          int index,
                                          View bitmap) {
        this.mode = 0;
        this.target = target;
        this.bitmap = bitmap;
        this.index = index;
    }

    public TaggedDrawableAnimatorListener(
            int index, OrderConfirmationBottomSheetDialog target, Drawable bitmap) {
        this.mode = 1;
        this.index = index;
        this.target = target;
        this.bitmap = bitmap;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.mode) {
            case 0:
                e2_2.a((e2_2) target, (View) bitmap, index,
                        animator);
                return;
            default:
                OrderConfirmationBottomSheetDialog.updateTimerFrame(this.index, (OrderConfirmationBottomSheetDialog) this.target, (Drawable) this.bitmap, animator);
        }
    }

}
