package callbacks;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.appsamurai.storyly.storylypresenter.storylylayer.e2_2;
import com.appsamurai.storyly.storylypresenter.storylylayer.j_2;
import com.ixtatro.shoppercore.ui.productlist.adapters.ProductListCategoryAdapter;
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView;

/**
 * The target's expected type depends on the mode. A mismatched pair fails only at the first
 * animation frame.
 */
public final class TaggedAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public TaggedAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Mode 0 expects a GradientDrawable and mode 2 a TextView. Any value from 3 upward goes to
        // the default.
        switch (mode) {
            case 0:
                e2_2.a((GradientDrawable) this.target,
                        animator);
                return;
            case 1:
                j_2.a((j_2) this.target, animator);
                return;
            case 2:
                ProductListCategoryAdapter.onTextAnimationUpdate((TextView) this.target, animator);
                return;
            default:
                VoiceProgressView.a((VoiceProgressView) this.target, animator);
                return;
        }
    }
}
