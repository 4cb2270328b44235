/*
 * Builds a filter string from a brand id, e.g. 42 gives brand.id:42.
 */
package com.ixtatro.shoppercore.webcalls

object BrandIdFilter : ((String) -> CharSequence) {
    override fun invoke(brandId: String): CharSequence = "${"brand.id:"}${brandId}"
}
