/*
 * Holds one recipe step, read by Gson from step_number, step_detail and image_url keys.
 */
package com.velrivik.shopper.model.recipe

import com.google.gson.annotations.SerializedName

class Step(@SerializedName("step_number") val position: Int,
          @SerializedName("step_detail") var detail: String,
          @SerializedName("image_url") var imgUrl: String){
    var id: Int? = null
}
