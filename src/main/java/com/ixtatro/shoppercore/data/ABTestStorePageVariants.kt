package com.ixtatro.shoppercore.data

import com.ixtatro.shoppercore.data.ABTestStorePageVariants.variant as DefaultVariant

sealed class ABTestStorePageVariants : ABTestVariants {
    /**
     * This object is the default variant and is also reachable through the companion's variant
     * property.
     */
    object variant : ABTestStorePageVariants() {
        override val variantName: String
            get() = "variant"
    }
    /**
     * Store-page names are snake_case, unlike the other experiments.
     */
    object ShowProductSection : ABTestStorePageVariants() {
        override val variantName: String
            get() = "show_product_section"
    }
    object CategoryStyle : ABTestStorePageVariants() {
        override val variantName: String
            get() = "category_style"
    }

    companion object {
        // The companion property shares its name with the object above, so the object is reached through an alias
        val variant: ABTestStorePageVariants
            get() = DefaultVariant
    }
}
