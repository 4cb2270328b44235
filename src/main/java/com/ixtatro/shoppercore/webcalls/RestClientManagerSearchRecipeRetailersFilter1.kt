/*
 * Maps a retailer id to a "retailer_ids:<id>" recipe filter string.
 */
package com.ixtatro.shoppercore.webcalls

internal object RestClientManagerSearchRecipeRetailersFilter1 : (Int) -> CharSequence {
  override fun invoke(retailerId: Int): CharSequence {
    return "retailer_ids:$retailerId"
  }
}
