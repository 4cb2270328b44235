/*
 * Declares an empty utility class that holds no fields or methods.
 */
package com.velrivik.shopper.utils;

public class FragmentUtils {

}
