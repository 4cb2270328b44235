/*
 * Callbacks for header controls: location, retailer, search bar, address completion, the
 * delivery-type toggle (isDelivery), slot, shopping, sign-up, login and chat.
 */
package com.velrivik.shopper.interfaces;

public interface HeaderListener {
    void onLocationClicked();
    void onRetailerClicked();
    void onSearchBarClicked();
    void onCompleteAddressInfoClicked();
    void onDeliveryTypeChanged(boolean isDelivery);
    void onRetailerSlotClicked();
    void onAddShoppingClicked();
    void onSignUpClicked();
    void onLoginClicked();
    void onChatButtonClicked();
}
