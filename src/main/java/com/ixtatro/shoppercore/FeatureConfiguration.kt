/*
 * Holds process-wide feature flags that all start true. setIsSmileSDK is the only way to change
 * them, because their setters are private.
 */
package com.ixtatro.shoppercore

object FeatureConfiguration {

    /**
     * Passing true turns all six flags off and passing false turns them back on, so the flags
     * cannot be set one by one.
     */
    fun setIsSmileSDK(isEnabled: Boolean){
        isLogoutEnabled = !isEnabled
        isDeleteUserEnabled = !isEnabled
        isPasswordEnabled = !isEnabled
        isLanguageEnabled = !isEnabled
        isCnicEnabled = !isEnabled
        isRecipeEnabled = !isEnabled
    }

    var isCnicEnabled = true
        private set
    var isLogoutEnabled = true
        private set
    var isRecipeEnabled = true
        private set
    var isLanguageEnabled = true
        private set
    var isPasswordEnabled = true
        private set
    var isDeleteUserEnabled = true
        private set
}
