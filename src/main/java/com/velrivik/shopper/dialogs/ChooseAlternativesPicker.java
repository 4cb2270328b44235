/*
 * Declares a public class in the dialogs package with no fields or methods.
 */
package com.velrivik.shopper.dialogs;

public class ChooseAlternativesPicker {}
