/*
 * App-wide events: loading start and finish, connection failure, clearing Realm, going home, and
 * switching to orders or substitutions.
 */
package com.velrivik.shopper.interfaces;

public interface ICustomEventListener {
    void onLoadingStart();
    void onLoadingFinish();
    void onConnectionFailure();
    void clearRealm();
    void goHome();
    void onChangeOrderSelected(int currentOrders);
    void onSubstitutionsSelected();
}
