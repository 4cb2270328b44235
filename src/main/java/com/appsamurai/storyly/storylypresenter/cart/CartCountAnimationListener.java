/*
 * Chains cart count animations: when one step's animation ends, the cart text shows that step's
 * count and, if the target has not been reached, the cart view is asked to animate again.
 */
package com.appsamurai.storyly.storylypresenter.cart;

import android.view.animation.Animation;

import com.appsamurai.storyly.util.AnimationListenerAdapter;

public final class CartCountAnimationListener extends AnimationListenerAdapter {

    public final CartView cartView;

    public final int count;

    public final int targetCount;

    public CartCountAnimationListener(CartView cartView, int count, int targetCount) {
        this.cartView = cartView;
        this.count = count;
        this.targetCount = targetCount;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.cartView.getCountText().setText(String.valueOf(this.count));
        // The chain stops only when count equals targetCount; e.g. count 3 with target 5 shows 3
        // and then calls the animation again with 3 and 5.
        if (this.count != this.targetCount) {
            CartView.access$animateCountChange(this.cartView, this.count, this.targetCount);
        }
    }
}
