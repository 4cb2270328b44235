/*
 * Declares a class with no fields, methods or behaviour of its own.
 */
package com.velrivik.shopper.ui.fragment;

public class MyBasketFrag {
}
