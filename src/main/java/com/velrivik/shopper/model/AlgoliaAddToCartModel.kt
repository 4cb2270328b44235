/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.velrivik.shopper.model

class AlgoliaAddToCartModel
