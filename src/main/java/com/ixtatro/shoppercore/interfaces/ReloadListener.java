/*
 * Single callback that asks the implementer to reload.
 */
package com.ixtatro.shoppercore.interfaces;

public interface ReloadListener {
    void onReload();
}
