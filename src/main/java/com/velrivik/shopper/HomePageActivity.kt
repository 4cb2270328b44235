/*
 * Keeps a deprecated home activity that names its layout and declares banner, address and
 * navigation-flag fields. Its companion factories build intents for the shared core Home activity
 * rather than for this class. Both factories create the same plain intent with no extras, so
 * choosing the location variant changes nothing in what is launched.
 */
package com.velrivik.shopper

import android.content.Context
import android.content.Intent
import com.velrivik.shopper.bus.event.BannerSelected
import com.velrivik.shopper.bus.event.ScreenBannerSelected
import com.velrivik.shopper.model.userLocations.UserAddress
import com.velrivik.shopper.ui.activity.BaseActivity
import com.ixtatro.shoppercore.ui.activity.Home

@Deprecated(message = "Changed to HomePageFragment")
class HomePageActivity : BaseActivity() {
    private var bannerSelected: BannerSelected? = null
    private var screenBannerSelected: ScreenBannerSelected? = null
    private var noLocationFound = false
    private var isSelectingDeepLinkStore = false
    private var isSelectingPaymentPendingStore = false
    private var shouldOpenBasket = false
    private var shouldOpenProfile = false
    private var userAddress: UserAddress? = null
    override fun getLayoutResource(): Int {
        return R.layout.layout_home_page
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, Home::class.java)
        }

        fun newInstanceForLocation(context: Context): Intent {
            return Intent(context, Home::class.java)
        }
    }
}
