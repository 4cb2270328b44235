/*
 * Reports a tag click by its position.
 */
package com.velrivik.shopper.interfaces;

public interface TagClickListener {
    void onTagClicked(int position);
}
