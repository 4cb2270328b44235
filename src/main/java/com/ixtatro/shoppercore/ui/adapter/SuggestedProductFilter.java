/*
 * Predicate over Integer values that calls matchesPosition with the stored mode as its first
 * argument; a non-Integer element makes test throw ClassCastException.
 */
package com.ixtatro.shoppercore.ui.adapter;

import java.util.function.Predicate;

public final class SuggestedProductFilter implements Predicate {
    public final int mode;

    public SuggestedProductFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean test(Object obj) {
        return SuggestedProductsAdapter.SuggestedProductViewHolder.matchesPosition(this.mode, (Integer) obj);
    }
}
