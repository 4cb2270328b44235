package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.PromoData
import com.ixtatro.shoppercore.promo_codes.PromoCode

/**
 * The stored promo as the PromoCode that unApplyPromoCode takes: its id, code, type and
 * realization; the display fields stay empty.
 */
fun PromoData.toPromoCode(): PromoCode = PromoCode(
    id = id?.toIntOrNull() ?: 0, name = "", photoUrl = "", code = code ?: "",
    promotionType = promotion_type ?: "", percentageOff = 0, maxCapValue = 0.0, title = "",
    detail = "", backgroundPhotoUrl = null, allBrands = false, minBasketValue = 0.0,
    creationDate = 0, expireDate = 0, brands = arrayListOf(),
    promotionCodeRealizationId = promotion_code_realization_id?.toIntOrNull() ?: 0,
    remainingShopperRealizations = 0, realizationsPerShopper = 0, isSmilesPurchased = false
)
