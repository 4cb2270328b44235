/*
 * Wraps the list of product ids that a listings auction covers.
 */
package com.ixtatro.shoppercore.topsort.request

class TopSortProductsModel (
    val ids: ArrayList<String>
)
