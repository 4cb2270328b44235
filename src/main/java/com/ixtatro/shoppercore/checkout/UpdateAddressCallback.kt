/*
 * Callback for an address update request. On success it writes the address it was constructed
 * with, not the response body, to the local database. Failures are ignored, so the stored address
 * stays as it was.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.errors.ElErrorModel
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.model.userLocations.UserAddressResponse
import com.ixtatro.shoppercore.utils.DatabaseManager
import com.ixtatro.shoppercore.webcalls.MyCallback

class UpdateAddressCallback(
    private val userAddress: UserAddress
) : MyCallback<UserAddressResponse>() {
    override fun onSuccess(response: UserAddressResponse) {
        DatabaseManager.updateUserAddress(userAddress)
    }

    override fun onFail(error: ElErrorModel) {
        // ignored
    }
}
