/*
 * Holds product details as nullable fields that all default to null, so callers can name only the
 * values they have. Prices are kept as strings, and the data class supplies equals, hashCode, copy
 * and toString over all twelve fields.
 */
package com.ixtatro.shoppercore.eventLogging.segmentmodels

data class SegmentProductModel constructor(val productId: String ?= null,
                                           val productName: String?=null,
                                           val brandName: String? = null,
                                           val categoryId: String? = null,
                                           val categoryName: String? = null,
                                           val subCategoryId: String? = null,
                                           val subCategoryName: String? = null,
                                           val brandId: String? = null,
                                           val price: String?=null,
                                           val promoPrice: String?=null,
                                           val isPromotion: Boolean?=null,
                                           val isSponsored: Boolean?=null) {

}
