/*
 * Callbacks for the view-all action and for confirming a new list title.
 */
package com.ixtatro.shoppercore.interfaces;

public interface ShoppingListListener {
    void onViewAllClicked();

    void onEditConfirmed(String newTitle);
}
