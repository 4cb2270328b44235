package com.ixtatro.shoppercore

/**
 * The deep link the SDK was opened with, what has been read out of it, and whether it has been
 * acted on. The get/set functions are the Kotlin spelling some callers use for the same values.
 */
object DeepLinkData {
    var deepLink: String = ""
    var isDeeplinkUtilized: Boolean = false
    var deepLinkProduct: Int = 0
    var deepLinkBrand: Int = 0
    var deeplinkCategory: Int = 0
    var deeplinkSubcategory: Int = 0

    var deeplinkUtilized: Boolean
        @JvmName("deeplinkUtilizedValue") get() = isDeeplinkUtilized
        @JvmName("deeplinkUtilizedAssign") set(value) {
            isDeeplinkUtilized = value
        }

    @JvmName("deepLinkValue")
    fun getDeepLink(): String = deepLink

    @JvmName("deepLinkAssign")
    fun setDeepLink(link: String) {
        deepLink = link
    }

    @JvmName("deeplinkUtilizedMark")
    fun setDeeplinkUtilized(utilized: Boolean) {
        isDeeplinkUtilized = utilized
    }

    @JvmName("deepLinkProductAssign")
    fun setDeepLinkProduct(productId: Int) {
        deepLinkProduct = productId
    }

    @JvmName("deepLinkBrandAssign")
    fun setDeepLinkBrand(brandId: Int) {
        deepLinkBrand = brandId
    }

    @JvmName("deeplinkCategoryValue")
    fun getDeeplinkCategory(): Int = deeplinkCategory

    @JvmName("deeplinkCategoryAssign")
    fun setDeeplinkCategory(categoryId: Int) {
        deeplinkCategory = categoryId
    }

    @JvmName("deeplinkSubcategoryValue")
    fun getDeeplinkSubcategory(): Int = deeplinkSubcategory

    @JvmName("deeplinkSubcategoryAssign")
    fun setDeeplinkSubcategory(subcategoryId: Int) {
        deeplinkSubcategory = subcategoryId
    }

    /**
     * What a deep link can open; processDeeplink calls the one the link names.
     */
    interface DeeplinkAction {
        fun selectDeepLinkStore()
        fun openOrderDetails(orderId: String)
        fun noDeeplink()
        fun openUniversalBrand()
        fun openCategory()
        fun openNotifyMe()
        fun openMultiCart()
        fun openCustomLandingPage(customLandingId: Int)
        fun openChefPage(chefId: Int)
        fun openChat()
        fun openRecipeBoutique()
        fun openRecipeDetails(recipeId: Int)
        fun openSubstitution(orderId: Int)
    }
}
