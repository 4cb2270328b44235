/*
 * Callback that receives a URL at which to start authorization.
 */
package com.ixtatro.shoppercore.interfaces;

public interface AuthorizationListener {
    void startAuthorization(String url);
}
