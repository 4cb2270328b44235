/*
 * Repository that fetches edit-order status by passing the query map straight to
 * RestService.editOrderStatusR and returning the Retrofit Response without inspecting it.
 */
package com.ixtatro.shoppercore.editOrder

import com.ixtatro.shoppercore.smiles.ResponseParser
import com.ixtatro.shoppercore.webcalls.GeneralBooleanResponse
import com.ixtatro.shoppercore.webcalls.RestService
import retrofit2.Response

class EditOrderRepo(val restService: RestService): ResponseParser() {


    suspend fun getEditOrderStatus(listQuery: Map<String,String>): Response<GeneralBooleanResponse> = restService.editOrderStatusR(listQuery)


}
