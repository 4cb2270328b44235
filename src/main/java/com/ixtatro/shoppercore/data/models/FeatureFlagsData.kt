/*
 * Gson model of four nullable boolean flags, each defaulting to false.
 */
package com.ixtatro.shoppercore.data.models

import com.google.gson.annotations.SerializedName

/**
 * Keys absent from JSON keep false, but an explicit JSON null yields null, so readers must treat
 * null separately.
 */
data class FeatureFlagsData(
    @SerializedName("smart_shopping_enabled") var smartShoppingEnabled: Boolean? = false,
    @SerializedName("b2b_feature_enabled") var b2bFeatureEnabled: Boolean? = false,
    @SerializedName("exclude_mega_deal_from_thresholds") val excludeMegaDealFromThresholds: Boolean? = false,
    @SerializedName("disable_oos_validations") var disableOosValidations: Boolean? = false
)
