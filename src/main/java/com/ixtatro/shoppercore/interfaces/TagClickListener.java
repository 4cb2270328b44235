/*
 * Reports which tag was clicked, by its position.
 */
package com.ixtatro.shoppercore.interfaces;

public interface TagClickListener {
    void onTagClicked(int tagPosition);
}
