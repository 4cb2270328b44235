/*
 * Same nullable, untyped success and failure contract as AlgoliaCallback, under a distinct type.
 */
package com.ixtatro.shoppercore.webcalls

interface AlgoliaRecommendationsResultsCallback{
    fun onSuccess(`object`:Any?)
    fun onFail(exception: Any?)

}
