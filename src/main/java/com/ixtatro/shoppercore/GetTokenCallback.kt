/*
 * Turns the token request's typed result into a PreFetchCallback, passing on only success or
 * failure and dropping both the token response and the error model.
 */
package com.ixtatro.shoppercore

import com.ixtatro.shoppercore.model.AuthTokenResponse
import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.webcalls.MyCallback

class GetTokenCallback(private val callback: PreFetchCallback) :
    MyCallback<AuthTokenResponse>() {

    override fun onSuccess(responseModel: AuthTokenResponse) {
        callback.onSuccess()
    }

    override fun onFail(errorModel: ElErrorModel) {
        callback.onFail()
    }
}
