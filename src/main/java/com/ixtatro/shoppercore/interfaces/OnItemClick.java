/*
 * Generic item click callback that carries the position and the untyped item.
 */
package com.ixtatro.shoppercore.interfaces;

public interface OnItemClick {
    void onItemClick(int position, Object item);
}
