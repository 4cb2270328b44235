/*
 * Response whose data object is kept as raw JSON for the caller; it defaults to an empty object.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.JsonObject

class JsonObjectResponse : BaseResponse() {
    var data: JsonObject = JsonObject()
}
