/*
 * Table from DataType ordinal to switch label: ordinals 1 and 2 get labels 1 and 2, and every
 * other ordinal gets 0.
 */
package com.appsamurai.storyly.util;

import com.appsamurai.storyly.data.DataType;

public abstract class DataTypeSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps DataType ordinals to switch case labels.
    static {
        int[] mapping = new int[DataType.values().length];
        mapping[1] = 1;
        mapping[2] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
