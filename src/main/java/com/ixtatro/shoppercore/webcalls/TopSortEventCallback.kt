/*
 * Completion callback that RestClientManager.sendTopSortEvent attaches to each TopSort event post.
 * It reads the event or the error body but passes nothing on, so the sender learns no outcome.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TopSortEventCallback(private val eventData: JsonObject) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        if (response.isSuccessful) {
            eventData.toString()
        } else {
            val errorBody = response.errorBody()
            errorBody!!.string()
        }
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {

    }
}
