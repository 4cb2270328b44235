/*
 * Extends Production with its own background, theme, package name and deep-link template; of the
 * feature flags, only isSmiles is on.
 */
package com.ixtatro.shoppercore.credentials

import com.ixtatro.shoppercore.R

open class SDK : Production() {
    val background = R.drawable.eg_header_white_bg
    val packageName = "com.example.partner"
    val theme = R.style.SdkTheme
    val deeplinkUrl = "https://partner.example/?link=https://partner-web.example/exy-too-trana//shop://<notification_params>,eg=1&apn=com.example.partner&ibi=Example.Partner&isi=1000000000&ofl=https://partner-web.example"
    val isSmiles = true
    val isLogoutEnabled = false
    val isChangePasswordEnable = false
    val isCNCEnabled = false
    val isLanguageEnabled = false
    val isRecipeEnabled = false
    val isDeleteUserEnabled = false
}
