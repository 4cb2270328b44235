/*
 * An empty view model that only inherits BaseViewModel's UI-state and error handling.
 */
package com.ixtatro.shoppercore.ui.auth.phonenumber

import com.ixtatro.shoppercore.ui.common.BaseViewModel

class VerifyPhoneNumberVM : BaseViewModel() {
}
