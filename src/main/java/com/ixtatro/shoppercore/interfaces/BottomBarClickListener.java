/*
 * Callbacks for each bottom-bar tab; the cart callback also reports whether the cart button
 * triggered it.
 */
package com.ixtatro.shoppercore.interfaces;

public interface BottomBarClickListener {
    void onHomeClicked();

    void onStoreClicked();

    void onProfileClicked();

    void onCategoryClicked();

    void onCartClicked(Boolean fromCartButton);

    void onRecipesClicked();

    void onSearchClicked();
}
