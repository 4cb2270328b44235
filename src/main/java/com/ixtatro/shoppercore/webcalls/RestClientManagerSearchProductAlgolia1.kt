/*
 * Maps a retailer id to a "shops.retailer_id:<id>" Algolia filter string.
 */
package com.ixtatro.shoppercore.webcalls

internal object RestClientManagerSearchProductAlgolia1 : (Int) -> CharSequence {
  override fun invoke(retailer: Int): CharSequence {
    return "shops.retailer_id:$retailer"
  }
}
