/*
 * Response whose data array is kept as raw JSON for the caller; it defaults to an empty array.
 */
package com.ixtatro.shoppercore.webcalls

import com.google.gson.JsonArray

class JsonArrayResponse : BaseResponse() {
    var data: JsonArray = JsonArray()
}
