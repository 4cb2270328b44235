/*
 * Wraps the custom landing reply; its data object holds the campaign_sections list, which
 * getComponent returns.
 */
package com.ixtatro.shoppercore.model

import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.google.gson.annotations.SerializedName

class CustomLandingResponseModel(@field:SerializedName("data") @get:JvmName("dataValue") val data: CustomLandingResponseData) :
    BaseResponse() {
    fun getData(): CustomLandingResponseData {
        return data
    }

    /**
     * Because this is an inner class, every instance is tied to an enclosing
     * CustomLandingResponseModel.
     */
    inner class CustomLandingResponseData(@field:SerializedName("campaign_sections") @get:JvmName("componentValue") val component: ArrayList<CustomLandingComponentModel>) {
        fun getComponent(): ArrayList<CustomLandingComponentModel> {
            return component
        }
    }
}
