/*
 * Receives the address picker's two outcomes: a new-location request or a chosen address.
 */
package com.ixtatro.shoppercore.ui.useraddress

import com.ixtatro.shoppercore.model.userLocations.UserAddress

interface AddressPickerListener {

    fun onNewAddressClick(isFrom: Boolean)
    fun onAddressSelected(userAddress: UserAddress)

}
