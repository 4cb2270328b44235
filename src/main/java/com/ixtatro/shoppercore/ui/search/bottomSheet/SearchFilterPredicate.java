/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate by unboxing its result; a null result
 * throws NullPointerException and a non-Boolean one ClassCastException.
 */
package com.ixtatro.shoppercore.ui.search.bottomSheet;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class SearchFilterPredicate implements Predicate {
    public final Function1 function;

    public SearchFilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object object) {
        return ((Boolean) this.function.invoke(object)).booleanValue();
    }
}
