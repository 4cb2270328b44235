/*
 * Wraps a two-argument function in a Comparator and, by a selector fixed at construction, picks
 * which comparison routine receives the function and both elements.
 */
package com.ixtatro.shoppercore;

import com.sendbird.uikit.model.MessageList;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final Function2 function;
    public final int selector;

    public FunctionComparator(Function2 function2, int selector) {
        this.selector = selector;
        this.function = function2;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int selector = this.selector;
        Function2 function2 = function;
        // Selectors 0, 1 and 2 go to the ExtensionsKt routines; any other value, negative ones
        // included, falls through to MessageList.a.
        switch (selector) {
            case 0:
                return ExtensionsKt.applyHomeListOrder$lambda8(function2, obj, obj2);
            case 1:
                return ExtensionsKt.applyHomeListOrder$lambda9(function2, obj, obj2);
            case 2:
                return ExtensionsKt.compareWithFunction(function2, obj, obj2);
            default:
                return MessageList.a(function2, obj, obj2);
        }
    }

}
