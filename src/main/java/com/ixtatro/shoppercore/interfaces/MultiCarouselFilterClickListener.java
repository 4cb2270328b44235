/*
 * Reports which carousel filter was clicked, by its integer identifier.
 */
package com.ixtatro.shoppercore.interfaces;

public interface MultiCarouselFilterClickListener {
    void onFilterClicked(int filterIdentifier);
}
