/*
 * Asks the implementer to reload its content.
 */
package com.velrivik.shopper.interfaces;

public interface ReloadListener {
    void onReload();
}
