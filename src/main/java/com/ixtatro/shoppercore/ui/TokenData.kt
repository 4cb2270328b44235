package com.ixtatro.shoppercore.ui

class TokenData {
    /**
     * Read-only token string; this class never assigns it another value.
     */
    val encrypted_token: String = ""
}
