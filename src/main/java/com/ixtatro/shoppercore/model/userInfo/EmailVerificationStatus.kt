/*
 * Pairs each email verification state with an integer code and a string resource, using -1 where
 * either is absent.
 */
package com.ixtatro.shoppercore.model.userInfo

import com.ixtatro.shoppercore.R

enum class EmailVerificationStatus(val value: Int, val stringId: Int) {
    Pending(0, R.string.eg_verify_now),
    Verified(1, R.string.eg_verified),
    Expired(2, -1),
    NA(-1, -1)
}
