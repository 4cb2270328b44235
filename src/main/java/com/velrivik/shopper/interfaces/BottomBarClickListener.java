/*
 * One callback per bottom-bar destination: store, home, category, profile, cart, recipes and
 * search.
 */
package com.velrivik.shopper.interfaces;

public interface BottomBarClickListener {
    void onStoreClicked();
    void onHomeClicked();
    void onCategoryClicked();
    void onProfileClicked();
    void onCartClicked();
    void onRecipesClicked();
    void onSearchClicked();
}
