package com.ixtatro.shoppercore.smiles

import com.ixtatro.shoppercore.webcalls.BaseResponse

/**
 * Read-only smiles point total and login flag; both start fixed and change only inside this class.
 */
class MemberInfo() : BaseResponse() {
    var smilesPoints: Double = 10.0
        private set
    private var isLoggedIn: Boolean = true

    val loggedIn: Boolean
        get() = isLoggedIn
}
