package com.ixtatro.shoppercore.model.products.enumClass

/**
 * Enum representing different rule types in the system.
 */
enum class RuleType(val value: String) {
    /**
     * Default rule type.
     */
    DEFAULT("default"),
    /**
     * Promo exclusion rule type.
     */
    PROMO_EXCLUSION("promo_exclusion");

    companion object {
        /**
         * Convert a string value to a RuleType enum.
         * @param value The string value to convert.
         * @return The corresponding RuleType enum, defaults to DEFAULT if not found.
         */
        fun fromValue(value: String): RuleType {
            // Matching ignores case, so "Promo_Exclusion" gives PROMO_EXCLUSION; unknown or empty
            // strings fall back to DEFAULT.
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: DEFAULT
        }
    }
}
