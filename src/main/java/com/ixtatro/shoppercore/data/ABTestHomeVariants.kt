/*
 * Closed set of home experiment variants; each object returns a fixed variantName in spaced title
 * case, and any string comparison must use that exact text.
 */
package com.ixtatro.shoppercore.data

sealed class ABTestHomeVariants : ABTestVariants {
    //Baseline, HideBanners, ShowGridLayout, ShowImageCategories
    object Baseline : ABTestHomeVariants() {
        override val variantName: String
            get() = "Baseline"
    }
    object HideBanners : ABTestHomeVariants() {
        override val variantName: String
            get() = "Hide Banners"
    }
    object ShowGridLayout : ABTestHomeVariants() {
        /**
         * This name text differs from the object's name.
         */
        override val variantName: String
            get() = "Show Store Grid"
    }
    object ShowImageCategories : ABTestHomeVariants() {
        override val variantName: String
            get() = "Show Image Categories"
    }
}
