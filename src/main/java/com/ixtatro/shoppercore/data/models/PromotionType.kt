/*
 * Enum of three promotion kinds, each tied to a string key.
 */
package com.ixtatro.shoppercore.data.models

enum class PromotionType(val value: String) {
    FREEBIE("freebie"),
    MARKETING("marketing"),
    CASH_BACK("cash_back");
    companion object {
        fun fromValue(value: String): PromotionType? {
            // Exact, case-sensitive match: "freebie" gives FREEBIE, "Freebie" gives null.
            return values().find { it.value == value }
        }
    }
}
