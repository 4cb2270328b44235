/*
 * Subclass of `CartFragment` that adds nothing and inherits all of its behavior.
 */
package com.velrivik.shopper.ui.fragment;

public class PlaceReOrderFrag extends CartFragment {
}
