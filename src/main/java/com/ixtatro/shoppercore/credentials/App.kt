/*
 * Inherits the live Production endpoints and keys, and adds a fixed background, theme, package
 * name, deep-link template and a set of on/off feature flags.
 */
package com.ixtatro.shoppercore.credentials

import com.ixtatro.shoppercore.R

open class App : Production() {
    val background = R.drawable.eg_green_status_bar
    val packageName = "com.example.shopper"
    val theme = R.style.AppTheme
    val deeplinkUrl = "https://www.shop.example/?<notification_params>"
    val isLogoutEnabled = true
    val isChangePasswordEnable = false
    val isSmiles = false
    val isCNCEnabled = false
    val isLanguageEnabled = true
    val isRecipeEnabled = true
    val isDeleteUserEnabled = true
}
