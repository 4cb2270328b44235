/*
 * String.valueOf turns a null object into the text "null", never null.
 */
package com.ixtatro.shoppercore.utils;

import androidx.annotation.NonNull;

public class StringUtils
{
    @NonNull
    public static String toString(Object object)
    {
        return String.valueOf(object);
    }
}
