/*
 * Stateless runnable that, when run, calls the static resetFloatingCart on the keyboard-visibility
 * listener class.
 */
package com.ixtatro.shoppercore.ui.search.fragment;

public final class KeyboardVisibilityRunnable implements Runnable {

    @Override
    public void run() {
        SearchSuggestionFragment$setupKeyboardVisibilityListener$1.resetFloatingCart();
    }
}
