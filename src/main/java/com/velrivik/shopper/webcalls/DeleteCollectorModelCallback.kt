/*
 * Answers a delete call whose success response and error are both discarded.
 */
package com.velrivik.shopper.webcalls

import com.velrivik.shopper.model.errors.ElErrorModel

class DeleteCollectorModelCallback() : MyCallback<BaseResponse>() {

    override fun onSuccess(response: BaseResponse) {
    }

    override fun onFail(error: ElErrorModel) {
    }
}
