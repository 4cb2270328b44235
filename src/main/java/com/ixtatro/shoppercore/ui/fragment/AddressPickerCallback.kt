/*
 * Reacts to the address picker on the checkout screen. Picking an address makes it the default
 * location and copies its id, formatted text, nickname and coordinates onto the session's current
 * order when one exists. It then pops the Home back stack down to the cart fragment. Asking for a
 * new address opens the location screen instead.
 */
package com.ixtatro.shoppercore.ui.fragment

import com.ixtatro.shoppercore.ShopperInitializer
import com.ixtatro.shoppercore.database.tmpDB.SessionManager
import com.ixtatro.shoppercore.model.userLocations.UserAddress
import com.ixtatro.shoppercore.ui.activity.Home
import com.ixtatro.shoppercore.ui.useraddress.AddressPickerListener
import com.ixtatro.shoppercore.utils.DatabaseManager

internal class AddressPickerCallback(private val fragment: CheckoutFragment): AddressPickerListener{
    override fun onAddressSelected(userAddress: UserAddress) {
        DatabaseManager.changeDefaultLocation(userAddress)
        // Without an order in the session, only the default location changes, and the back stack
        // is still cleared.
        if (SessionManager.getInstance().order != null) {
            SessionManager.getInstance().order.userAddressId = userAddress.id
            // The smiles address id is copied only when the initialized shopper reports isSmiles.
            if (ShopperInitializer.initializeShopper().isSmiles) SessionManager.getInstance().order.userSmilesAddressId = userAddress.smilesAddressId
            SessionManager.getInstance().order.addressName = userAddress.formattedAddress
            SessionManager.getInstance().order.shopperAddressNickName = userAddress.nickName
            SessionManager.getInstance().order.addressLatitude = userAddress.latitude
            SessionManager.getInstance().order.addressLongitude = userAddress.longitude
        }
        (fragment.context as Home).clearStackTill(
            CartFragment.instance
        )
    }

    /**
     * isFromHome is not read; the location screen always opens with the "PaymentMethodPicker" tag,
     * zero coordinates and true.
     */
    override fun onNewAddressClick(isFromHome: Boolean) {
        fragment.replaceFragment(
            FragmentMyLocation.getInstance("PaymentMethodPicker", 0.0, 0.0, true)
        )
    }

}
