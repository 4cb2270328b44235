/*
 * Builds a filter string from a subcategory id, e.g. 12 gives subcategories.id:12.
 */
package com.ixtatro.shoppercore.webcalls

object SubcategoryIdFilter : ((String) -> CharSequence) {
    override fun invoke(subCategoryId: String): CharSequence = "${"subcategories.id:"}${subCategoryId}"
}
