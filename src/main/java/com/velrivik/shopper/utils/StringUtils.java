/*
 * Wraps String.valueOf, so a null argument yields the text "null".
 */
package com.velrivik.shopper.utils;

public class StringUtils {
    public static String toString(Object object) {
        return String.valueOf(object);
    }
}
