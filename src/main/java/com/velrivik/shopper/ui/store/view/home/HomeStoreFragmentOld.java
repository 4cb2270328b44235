/*
 * Declares an empty class with no fields or methods.
 */
package com.velrivik.shopper.ui.store.view.home;

public class HomeStoreFragmentOld {}
