/*
 * Defines the closed set of custom landing screen events: a consumed marker, loaded landing
 * component data, or an API error description.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.CustomLandingComponentModel

sealed class CustomLandingActions {
    object ActionConsumed : CustomLandingActions()
    data class GetCustomLandingData(var customLandingData: ArrayList<CustomLandingComponentModel>) : CustomLandingActions()
    data class ApiError(var description: String) : CustomLandingActions()
}
