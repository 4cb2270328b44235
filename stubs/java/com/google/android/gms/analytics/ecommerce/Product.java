// Stand-in for Google Analytics' ecommerce Product (play-services-analytics, not on Maven Central): the type this project passes on.
package com.google.android.gms.analytics.ecommerce;

/** A product of an ecommerce hit. */
public class Product {
}
