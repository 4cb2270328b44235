/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.velrivik.shopper.ui.adapter;

public class PlaceAutocompleteAdapter {}
