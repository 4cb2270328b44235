/*
 * Shopping-list callbacks: view all, or confirm an edited title.
 */
package com.velrivik.shopper.interfaces;

public interface ShoppingListListener {
    void onViewAllClicked();
    void onEditConfirmed(String editedTitle);
}
