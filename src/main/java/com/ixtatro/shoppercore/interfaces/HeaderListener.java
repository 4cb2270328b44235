/*
 * Callbacks for every header action: retailer, search, location, chat, shopping, cart, sign-up,
 * login, slot, profile and address prompts, plus a toggle that reports whether delivery is chosen.
 */
package com.ixtatro.shoppercore.interfaces;

public interface HeaderListener {
    void onRetailerClicked();
    void onSearchBarClicked();
    void onLocationClicked();
    void onChatButtonClicked();
    void onAddShoppingClicked();
    void onCartClicked();
    void onSignUpClicked();
    void onLoginClicked();
    void onRetailerSlotClicked();
    void onDeliveryTypeChanged(boolean isDelivery);
    void onProfileClicked();

    void onCompleteAddressInfoClicked();

    void onChangeAddressClicked();
}
