/*
 * Accepts the result of a delete request and ignores it: success and failure both do nothing.
 */
package com.ixtatro.shoppercore.webcalls

import com.ixtatro.shoppercore.model.errors.ElErrorModel

class DeleteCollectorModelCallback : MyCallback<BaseResponse>()
{
    override fun onFail(error: ElErrorModel) {
    }

    override fun onSuccess(response: BaseResponse) {
    }
}
