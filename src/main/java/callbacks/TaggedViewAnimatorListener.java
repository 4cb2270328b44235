/*
 * Animation update listener over one captured View whose mode picks among six static frame
 * handlers: three in q, two cart-button height updates and one in ProductListCategoryAdapter.
 * Every handler receives the same view and the running animator, so one instance drives exactly
 * one view.
 */
package callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import com.appsamurai.storyly.storylypresenter.storylylayer.q;
import com.ixtatro.shoppercore.ui.custom.cart_views.CartButtonView;
import com.ixtatro.shoppercore.ui.productlist.adapters.ProductListCategoryAdapter;

public final class TaggedViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final View target;

    public TaggedViewAnimatorListener(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Modes 3 and 4 select the hide and show height updates of CartButtonView. Any value above
        // 4 or below 0 reaches ProductListCategoryAdapter.
        switch (mode) {
            case 0:
                q.a(target,
                        animator);
                return;
            case 1:
                q.c(this.target,
                        animator);
                return;
            case 2:
                q.b(this.target,
                        animator);
                return;
            case 3:
                CartButtonView.updateHideHeight(this.target, animator);
                return;
            case 4:
                CartButtonView.updateShowHeight(this.target, animator);
                return;
            default:
                ProductListCategoryAdapter.onViewAnimationUpdate(this.target, animator);
        }
    }

}
