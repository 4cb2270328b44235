/*
 * Maps a store type id to "store_type_ids:<id>"; a null id becomes the text "null".
 */
package com.ixtatro.shoppercore.webcalls

internal object RestClientManagerSearchRecipeStoresTypesFilter1 : (Int?) -> CharSequence {
  override fun invoke(integer: Int?): CharSequence {
    return "store_type_ids:$integer"
  }
}
