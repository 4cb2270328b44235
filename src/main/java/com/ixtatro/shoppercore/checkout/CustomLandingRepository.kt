/*
 * Fetches custom landing data by id, handing the REST call and the caller's retry callback to the
 * inherited parseResponse, which returns an ApiResponse.
 */
package com.ixtatro.shoppercore.checkout

import com.ixtatro.shoppercore.model.CustomLandingResponseModel
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.ResponseParser
import com.ixtatro.shoppercore.webcalls.RestService

class CustomLandingRepository (val restService: RestService) :
    ResponseParser(),ICustomLandingRepository{

    override suspend fun getCustomLandingData(customLandingId: Int, retry: () -> Unit): ApiResponse<CustomLandingResponseModel> {
      // The call is passed as a lambda, not invoked here, so parseResponse decides when it runs.
      return  parseResponse( call = { restService.getCustomLandingData(customLandingId) },
            retry)
    }
    }


interface ICustomLandingRepository{

    suspend fun getCustomLandingData(customLandingId:Int, retry: () -> Unit):ApiResponse<CustomLandingResponseModel>

}
