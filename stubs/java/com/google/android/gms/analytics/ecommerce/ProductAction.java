// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics, not on Maven Central): the type this project passes on.
package com.google.android.gms.analytics.ecommerce;

/** The ecommerce action (purchase ...) of a hit. */
public class ProductAction {
}
