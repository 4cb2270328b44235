/*
 * Generic click callback that carries a position and an untyped data object.
 */
package com.velrivik.shopper.interfaces;

public interface OnItemClick {
    void onItemClick(int position,Object data);
}
