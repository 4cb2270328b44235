/*
 * Maps a product id to an "id:<id>" Algolia filter, for example "id:42".
 */
package com.ixtatro.shoppercore.webcalls

internal object RestClientManagerSearchUniversalProducts2 : (Int) -> CharSequence {
  override fun invoke(product_id: Int): CharSequence {
    return "id:$product_id"
  }
}
