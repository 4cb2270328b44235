/*
 * Closed set of three place-order experiment variants; apart from "Baseline", their variantName
 * strings are camelCase, unlike the spaced home variant names.
 */
package com.ixtatro.shoppercore.data

sealed class ABTestPlaceOrderVariants : ABTestVariants{
    object Baseline : ABTestPlaceOrderVariants() {
        override val variantName: String
            get() = "Baseline"
    }
    object ShowSliderButton : ABTestPlaceOrderVariants() {
        override val variantName: String
            get() = "showSliderButton"
    }
    object ShowBottomSheet : ABTestPlaceOrderVariants() {
        override val variantName: String
            get() = "showBottomSheet"
    }
}
