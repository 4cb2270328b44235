/*
 * Hooks for loading start and finish, going home, connection failure, clearing Realm, and choosing
 * an order change or substitutions.
 */
package com.ixtatro.shoppercore.interfaces;

public interface ICustomEventListener {

    void onLoadingStart();

    void onLoadingFinish();

    void goHome();

    void onConnectionFailure();

    void clearRealm();

    void onChangeOrderSelected(int position);

    void onSubstitutionsSelected();
}
