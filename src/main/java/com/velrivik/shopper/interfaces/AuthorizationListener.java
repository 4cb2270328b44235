/*
 * Asks the implementer to begin an authorization flow at the given URL.
 */
package com.velrivik.shopper.interfaces;

public interface AuthorizationListener {
    void startAuthorization(String url);
}
