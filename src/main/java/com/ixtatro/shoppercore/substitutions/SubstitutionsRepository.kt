/*
 * Implements ISubstitutionsRepository on top of RestService. Each method turns the request into a
 * JsonObject through Gson with SubstitutionsRequestSerializer registered. It then hands the REST
 * call and the retry callback to the inherited parseResponse. The two methods differ only in the
 * endpoint and the response type.
 */
package com.ixtatro.shoppercore.substitutions

import com.ixtatro.shoppercore.checkout.SubstitutionsRequest
import com.ixtatro.shoppercore.checkout.SubstitutionsResponse
import com.ixtatro.shoppercore.smiles.ApiResponse
import com.ixtatro.shoppercore.smiles.ResponseParser
import com.ixtatro.shoppercore.webcalls.BaseResponse
import com.ixtatro.shoppercore.webcalls.RestService
import com.ixtatro.shoppercore.webcalls.SafeGsonProvider
import com.google.gson.JsonParser

class SubstitutionsRepository(val restService: RestService) :ResponseParser(), ISubstitutionsRepository {
    override suspend fun substitutionDetails(
        request: SubstitutionsRequest,
        retry: () -> Unit
    ): ApiResponse<SubstitutionsResponse> {

        // The serializer is registered before create(), so the resulting Gson sends
        // SubstitutionsRequest through it.
        val gsonBuilder = SafeGsonProvider.gsonBuilder
        gsonBuilder.registerTypeAdapter(SubstitutionsRequest::class.java, SubstitutionsRequestSerializer())
        val gson = gsonBuilder.create()
        // Serializing to a string and then parsing it again gives the JsonObject that the REST
        // method takes as its body.
        val checkoutRequest = gson.toJson(request)
        val requestObject = JsonParser.parseString(checkoutRequest).asJsonObject
        // The call is wrapped in a lambda, so it runs only when parseResponse invokes it. The
        // retry callback is passed on unchanged.
        return parseResponse(call = { restService.getSubstitutionDetails(requestObject) }, retry)
    }

    override suspend fun confirmSubstitution(
        request: SubstitutionsRequest,
        retry: () -> Unit
    ): ApiResponse<BaseResponse> {
        val gsonBuilder = SafeGsonProvider.gsonBuilder
        gsonBuilder.registerTypeAdapter(SubstitutionsRequest::class.java, SubstitutionsRequestSerializer())
        val gson = gsonBuilder.create()
        val checkoutRequest = gson.toJson(request)
        val requestObject = JsonParser.parseString(checkoutRequest).asJsonObject
        return parseResponse({ restService.confirmSubstitutions(requestObject) }, retry)
    }
}
