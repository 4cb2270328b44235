/*
 * Maps a group id to "retailer_group_ids:<id>"; a null id yields "retailer_group_ids:null".
 */
package com.ixtatro.shoppercore.webcalls

internal object RestClientManagerSearchRecipeGroupsFilter1 : (Int?) -> CharSequence {
  override fun invoke(integer: Int?): CharSequence {
    return "retailer_group_ids:$integer"
  }
}
